/*
 * Supplies CreationExtras for view-model creation, preferring an explicit producer and otherwise
 * reading the default extras of the owner resolved through the lazy.
 */
package com.tordebex.customer.ui.main.auth

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.let { return it() }
        val owner = ownerLazy.value
        // Owners that do not implement HasDefaultViewModelProviderFactory yield
        // CreationExtras.Empty instead of failing.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
