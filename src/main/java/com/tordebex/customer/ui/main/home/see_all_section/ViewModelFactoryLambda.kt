/*
 * Picks the view model factory: the owner's default factory when the owner offers one, otherwise
 * the fragment's default factory.
 */
package com.tordebex.customer.ui.main.home.see_all_section

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Equivalent to a kotlin lambda
 */
class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        // An owner without default-factory support and one whose default factory is null both fall
        // back to the fragment's factory.
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelProviderFactory ?:
                fragment.defaultViewModelProviderFactory
        }
        return fragment.defaultViewModelProviderFactory
    }
}
