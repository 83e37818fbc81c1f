/*
 * Supplies CreationExtras for a view model. A non-null result from the given provider wins;
 * otherwise the lazily resolved owner's default extras are used, or an empty set if the owner has
 * none.
 */
package com.tordebex.customer.ui.main.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasResolver(
    private val extrasProvider: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        extrasProvider?.invoke()?.let { return it }

        // Reading owner.value here forces the lazy owner only when the provider is absent or
        // returned null.
        val ownerValue = owner.value
        return if (ownerValue is HasDefaultViewModelProviderFactory) {
            (ownerValue as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
