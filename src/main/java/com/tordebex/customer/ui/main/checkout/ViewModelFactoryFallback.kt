/*
 * Picks the factory for creating view models. It uses the owner's default factory when the owner
 * offers one, and otherwise the fragment's own default factory.
 */
package com.tordebex.customer.ui.main.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelFactoryFallback(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        val factoryOwner = owner as? HasDefaultViewModelProviderFactory
        val ownerFactory = factoryOwner?.defaultViewModelProviderFactory
        // If the owner is not a HasDefaultViewModelProviderFactory, the cast and the property
        // chain both give null, so the fragment's factory is returned.
        return ownerFactory ?: fragment.defaultViewModelProviderFactory
    }
}
