package com.tordebex.customer.ui.main.auth

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Returns the view model store of the lazily resolved owner.
internal class ViewModelStoreProvider2(private val lazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    /**
     * The owner is resolved once, but its store is read on every call.
     */
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
