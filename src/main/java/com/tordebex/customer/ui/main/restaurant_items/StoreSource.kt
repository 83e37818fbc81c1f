/*
 * Returns the owner's ViewModelStore, resolving ownerLazy the first time it is invoked.
 */
package com.tordebex.customer.ui.main.restaurant_items

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreSource(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
