package com.tordebex.customer.ui.main.home.vendor

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.VendorBinding

/**
 * Passes inflater, parent and attach flag unchanged to VendorBinding.inflate.
 */
internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean)-> VendorBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean) =
        VendorBinding.inflate(p1, p2, p3)
}
