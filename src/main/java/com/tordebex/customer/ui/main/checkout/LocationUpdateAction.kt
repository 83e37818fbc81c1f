/*
 * Holds one location and, when run is called, passes its latitude and longitude to the checkout
 * fragment.
 */
package com.tordebex.customer.ui.main.checkout

import android.location.Location

internal class LocationUpdateAction(
    private val view: CheckoutFragmentV2,
    private val location: Location
) {
    suspend fun run() {
        view.onLocationChanged(location.latitude, location.longitude)
    }
}
