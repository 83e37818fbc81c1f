/*
 * Exposes an owner producer as Function0, running the producer afresh on every invocation.
 */
package com.tordebex.customer.ui.main.restaurant_items

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSource(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
