/*
 * Suspending entry that hands a location's latitude and longitude to loadDashboardForLocation.
 */
package com.tordebex.customer.ui.main.home

import android.location.Location


internal suspend fun ResolveLocationAddress(fragment: HomeFragment, location: Location) {
    fragment.loadDashboardForLocation(location.latitude, location.longitude)
}
