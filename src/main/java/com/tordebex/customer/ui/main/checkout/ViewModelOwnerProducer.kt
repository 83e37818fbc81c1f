/*
 * Forwards every invoke to the wrapped owner producer without caching its result.
 */
package com.tordebex.customer.ui.main.checkout

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val producer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer()
}
