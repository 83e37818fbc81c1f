/*
 * Calls the wrapped producer again on each invoke, without caching the owner it returns.
 */
package com.tordebex.customer.ui.main.checkout

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
