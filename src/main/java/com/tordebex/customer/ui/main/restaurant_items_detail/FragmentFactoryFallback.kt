/*
 * Chooses the ViewModelProvider.Factory: the owner's default factory when the owner exposes one,
 * otherwise the fragment's own default factory.
 */
package com.tordebex.customer.ui.main.restaurant_items_detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FragmentFactoryFallback(
  private val fragment: Fragment,
  private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    val factory = ownerLazy.value as? HasDefaultViewModelProviderFactory
    // Resolving ownerLazy here forces the owner to exist; an owner that isn't
    // HasDefaultViewModelProviderFactory makes the fragment's factory the fallback.
    return factory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
  }
}
