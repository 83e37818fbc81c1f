/*
 * Wraps a fixed Fragment as a no-argument function that returns that same instance on every call.
 */
package com.tordebex.customer.ui.main.auth

import androidx.fragment.app.Fragment

internal class FragmentHolderProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
