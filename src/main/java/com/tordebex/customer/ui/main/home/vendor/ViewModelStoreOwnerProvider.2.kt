package com.tordebex.customer.ui.main.home.vendor

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val supplier: Function0<*>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException if the supplier returns anything but a ViewModelStoreOwner.
        return supplier() as ViewModelStoreOwner
    }
}
