/*
 * Inflates the SeeAll layout's generated binding, passing the inflater, the optional parent and
 * the attach flag through unchanged, with one shared object serving every caller.
 */
package com.tordebex.customer.ui.main.home.see_all_section

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.SeeAllBinding

internal object FragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> SeeAllBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): SeeAllBinding = SeeAllBinding.inflate(inflater,parent,attachToParent)
}
