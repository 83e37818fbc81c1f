/*
 * Hands out the lazily created owner's ViewModelStore, creating the owner the first time it is
 * needed.
 */
package com.tordebex.customer.ui.main.restaurant_items_detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
