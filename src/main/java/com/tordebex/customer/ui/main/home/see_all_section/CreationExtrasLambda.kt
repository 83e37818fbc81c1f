/*
 * Resolves CreationExtras in a fixed order, so a non-null result from the caller's provider always
 * wins over the owner's defaults.
 */
package com.tordebex.customer.ui.main.home.see_all_section

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras, falling back to the owner's defaults or to empty extras.
 */
class CreationExtrasLambda(
    private val extrasProvider: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val provider = extrasProvider
        // A provider that is missing and one that returns null both fall through to the owner;
        // only a non-null result returns early.
        if (provider != null) {
            val result = provider()
            if (result != null) {
                return result
            }
        }
        // The owner is read from the Lazy only on this fallback path.
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else CreationExtras.Empty
    }
}
