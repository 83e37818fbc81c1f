/*
 * Picks the ViewModelProvider.Factory from the lazily resolved store owner and falls back to the
 * fragment's own default factory.
 */
package com.tordebex.customer.ui.main.home.vendor

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryLazyProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
): ()-> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = owner.value
        var factory: ViewModelProvider.Factory? = null
        // Reading owner.value forces the Lazy. Only owners that implement
        // HasDefaultViewModelProviderFactory supply a factory; any other owner leads to the
        // fragment fallback.
        if (owner is HasDefaultViewModelProviderFactory) {
            factory = owner.defaultViewModelProviderFactory
        }
        return factory ?: fragment.defaultViewModelProviderFactory

    }
}
