package com.tordebex.customer.ui.main.checkout

import androidx.lifecycle.ViewModelStoreOwner

/**
 * `ownerProducer` lambda for the fragment's view model delegates:
 * returns the [ViewModelStoreOwner] produced by [block].
 */
class ViewModelOwnerLambda(
    private val block: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * block runs on every call, so the owner is not cached here.
     */
    override fun invoke(): ViewModelStoreOwner = block()
}
