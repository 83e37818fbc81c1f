/*
 * Reacts to each received Location by calling the fragment's requestLocationFor.
 */
package com.tordebex.customer.ui.main.home.vendor

import android.location.Location

internal class LocationHandler(private val fragment: VendorFragment) : (Location) -> Unit {
    override fun invoke(p1: Location) {
        handleLocation(p1)
    }
    private fun handleLocation(p1: Location){
        fragment.requestLocationFor()
    }
}
