/*
 * Returns the ViewModelStore of the Lazy owner, so the owner is resolved at the first call rather
 * than at construction.
 */
package com.tordebex.customer.ui.main.checkout

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider2(
    internal val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
