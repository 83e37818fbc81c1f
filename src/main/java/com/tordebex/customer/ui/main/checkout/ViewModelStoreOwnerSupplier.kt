/*
 * Calls the owner function on each invoke and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException on a mismatch.
 */
package com.tordebex.customer.ui.main.checkout

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerSupplier(
    internal val owner: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return owner() as ViewModelStoreOwner
    }
}
