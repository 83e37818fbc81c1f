package com.tordebex.customer.ui.main.home

import android.location.Location

/** Loads the address details for the given location through the fragment's address view model. */
internal class LocationLoadCoroutine(
    private val fragment: HomeFragment,
    private val location: Location
) {

    suspend operator fun invoke() {
        fragment.loadDashboardForLocation(location.latitude, location.longitude)
    }
}
