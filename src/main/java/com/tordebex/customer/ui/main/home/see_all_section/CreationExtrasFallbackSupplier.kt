/*
 * Builds CreationExtras for creating a view model. A non-null result from the extras producer is
 * used first, then the owner's default extras, then CreationExtras.Empty.
 */
package com.tordebex.customer.ui.main.home.see_all_section

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasFallbackSupplier(private val extrasProducer:(()-> CreationExtras?)?,private val lazy:Lazy<ViewModelStoreOwner>) : ()-> CreationExtras {
    /**
     * The lazy owner is read only when the producer is absent or returns null, so a usable
     * producer never forces the owner to resolve.
     */
    override fun invoke(): CreationExtras = this.let { extrasProducer }?.let { function ->
        function.invoke()?.let { creationExtras ->
            return@invoke creationExtras
        }
    } ?: (lazy.value.let{it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras?: CreationExtras.Empty)
}
