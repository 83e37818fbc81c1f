/*
 * Forwards each call to the wrapped provider and returns the ViewModelStoreOwner it yields, with
 * no caching.
 */
package com.tordebex.customer.ui.main.auth

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerResolver(private val provider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider()
    }
}
