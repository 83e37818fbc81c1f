/*
 * Chooses a ViewModelProvider.Factory: the lazy owner's default factory if the owner offers one,
 * otherwise the given fragment's default factory.
 */
package com.tordebex.customer.ui.main.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The safe cast gives null for owners without a default factory, which sends control to
        // the fragment fallback.
        val factory = (owner.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
