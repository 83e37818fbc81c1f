/*
 * Chooses a ViewModelProvider.Factory. If the lazily resolved owner offers a default factory, that
 * one is used; otherwise the fragment's own default factory is used.
 */
package com.tordebex.customer.ui.main.home.see_all_section

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelFactoryFallbackProvider(private val fragment:Fragment,private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    /**
     * Reading lazy.value here resolves the owner on every path, even when the fragment's factory
     * ends up being used.
     */
    override fun invoke(): ViewModelProvider.Factory = lazy.value.let{it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory?:fragment.defaultViewModelProviderFactory
}
