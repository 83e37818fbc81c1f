package com.tordebex.customer.ui.main.auth

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The default [ViewModelProvider.Factory] of [owner] if it has one, otherwise
 * the default factory of [fragment].
 */
private fun FragmentFactoryResolver(
    fragment: Fragment,
    owner: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory {
    // Falls back to the fragment's default factory when the owner has none; the owner is resolved
    // on each call.
    return {
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
