/*
 * Resolves CreationExtras for a view-model request: a producer supplied by the caller takes
 * priority, and otherwise the extras come from the owner resolved through the lazy.
 */
package com.tordebex.customer.ui.main.auth

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        // A non-null producer returns early, so the owner lazy is never initialized on this path.
        if (producer != null) {
            return producer.invoke()
        }
        val owner = ownerLazy.value
        val ownerWithFactory = owner as? HasDefaultViewModelProviderFactory
        // Owners without a default factory fall back to CreationExtras.Empty rather than failing.
        val extras = ownerWithFactory?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        return extras
    }
}
