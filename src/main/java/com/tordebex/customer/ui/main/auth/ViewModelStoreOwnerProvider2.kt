package com.tordebex.customer.ui.main.auth

import androidx.lifecycle.ViewModelStoreOwner

// Resolves the view model store owner from the given producer.
internal class ViewModelStoreOwnerProvider2(private val function: () -> Any?) :
    () -> ViewModelStoreOwner {
    /**
     * Unchecked cast; any other result, including null, throws ClassCastException.
     */
    override fun invoke(): ViewModelStoreOwner = function() as ViewModelStoreOwner
}
