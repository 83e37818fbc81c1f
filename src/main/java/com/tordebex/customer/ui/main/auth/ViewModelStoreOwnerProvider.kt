package com.tordebex.customer.ui.main.auth

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the [ViewModelStoreOwner] supplied by [provider].
 */
private fun ViewModelStoreOwnerProvider(
    provider: (() -> ViewModelStoreOwner)
): () -> ViewModelStoreOwner {
    // Returns provider itself, so each call invokes it afresh with no caching.
    return provider
}
