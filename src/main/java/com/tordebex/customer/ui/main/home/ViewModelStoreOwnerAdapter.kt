/*
 * Calls the wrapped provider on each invoke and returns its owner, caching nothing.
 */
package com.tordebex.customer.ui.main.home

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerAdapter(
    private val provider: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = provider()
}
