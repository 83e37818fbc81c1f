/*
 * Stand-in for the directions route library's AbstractRouting (com.directions.route), written from
 * the app's calls. No directions service can be reached here, so every request fails: execute()
 * tells the listener onRoutingStart, then onRoutingFailure, on the main thread after it returns;
 * nothing is drawn from a route.
 */
package com.directions.route;

import android.os.Handler;
import android.os.Looper;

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
            listener.onRoutingFailure(new RouteException(failureReason()));
        });
    }

    abstract String failureReason();
}
