/*
 * Exposes the held fragment through a function type, returning it unchanged on each invoke.
 */
package com.tordebex.customer.ui.main.checkout

import androidx.fragment.app.Fragment

class FragmentSupplier(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
