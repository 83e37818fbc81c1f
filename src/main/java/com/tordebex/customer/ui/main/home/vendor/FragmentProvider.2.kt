package com.tordebex.customer.ui.main.home.vendor

import androidx.fragment.app.Fragment

/**
 * Hands back the same fragment instance on every call.
 */
class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
