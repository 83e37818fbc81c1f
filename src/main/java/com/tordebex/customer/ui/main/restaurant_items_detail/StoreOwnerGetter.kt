/*
 * Calls the wrapped producer on every invocation, so the owner is never cached.
 */
package com.tordebex.customer.ui.main.restaurant_items_detail

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerGetter(private val producer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = producer()
}
