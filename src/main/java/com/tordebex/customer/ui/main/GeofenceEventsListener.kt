/*
 * Receives CleverTap geofence enter and exit callbacks, each carrying a JSON payload; both
 * handlers have empty bodies and take no action.
 */
package com.tordebex.customer.ui.main

import com.clevertap.android.geofence.interfaces.CTGeofenceEventsListener
import org.json.JSONObject

class GeofenceEventsListener internal constructor() : CTGeofenceEventsListener {

    override fun onGeofenceEnteredEvent(jsonObject: JSONObject) {
    }

    override fun onGeofenceExitedEvent(jsonObject: JSONObject) {
    }
}
