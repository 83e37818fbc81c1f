/*
 * Delegates to the given owner producer on each call, so every call runs the producer again.
 */
package com.tordebex.customer.ui.main.restaurant_items

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
