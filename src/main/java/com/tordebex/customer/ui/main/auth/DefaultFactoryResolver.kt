package com.tordebex.customer.ui.main.auth

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The default [ViewModelProvider.Factory] of [owner] if it has one, otherwise
 * the default factory of [fragment].
 */
private fun DefaultFactoryResolver(
    fragment: Fragment,
    owner: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory {
    // The owner is resolved only when this lambda runs, and again on every call; an owner without
    // a default factory falls back to the fragment's.
    return {
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
