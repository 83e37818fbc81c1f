package com.tordebex.customer.ui.main.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.CheckoutAltBinding

/**
 * Calls the binding's static inflate, which takes an inflater, an optional parent
 * and an attach-to-parent flag.
 */
internal object CheckoutBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, CheckoutAltBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): CheckoutAltBinding =
        CheckoutAltBinding.inflate(p1, p2, p3)
}
