/*
 * Supplies the view model factory, taking the owner's default factory when the owner offers one
 * and falling back to the fragment's own default factory.
 */
package com.tordebex.customer.ui.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentFactorySupplier(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy here resolves the owner on the first call rather than at construction.
        val owner = ownerLazy.value
        val fromOwner = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return fromOwner ?: fragment.defaultViewModelProviderFactory
    }
}
