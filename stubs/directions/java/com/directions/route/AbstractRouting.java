/*
 * Stand-in for the directions route library's AbstractRouting (com.directions.route), written from
 * the app's calls. No directions service can be reached here, so the route is worked out from the
 * request's own points: a straight line through them. execute() tells the listener
 * onRoutingStart, then onRoutingSuccess with that one route (index 0), on the main thread after
 * it returns; a request missing a point ends in onRoutingFailure.
 */
package com.directions.route;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public abstract class AbstractRouting {

    public enum TravelMode {
        DRIVING
    }

    private final RoutingListener listener;

    AbstractRouting(RoutingListener listener) {
        this.listener = listener;
    }

    public void execute() {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onRoutingStart();
            Route route = route();
            if (route == null) {
                listener.onRoutingFailure(new RouteException("a route needs a start and an end point"));
                return;
            }
            ArrayList<Route> routes = new ArrayList<>();
            routes.add(route);
            listener.onRoutingSuccess(routes, 0);
        });
    }

    /** The route through the request's points, or null when one is missing. */
    abstract Route route();
}
