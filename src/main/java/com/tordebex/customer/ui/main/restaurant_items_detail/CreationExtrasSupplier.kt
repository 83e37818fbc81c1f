/*
 * Produces the CreationExtras for building a ViewModel, taking them from the given producer if
 * present, else from the owner, else empty.
 */
package com.tordebex.customer.ui.main.restaurant_items_detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

  /**
   * Reading ownerLazy.value here creates the owner on first use, and only in the case where no
   * producer was given.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: ownerLazy.value.let { owner ->
  when (owner) {
    is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
    else -> CreationExtras.Empty
  }
}
}
