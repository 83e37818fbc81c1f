/*
 * Reads the view model store of the lazy owner, initializing that owner first if it has not been
 * yet.
 */
package com.tordebex.customer.ui.main.checkout

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
