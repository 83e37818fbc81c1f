/*
 * Holds one fragment and hands back that same instance on each call.
 */
package com.tordebex.customer.ui.main.restaurant_items

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
