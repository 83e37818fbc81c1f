/*
 * Yields the ViewModelStore of the store owner and forces that owner's Lazy on the first call.
 */
package com.tordebex.customer.ui.main.home.vendor

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>): ()-> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return  owner.value.viewModelStore
    }
}
