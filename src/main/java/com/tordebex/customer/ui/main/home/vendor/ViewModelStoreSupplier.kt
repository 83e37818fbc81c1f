/*
 * Reads the viewModelStore from the lazily obtained owner; the owner is resolved when the supplier
 * is first invoked.
 */
package com.tordebex.customer.ui.main.home.vendor

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreSupplier(private val owner: Lazy<ViewModelStoreOwner>):()-> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return  owner.value.viewModelStore
    }
}
