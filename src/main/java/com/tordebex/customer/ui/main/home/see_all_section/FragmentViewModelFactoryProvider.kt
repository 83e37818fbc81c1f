/*
 * Resolves the factory used to build view models, reading the lazy owner on each call and checking
 * whether it implements HasDefaultViewModelProviderFactory.
 */
package com.tordebex.customer.ui.main.home.see_all_section

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * An owner that is not a HasDefaultViewModelProviderFactory makes the safe cast yield null, and
 * that null is what selects the fragment's factory.
 */
class FragmentViewModelFactoryProvider(private val fragment:Fragment,private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    // Prefer the owner's default factory, fall back to the fragment's
    override fun invoke(): ViewModelProvider.Factory = lazy.value.let{it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory?:fragment.defaultViewModelProviderFactory
}
