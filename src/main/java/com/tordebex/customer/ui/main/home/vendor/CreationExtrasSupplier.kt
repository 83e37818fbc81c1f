/*
 * Builds CreationExtras for creating a view model. An explicit producer takes priority; otherwise
 * the store owner's default extras are used, with CreationExtras.Empty as the result when it
 * offers none.
 */
package com.tordebex.customer.ui.main.home.vendor

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
): ()-> CreationExtras {
    override fun invoke():CreationExtras {
        // Returning early here means the owner Lazy is forced only when no producer exists.
        extrasProducer?.let {
            return it.invoke()
        }
        val owner = owner.value
        var extras: CreationExtras = CreationExtras.Empty
        if (owner is HasDefaultViewModelProviderFactory) {
            extras = owner.defaultViewModelCreationExtras
        }
        return  extras
    }

}
