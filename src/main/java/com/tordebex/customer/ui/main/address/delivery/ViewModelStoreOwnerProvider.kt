package com.tordebex.customer.ui.main.address.delivery

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store owner produced by the given function.
 */
class ViewModelStoreOwnerProvider(
    private val producer: Function0<*>
) : Function0<ViewModelStoreOwner> {
    /**
     * Unchecked cast: a producer returning a non-owner throws ClassCastException here.
     */
    override fun invoke(): ViewModelStoreOwner = producer.invoke() as ViewModelStoreOwner
}
