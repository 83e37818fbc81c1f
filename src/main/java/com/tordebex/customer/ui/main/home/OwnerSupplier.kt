/*
 * Asks the wrapped supplier for an owner on every call, with no caching.
 */
package com.tordebex.customer.ui.main.home

import androidx.lifecycle.ViewModelStoreOwner

class OwnerSupplier(private val supplier: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = supplier.invoke()

}
