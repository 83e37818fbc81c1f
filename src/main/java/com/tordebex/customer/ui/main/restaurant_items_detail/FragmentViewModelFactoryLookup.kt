/*
 * Finds the factory for creating ViewModels, using the owner's default factory if it has one and
 * the fragment's default factory otherwise.
 */
package com.tordebex.customer.ui.main.restaurant_items_detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelFactoryLookup(
  private val fragment: Fragment,
  private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    // The safe cast yields null for owners without a default factory, which sends the lookup to
    // the fragment.
    val factory = ownerLazy.value as? HasDefaultViewModelProviderFactory
    return factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
  }
}
