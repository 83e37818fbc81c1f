/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call triggers that
 * resolution.
 */
package com.tordebex.customer.ui.main.restaurant_items_detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreGetter(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
