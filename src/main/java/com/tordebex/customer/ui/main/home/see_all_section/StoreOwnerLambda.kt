/*
 * Calls the stored provider anew on every invoke and returns its owner without caching it.
 */
package com.tordebex.customer.ui.main.home.see_all_section

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerLambda(private val ownerProvider: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider()
    }
}
