/*
 * Returns the ViewModelStore of a lazily resolved owner; the owner is resolved on the first call.
 */
package com.tordebex.customer.ui.main.restaurant_items

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
