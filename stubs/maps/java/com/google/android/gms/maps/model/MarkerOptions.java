/*
 * Stand-in for the Maps SDK's MarkerOptions (com.google.android.gms.maps.model), written from the
 * app's calls: where a marker goes and its image (GoogleMap.addMarker makes the Marker).
 */
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /** No marker is dragged here: the map's touches pan the camera or click. */
    public MarkerOptions draggable(boolean draggable) {
        return this;
    }
}
