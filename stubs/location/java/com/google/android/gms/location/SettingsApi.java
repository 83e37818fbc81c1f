/*
 * Stand-in for Play services' SettingsApi (com.google.android.gms.location), written from the
 * app's calls (see LocationServices.SettingsApi).
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

public interface SettingsApi {
    PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request);
}
