/*
 * Returns whatever the wrapped producer yields, calling it afresh each time with no caching.
 */
package com.tordebex.customer.ui.main.restaurant_items

import androidx.lifecycle.ViewModelStoreOwner

class LazyOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
