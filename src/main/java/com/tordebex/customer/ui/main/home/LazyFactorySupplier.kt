/*
 * Gives the view model factory, preferring the owner's default factory when the owner supplies
 * defaults, otherwise using the fragment's default factory.
 */
package com.tordebex.customer.ui.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LazyFactorySupplier(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is resolved here on the first invocation.
        val owner = ownerLazy.value
        val fromOwner = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return fromOwner ?: fragment.defaultViewModelProviderFactory
    }
}
