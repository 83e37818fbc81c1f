/*
 * Turns a device location fix into a LatLng and asks the fragment to resolve its address.
 */
package com.tordebex.customer.ui.main.address.delivery

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/**
 * Resolves the address of the device's current location.
 */
internal class CurrentLocationHandler(
    private val fragment: DeliveryAddressFragment
) : Function1<Location, Unit> {
    override fun invoke(location: Location): Unit {
        // The name is empty because a raw fix carries no place name.
        fragment.fetchLocationAddress(LatLng(location.latitude, location.longitude), "", true)
        return
    }
}
