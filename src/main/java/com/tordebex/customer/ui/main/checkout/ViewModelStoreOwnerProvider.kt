/*
 * Adapts an owner-producing function into a ViewModelStoreOwner supplier that calls the function
 * each time it is invoked.
 */
package com.tordebex.customer.ui.main.checkout

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(
    internal val owner: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The unchecked cast throws ClassCastException when the produced object is not a
        // ViewModelStoreOwner.
        return owner() as ViewModelStoreOwner
    }
}
