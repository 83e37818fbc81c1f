/*
 * Resolves CreationExtras in one elvis chain: the producer's result, then the default extras of an
 * owner that implements HasDefaultViewModelProviderFactory, then CreationExtras.Empty.
 */
package com.tordebex.customer.ui.main.checkout

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasSupplier(
    internal val extrasProducer: (() -> CreationExtras)?,
    internal val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
