/*
 * Exposes a captured fragment through a no-argument function returning that instance.
 */
package com.tordebex.customer.ui.main.restaurant_items_detail

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
