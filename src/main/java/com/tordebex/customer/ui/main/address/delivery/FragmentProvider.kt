package com.tordebex.customer.ui.main.address.delivery

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model store owner.
 */
class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        // Returns the same fragment on every call, so the owner never changes.
        return fragment
    }
}
