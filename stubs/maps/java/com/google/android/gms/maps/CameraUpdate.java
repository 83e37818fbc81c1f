/*
 * Stand-in for the Maps SDK's CameraUpdate (com.google.android.gms.maps), written from the app's
 * calls: a camera move, worked out against the map it is applied to (see CameraUpdateFactory).
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.function.Function;

public final class CameraUpdate {
    final Function<GoogleMap, CameraPosition> move;

    CameraUpdate(Function<GoogleMap, CameraPosition> move) {
        this.move = move;
    }
}
