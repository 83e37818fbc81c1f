/*
 * Stand-in for the Maps SDK's Polyline (com.google.android.gms.maps.model), written from the app's
 * calls: a line on a stand-in map (see MapShapes).
 */
package com.google.android.gms.maps.model;

public final class Polyline {
    private final MapShapes owner;
    final PolylineOptions options;

    Polyline(MapShapes owner, PolylineOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public void remove() {
        owner.polylines.remove(this);
        owner.changed.run();
    }
}
