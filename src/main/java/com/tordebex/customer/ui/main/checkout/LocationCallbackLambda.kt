/*
 * A location callback: each fix marks the checkout fragment as on its first load and asks it to
 * refresh the cart state, without reading the location itself.
 */
package com.tordebex.customer.ui.main.checkout

import android.location.Location

internal class LocationCallbackLambda : Function1<Location, Unit> {
    internal val fragment: CheckoutFragmentV2

    override fun invoke(location: Location) {
        onLocation(location)
    }

    fun onLocation(location: Location) {
        fragment.isFirstLoad = true
        fragment.refreshCartState()
    }

    internal constructor(fragment: CheckoutFragmentV2) {
        this.fragment = fragment
    }
}
