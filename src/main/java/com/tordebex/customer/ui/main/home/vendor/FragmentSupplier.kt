/*
 * Hands back the wrapped fragment itself each time it is invoked.
 */
package com.tordebex.customer.ui.main.home.vendor

import androidx.fragment.app.Fragment

internal class FragmentSupplier(private val fragment: Fragment): ()-> Fragment {
    override fun invoke(): Fragment {
        return  fragment
    }

}
