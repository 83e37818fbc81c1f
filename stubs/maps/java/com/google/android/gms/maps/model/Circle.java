/*
 * Stand-in for the Maps SDK's Circle (com.google.android.gms.maps.model), written from the app's
 * calls: a circle on a stand-in map (see MapShapes) whose radius, in metres, can change.
 */
package com.google.android.gms.maps.model;

public final class Circle {
    private final MapShapes owner;
    final CircleOptions options;
    private double radius;

    Circle(MapShapes owner, CircleOptions options) {
        this.owner = owner;
        this.options = options;
        radius = options.radius;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
        owner.changed.run();
    }

    public void remove() {
        owner.circles.remove(this);
        owner.changed.run();
    }
}
