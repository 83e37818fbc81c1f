/*
 * Stand-in for the Maps SDK's OnMapReadyCallback (com.google.android.gms.maps), written from the
 * app's calls.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
