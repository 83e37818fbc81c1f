package com.tordebex.customer.ui.main.auth

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the view model owner.
internal class FragmentProvider2(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment every time, so view models are scoped to it.
     */
    override fun invoke(): Fragment = fragment
}
