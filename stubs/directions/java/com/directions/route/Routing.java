/*
 * Stand-in for the directions route library's Routing (com.directions.route), written from the
 * app's calls: a route request through the given points, answered with the straight line through
 * them (see AbstractRouting). No service is asked, so the key and travel mode change nothing.
 */
package com.directions.route;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Routing extends AbstractRouting {
    private final List<LatLng> waypoints;

    private Routing(Builder builder) {
        super(builder.listener);
        waypoints = builder.waypoints;
    }

    @Override
    Route route() {
        if (waypoints.size() < 2 || waypoints.contains(null)) {
            return null;
        }
        return new Route(new ArrayList<>(waypoints));
    }

    public static class Builder {
        private RoutingListener listener;
        private List<LatLng> waypoints = new ArrayList<>();

        public Builder key(String key) {
            return this;
        }

        public Builder travelMode(TravelMode mode) {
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
