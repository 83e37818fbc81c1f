/*
 * Stand-in for the Maps SDK's Marker (com.google.android.gms.maps.model), written from the app's
 * calls: a marker on a stand-in map (see MapShapes), drawn with its image's bottom centre on its
 * position.
 */
package com.google.android.gms.maps.model;

import android.graphics.PointF;
import android.graphics.RectF;

public final class Marker {
    private final MapShapes owner;
    private final LatLng position;
    private BitmapDescriptor icon;
    private Object tag;

    Marker(MapShapes owner, MarkerOptions options) {
        this.owner = owner;
        position = options.position;
        icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        owner.changed.run();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** Markers here carry no title or snippet, so their info window is empty and none is drawn. */
    public void showInfoWindow() {
    }

    public void remove() {
        owner.markers.remove(this);
        owner.changed.run();
    }

    /** Where the image lies on screen; without an image a 24 dp dot stands for it. */
    RectF bounds(MapShapes.Projection projection, float density) {
        PointF p = projection.toScreen(position);
        float w = icon != null ? icon.bitmap.getWidth() : 24 * density;
        float h = icon != null ? icon.bitmap.getHeight() : 24 * density;
        return new RectF(p.x - w / 2, p.y - h, p.x + w / 2, p.y);
    }

    BitmapDescriptor icon() {
        return icon;
    }
}
