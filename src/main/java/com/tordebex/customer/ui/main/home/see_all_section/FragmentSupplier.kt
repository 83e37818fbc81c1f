/*
 * Hands back its stored fragment each time it is invoked.
 */
package com.tordebex.customer.ui.main.home.see_all_section

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment:Fragment) : () ->Fragment{
    override fun invoke(): Fragment = fragment
}
