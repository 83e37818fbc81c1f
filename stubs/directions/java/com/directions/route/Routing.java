/*
 * Stand-in for the directions route library's Routing (com.directions.route), written from the
 * app's calls: a route request through the given points, answered as failed (see AbstractRouting).
 */
package com.directions.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Routing extends AbstractRouting {
    private final List<LatLng> waypoints;
    private final TravelMode travelMode;

    private Routing(Builder builder) {
        super(builder.listener);
        waypoints = builder.waypoints;
        travelMode = builder.travelMode;
    }

    @Override
    String failureReason() {
        if (waypoints.size() < 2 || waypoints.contains(null)) {
            return "a route needs a start and an end point";
        }
        return "no directions service can be reached for the " + travelMode + " route through "
                + waypoints.size() + " points";
    }

    public static class Builder {
        private RoutingListener listener;
        private List<LatLng> waypoints = new ArrayList<>();
        private TravelMode travelMode = TravelMode.DRIVING;

        public Builder key(String key) {
            return this;
        }

        public Builder travelMode(TravelMode mode) {
            travelMode = mode;
            return this;
        }

        public Builder withListener(RoutingListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder waypoints(LatLng... points) {
            waypoints = new ArrayList<>(Arrays.asList(points));
            return this;
        }

        public Routing build() {
            return new Routing(this);
        }
    }
}
