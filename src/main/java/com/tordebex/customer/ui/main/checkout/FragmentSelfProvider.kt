/*
 * Exposes the given fragment as a no-argument function that returns that same instance.
 */
package com.tordebex.customer.ui.main.checkout

import androidx.fragment.app.Fragment

private class FragmentSelfProvider(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
