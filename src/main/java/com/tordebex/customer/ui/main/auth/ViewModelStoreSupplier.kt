package com.tordebex.customer.ui.main.auth

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the [ViewModelStore] of the given [owner].
 */
private fun ViewModelStoreSupplier(owner: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    // The lazy owner is resolved on the first call, not at creation.
    return { owner.value.viewModelStore }
}
