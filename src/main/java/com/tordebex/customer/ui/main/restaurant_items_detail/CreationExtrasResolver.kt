/*
 * Picks CreationExtras for ViewModel creation, preferring a supplied producer, then the owner's
 * default extras, and finally CreationExtras.Empty.
 */
package com.tordebex.customer.ui.main.restaurant_items_detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasResolver(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

  /**
   * The owner is touched only when extrasProducer is null; owners lacking a default factory
   * contribute no extras.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: ownerLazy.value.let { owner ->
  when (owner) {
    is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
    else -> CreationExtras.Empty
  }
}
}
