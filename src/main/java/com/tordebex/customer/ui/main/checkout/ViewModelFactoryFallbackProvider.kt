/*
 * Chooses the factory used to create view models. It is the owner's default factory when the
 * lazily resolved owner implements HasDefaultViewModelProviderFactory, and the fragment's default
 * factory otherwise.
 */
package com.tordebex.customer.ui.main.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelFactoryFallbackProvider(
    internal val fragment: Fragment,
    internal val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value resolves the Lazy on first use. The safe cast yields null instead of
        // throwing for owners without a default factory.
        val ownerIsNull = owner.value as? HasDefaultViewModelProviderFactory
        return ownerIsNull?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
