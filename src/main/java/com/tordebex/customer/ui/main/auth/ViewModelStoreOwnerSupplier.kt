package com.tordebex.customer.ui.main.auth

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the [ViewModelStoreOwner] supplied by [provider].
 */
private fun ViewModelStoreOwnerSupplier(
    provider: (() -> ViewModelStoreOwner)
): () -> ViewModelStoreOwner {
    // Returns provider unwrapped; every call reaches it directly.
    return provider
}
