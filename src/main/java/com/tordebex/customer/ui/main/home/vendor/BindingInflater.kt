package com.tordebex.customer.ui.main.home.vendor

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tordebex.customer.databinding.FragmentVendorBinding

/**
 * Passes inflater, parent and attach flag unchanged to FragmentVendorBinding.inflate.
 */
internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean)-> FragmentVendorBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean) =
        FragmentVendorBinding.inflate(p1, p2, p3)
}
