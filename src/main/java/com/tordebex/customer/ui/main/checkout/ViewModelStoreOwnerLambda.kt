package com.tordebex.customer.ui.main.checkout

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * `storeProducer` lambda: returns the [ViewModelStore] of the lazily
 * produced owner.
 */
class ViewModelStoreOwnerLambda(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Reading value initialises the lazy owner if needed. The store and factory resolve the same
     * owner when they share one Lazy.
     */
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
