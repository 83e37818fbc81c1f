/*
 * Supplies a ViewModel factory on demand, forcing the lazy owner only when invoked and preferring
 * that owner's default factory.
 */
package com.tordebex.customer.ui.main.home.vendor

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        val default = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        // Falls back to the fragment's own default factory when the owner offers none.
        return default ?: fragment.defaultViewModelProviderFactory
    }
}
