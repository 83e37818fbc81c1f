/*
 * Returns the same fragment it was built with on every call.
 */
package com.tordebex.customer.ui.main.home

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
