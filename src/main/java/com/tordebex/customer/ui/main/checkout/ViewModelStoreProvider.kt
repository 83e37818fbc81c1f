/*
 * Supplies the store from the owner held in the lazy each time, initializing the owner on first
 * access.
 */
package com.tordebex.customer.ui.main.checkout

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
