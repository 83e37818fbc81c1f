/*
 * A stateless singleton that inflates the delivery address binding, wherever an inflater, parent
 * and attach-flag function is expected.
 */
package com.tordebex.customer.ui.main.address.delivery

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.DeliveryAddressBinding

/**
 * Inflates the view binding of the delivery address screen.
 */
internal object BindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, DeliveryAddressBinding> {
   /**
    * When attachToParent is true, the inflated root is added to parent at once.
    */
   override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DeliveryAddressBinding = DeliveryAddressBinding.inflate(inflater, parent, attachToParent)

}
