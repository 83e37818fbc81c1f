/*
 * Supplies CreationExtras for view model creation. A given producer is used first; otherwise the
 * extras come from the lazily resolved store owner, and are CreationExtras.Empty when that owner
 * has no defaults.
 */
package com.tordebex.customer.ui.main.home.vendor

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
): ()-> CreationExtras {
    override fun invoke():CreationExtras {
        // If a producer is given, its result is returned at once and the owner Lazy is not read.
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
