/*
 * Returns the provider's result as a ViewModelStoreOwner, failing with an exception when that
 * result is null or not an owner.
 */
package com.tordebex.customer.ui.main.home.see_all_section

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(private val provider:()-> Any?) : ()-> ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner = provider.invoke() as ViewModelStoreOwner

}
