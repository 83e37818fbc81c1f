package com.tordebex.customer.ui.main.auth

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The [CreationExtras] from [extrasProducer] if it gives any, otherwise the
 * default extras of [owner] if it is
 * [androidx.lifecycle.HasDefaultViewModelProviderFactory], otherwise
 * [CreationExtras.Empty].
 */
private fun CreationExtrasProvider(
    extrasProducer: (() -> CreationExtras)?,
    owner: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    return {
        // A given extrasProducer always wins; the owner is resolved only when it is null, and
        // Empty is the last fallback.
        extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
