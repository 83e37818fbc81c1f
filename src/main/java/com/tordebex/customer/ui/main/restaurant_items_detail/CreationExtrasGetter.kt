/*
 * Resolves the CreationExtras used when a ViewModel is created: an explicit producer wins, then
 * the owner's defaults, then empty extras.
 */
package com.tordebex.customer.ui.main.restaurant_items_detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

  /**
   * The producer returns non-null extras, so the lazy owner is only resolved when no producer was
   * passed at all.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: ownerLazy.value.let { owner ->
  when (owner) {
    is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
    else -> CreationExtras.Empty
  }
}
}
