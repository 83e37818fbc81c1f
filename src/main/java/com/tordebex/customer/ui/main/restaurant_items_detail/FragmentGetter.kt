/*
 * Wraps a fixed fragment as a function that returns that same instance.
 */
package com.tordebex.customer.ui.main.restaurant_items_detail

import androidx.fragment.app.Fragment

class FragmentGetter(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
