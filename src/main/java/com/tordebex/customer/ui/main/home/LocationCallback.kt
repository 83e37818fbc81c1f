/*
 * Handles a new location by starting a dashboard load in the fragment's lifecycle scope and
 * passing the coordinates to the home view model.
 */
package com.tordebex.customer.ui.main.home

import android.location.Location
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class LocationCallback(private val fragment: HomeFragment) : (Location) -> Unit {

    fun onLocationChanged(location: Location) {
        fragment.lifecycleScope.launch {
            LocationLoadCoroutine(fragment, location).invoke()
        }
        // launch does not wait for the load, so the coordinates are set without waiting for it to
        // finish.
        fragment.homeViewModel().setCoordinates(location.latitude, location.longitude)
    }

    override fun invoke(location: Location): Unit = onLocationChanged(location)
}
