/*
 * Computes creation extras for constructing a view model. A non-null result from the optional
 * producer wins; otherwise the lazily resolved owner's default extras are used.
 */
package com.tordebex.customer.ui.main.checkout

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val suppliedExtras = extrasProducer?.invoke()
        if (suppliedExtras != null) {
            return suppliedExtras
        }

        val owner = ownerLazy.value
        // The as? cast gives null for an owner that does not offer a default factory. The elvis
        // operator then returns CreationExtras.Empty.
        val hasFactory = owner as? HasDefaultViewModelProviderFactory
        return hasFactory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
