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
private fun CreationExtrasSupplier(
    extrasProducer: (() -> CreationExtras)?,
    owner: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    return {
        // The owner is touched only if extrasProducer is null; Empty is used when neither supplies
        // extras.
        extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
