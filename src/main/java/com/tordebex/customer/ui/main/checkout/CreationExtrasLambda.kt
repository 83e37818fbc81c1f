/*
 * Supplies CreationExtras for a view model in three steps: the given producer's result if it
 * returns one, else the owner's default extras, else an empty set.
 */
package com.tordebex.customer.ui.main.checkout

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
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
        // Reading lazy.value initializes the owner if that has not happened yet. An owner without
        // a default factory falls through to CreationExtras.Empty.
        val owner: HasDefaultViewModelProviderFactory? =
            lazy.value as? HasDefaultViewModelProviderFactory
        val extras: CreationExtras? = owner?.defaultViewModelCreationExtras
        if (extras != null) {
            return extras
        }
        return CreationExtras.Empty
    }
}
