/*
 * Picks the view-model factory by first asking the lazily resolved owner for its default factory
 * and falling back to the fragment's default factory.
 */
package com.tordebex.customer.ui.main.auth

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryResolver(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        // The safe cast yields null for owners that lack a default factory, which selects the
        // fragment fallback below.
        val ownerWithFactory = owner as? HasDefaultViewModelProviderFactory
        if (ownerWithFactory != null) {
            return ownerWithFactory.defaultViewModelProviderFactory
        }
        // The fragment's own default factory is used whenever the owner cannot supply one.
        return fragment.defaultViewModelProviderFactory
    }
}
