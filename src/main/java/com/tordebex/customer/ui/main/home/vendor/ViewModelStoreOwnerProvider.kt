/*
 * Delegates each call to the wrapped producer and returns whatever ViewModelStoreOwner it yields.
 */
package com.tordebex.customer.ui.main.home.vendor

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val producer: ()-> ViewModelStoreOwner): ()-> ViewModelStoreOwner {
    override fun invoke()= producer()
}
