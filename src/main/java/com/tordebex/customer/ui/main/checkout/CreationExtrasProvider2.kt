/*
 * Supplies CreationExtras for view model creation. The explicit producer wins when it gives a
 * non-null result. Otherwise it falls back to the owner's default extras, and to
 * CreationExtras.Empty when the owner has no defaults.
 */
package com.tordebex.customer.ui.main.checkout

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProvider2(
    internal val extrasProducer: (() -> CreationExtras)?,
    internal val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // An early return here means the Lazy owner is never resolved when the producer supplies
        // extras.
        extrasProducer?.invoke()?.let { return it }

        val ownerWithDefaults = owner.value as? HasDefaultViewModelProviderFactory
        return ownerWithDefaults?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
