package com.tordebex.customer.ui.main.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * `factoryProducer` lambda: uses the owner's default factory when it has one,
 * otherwise the fragment's default factory.
 */
class ViewModelFactoryDefaultLambda(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value initialises the lazy owner on first use; later calls reuse the same
        // instance.
        val holder = ownerLazy.value
        // An owner without a default factory falls back to the fragment's factory, so a plain
        // ViewModelStoreOwner still works.
        return (holder as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
