/*
 * Produces CreationExtras for a view model request. It tries the caller's producer first, then the
 * store owner's defaults, then CreationExtras.Empty.
 */
package com.tordebex.customer.ui.main.home.see_all_section

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The owner is held lazily. lazy.value is read only after the producer is missing or yields null,
 * and that read is what resolves the owner.
 */
class CreationExtrasSupplier(private val extrasProducer:(()-> CreationExtras?)?,private val lazy:Lazy<ViewModelStoreOwner>) : ()-> CreationExtras {
    // Use the producer's extras if any, else the owner's defaults, else empty extras
    override fun invoke(): CreationExtras = this.let { extrasProducer }?.let { function ->
        function.invoke()?.let { creationExtras ->
            return@invoke creationExtras
        }
    } ?: (lazy.value.let{it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras?:CreationExtras.Empty)
}
