/*
 * Pass-through function: each call reinvokes the given provider and returns its
 * ViewModelStoreOwner without storing it.
 */
package com.tordebex.customer.ui.main.auth

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerProvider(private val provider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider()
    }
}
