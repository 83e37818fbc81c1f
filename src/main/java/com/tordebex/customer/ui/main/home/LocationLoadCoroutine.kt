package com.tordebex.customer.ui.main.home

import android.location.Location

/** Loads the address details for the given location through the fragment's address view model. */
internal class LocationLoadCoroutine(
    private val fragment: HomeFragment,
    private val location: Location
) {

    suspend operator fun invoke() {
        val addressViewModel: AddressViewModel = HomeFragment.getAddressViewModelFor(fragment)
        // Coordinates go out as Double.toString text, so very small values such as 0.0001 become
        // "1.0E-4".
        addressViewModel.loadLocationDetails(
            location.latitude.toString(),
            location.longitude.toString()
        )
    }
}
