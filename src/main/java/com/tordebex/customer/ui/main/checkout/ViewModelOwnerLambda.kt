/*
 * Calls the wrapped owner producer again on every invoke, caching nothing.
 */
package com.tordebex.customer.ui.main.checkout

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerLambda(
    private val producer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke() = producer()
}
