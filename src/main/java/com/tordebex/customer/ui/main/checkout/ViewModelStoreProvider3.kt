/*
 * Returns the view model store of the lazily resolved owner. The owner is only resolved when
 * invoke reads the Lazy, not when the object is constructed.
 */
package com.tordebex.customer.ui.main.checkout

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProvider3(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val owner = ownerLazy.value
        return owner.viewModelStore
    }
}
