/*
 * Returns whatever owner the wrapped supplier gives, asking it anew each call.
 */
package com.tordebex.customer.ui.main.home

import androidx.lifecycle.ViewModelStoreOwner

class ParentOwnerSupplier(private val supplier: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = supplier.invoke()

}
