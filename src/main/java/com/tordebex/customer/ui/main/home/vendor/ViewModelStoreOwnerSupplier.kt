/*
 * Returns the ViewModelStoreOwner produced by the wrapped function, which is invoked again on
 * every call.
 */
package com.tordebex.customer.ui.main.home.vendor

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerSupplier(private val producer: ()-> ViewModelStoreOwner): ()-> ViewModelStoreOwner{
    override fun invoke() =producer.invoke()
}
