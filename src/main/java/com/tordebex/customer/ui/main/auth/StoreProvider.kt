/*
 * Returns the ViewModelStore of the owner held in the lazy; the first call resolves the owner and
 * later calls reuse it.
 */
package com.tordebex.customer.ui.main.auth

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class StoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerLazy.value
        return owner.viewModelStore
    }
}
