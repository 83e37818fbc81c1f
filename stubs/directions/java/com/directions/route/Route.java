/*
 * Stand-in for the directions route library's Route (com.directions.route), written from the app's
 * calls: one found route. The stand-in routing never finds one (see AbstractRouting).
 */
package com.directions.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public abstract class Route {
    /** The route's path. */
    public abstract List<LatLng> getPoints();

    /** The route's length in metres. */
    public abstract int getDistanceValue();
}
