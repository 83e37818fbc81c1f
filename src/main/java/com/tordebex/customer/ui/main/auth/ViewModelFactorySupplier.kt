/*
 * Resolves a ViewModelProvider.Factory by preferring the resolved owner's default factory and
 * otherwise using the fragment's default factory.
 */
package com.tordebex.customer.ui.main.auth

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactorySupplier(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        (owner as? HasDefaultViewModelProviderFactory)?.let { factoryFallback ->
            return factoryFallback.defaultViewModelProviderFactory
        }
        // This fallback applies only when the owner does not implement
        // HasDefaultViewModelProviderFactory.
        return fragment.defaultViewModelProviderFactory
    }
}
