/*
 * Chooses a ViewModelProvider.Factory, preferring the store owner's default factory and otherwise
 * using the fragment's default.
 */
package com.tordebex.customer.ui.main.home.vendor

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryOwnerProvider(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : ()-> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = owner.value
        var factory: ViewModelProvider.Factory? = null
        // Owners without HasDefaultViewModelProviderFactory leave factory null, so the fragment's
        // default factory is returned; reading owner.value first resolves the Lazy.
        if(owner is HasDefaultViewModelProviderFactory){
            factory = owner.defaultViewModelProviderFactory
        }
        return factory?: fragment.defaultViewModelProviderFactory
    }
}
