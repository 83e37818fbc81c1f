package com.tordebex.customer.ui.main.home

import android.location.Location

import com.tordebex.customer.ui.main.address.AddressViewModel

/**
 * Latitude and longitude are sent as Double.toString text, e.g. 24.5 becomes "24.5".
 */
internal suspend fun ResolveLocationAddress(fragment: HomeFragment, location: Location) {
    val addressViewModel: AddressViewModel = fragment.getAddressViewModelFor()
    addressViewModel.loadLocationDetails(location.latitude.toString(), location.longitude.toString())
}
