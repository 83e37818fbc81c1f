/*
 * Reads viewModelStore from the owner behind the Lazy on each call; the Lazy supplies the owner
 * when it is first used.
 */
package com.tordebex.customer.ui.main.home.see_all_section

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
