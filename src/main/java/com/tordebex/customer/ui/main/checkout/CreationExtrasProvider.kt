/*
 * Resolves CreationExtras in order: a non-null result from the optional producer first, then the
 * owner's default view model extras, and finally CreationExtras.Empty.
 */
package com.tordebex.customer.ui.main.checkout

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val factory: (() -> CreationExtras)? = extrasProducer
        if (factory != null) {
            val result: CreationExtras? = factory.invoke()
            if (result != null) {
                return result
            }
        }
        // The owner is taken from the lazy only when the producer is absent or yields null. An
        // owner that is not HasDefaultViewModelProviderFactory gives empty extras.
        val owner: HasDefaultViewModelProviderFactory? =
            lazy.value as? HasDefaultViewModelProviderFactory
        val extras: CreationExtras? = owner?.defaultViewModelCreationExtras
        if (extras != null) {
            return extras
        }
        return CreationExtras.Empty
    }
}
