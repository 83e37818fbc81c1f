package com.tordebex.customer.ui.main.auth

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

// Returns the default factory of the lazily resolved owner when it offers one,
// otherwise the fragment's default factory.
internal class DefaultFactoryProvider(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> androidx.lifecycle.ViewModelProvider.Factory {

    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // Reading the lazy resolves the owner on the first call.
        val owner = lazy.value
        // If the owner has no default factory of its own, the fragment's factory is used.
        return (owner as? androidx.lifecycle.HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
