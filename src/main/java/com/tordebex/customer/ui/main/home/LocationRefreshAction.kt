/*
 * On each location update, asks the fragment to fetch its location again.
 */
package com.tordebex.customer.ui.main.home

import android.location.Location

internal class LocationRefreshAction(private val fragment: HomeFragment) : (Location) -> Unit {

    fun onLocationRefresh(location: Location) {
        fragment.fetchLocation()
    }

    override fun invoke(location: Location) = onLocationRefresh(location)
}
