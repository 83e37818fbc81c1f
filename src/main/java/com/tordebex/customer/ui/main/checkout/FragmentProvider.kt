/*
 * Wraps a fragment as a function that returns the same instance on every call.
 */
package com.tordebex.customer.ui.main.checkout

import androidx.fragment.app.Fragment

private class FragmentProvider(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
