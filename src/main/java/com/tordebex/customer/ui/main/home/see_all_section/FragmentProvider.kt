/*
 * Returns the same fragment it was built with on every call.
 */
package com.tordebex.customer.ui.main.home.see_all_section

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment:Fragment) : () -> (Fragment) {
    override fun invoke(): Fragment = fragment
}
