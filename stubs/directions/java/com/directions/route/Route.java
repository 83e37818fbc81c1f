/*
 * Stand-in for the directions route library's Route (com.directions.route), written from the app's
 * calls: one found route, its path and its length along the ground in metres.
 */
package com.directions.route;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import java.util.List;

public class Route {
    private final List<LatLng> points;

    Route(List<LatLng> points) {
        this.points = points;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public int getDistanceValue() {
        return (int) Math.round(SphericalUtil.computeLength(points));
    }
}
