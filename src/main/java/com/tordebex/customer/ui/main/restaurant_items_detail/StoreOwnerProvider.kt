/*
 * Forwards each call to the producer, returning a fresh ViewModelStoreOwner lookup.
 */
package com.tordebex.customer.ui.main.restaurant_items_detail

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val producer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = producer()
}
