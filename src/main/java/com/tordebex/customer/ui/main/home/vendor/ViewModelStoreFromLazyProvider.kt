/*
 * Supplies the owner's ViewModelStore on demand, forcing the lazy owner only when invoked rather
 * than at construction.
 */
package com.tordebex.customer.ui.main.home.vendor

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreFromLazyProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
