/*
 * Returns the fragment fixed at construction, unchanged, on every call.
 */
package com.tordebex.customer.ui.main.home

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
