package com.tordebex.customer.ui.main.auth

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the [ViewModelStore] of the given [owner].
 */
private fun ViewModelStoreProvider(owner: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    // Reading owner.value resolves the lazy owner on the first call only.
    return { owner.value.viewModelStore }
}
