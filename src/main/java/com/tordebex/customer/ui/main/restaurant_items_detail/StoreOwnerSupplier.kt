/*
 * Delegates to the given producer every time, without storing its result.
 */
package com.tordebex.customer.ui.main.restaurant_items_detail

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerSupplier(private val producer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = producer()
}
