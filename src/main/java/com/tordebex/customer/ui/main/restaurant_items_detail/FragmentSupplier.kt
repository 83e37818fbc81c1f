/*
 * Returns the fragment given at construction each time it is invoked.
 */
package com.tordebex.customer.ui.main.restaurant_items_detail

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
