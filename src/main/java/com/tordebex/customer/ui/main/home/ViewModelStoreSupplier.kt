/*
 * Supplies the view model store of the lazy owner, whose lazy is initialised only on first
 * invocation.
 */
package com.tordebex.customer.ui.main.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore = owner.value.viewModelStore

}
