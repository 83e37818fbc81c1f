/*
 * Stand-in for CleverTap's geofence events listener (com.clevertap.android.geofence), written from
 * the app's calls.
 */
package com.clevertap.android.geofence.interfaces;

import org.json.JSONObject;

public interface CTGeofenceEventsListener {
    void onGeofenceEnteredEvent(JSONObject geofenceEnteredEventProperties);

    void onGeofenceExitedEvent(JSONObject geofenceExitedEventProperties);
}
