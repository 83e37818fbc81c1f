/*
 * Supplies a ViewModelProvider.Factory: the default factory of the owner when it implements
 * HasDefaultViewModelProviderFactory, otherwise the fragment's own default factory.
 */
package com.tordebex.customer.ui.main.checkout

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelFactoryProvider(
    internal val fragment: Fragment,
    internal val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The safe cast turns an owner without defaults into null, and the elvis then falls back
        // to the fragment.
        val ownerIsNull = owner.value as? HasDefaultViewModelProviderFactory
        return ownerIsNull?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
