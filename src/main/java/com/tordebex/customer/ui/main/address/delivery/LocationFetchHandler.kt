package com.tordebex.customer.ui.main.address.delivery

import android.location.Location

/**
 * Asks the fragment to request the location once one is received.
 */
internal class LocationFetchHandler(
    private val fragment: DeliveryAddressFragment
) : Function1<Location, Unit> {
    /**
     * The location itself is unused; only its arrival triggers dispatchRequestLocation.
     */
    override fun invoke(location: Location): Unit = fragment.dispatchRequestLocation()
}
