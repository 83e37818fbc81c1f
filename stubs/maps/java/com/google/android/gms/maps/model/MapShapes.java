/*
 * Part of the Maps SDK stand-in (no SDK class): what a stand-in GoogleMap keeps on it (markers,
 * lines, outlines, circles), drawn through the map's projection, and the marker under a tap.
 */
package com.google.android.gms.maps.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.google.maps.android.SphericalUtil;

import java.util.ArrayList;
import java.util.List;

public final class MapShapes {
    /** Screen pixels of a point under the map's camera. */
    public interface Projection {
        PointF toScreen(LatLng point);
    }

    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    final List<PolygonOptions> polygons = new ArrayList<>();
    final List<Circle> circles = new ArrayList<>();
    final Runnable changed;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** changed runs after every change (the map redraws). */
    public MapShapes(Runnable changed) {
        this.changed = changed;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        changed.run();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(this, options);
        polylines.add(line);
        changed.run();
        return line;
    }

    public void addPolygon(PolygonOptions options) {
        polygons.add(options);
        changed.run();
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(this, options);
        circles.add(circle);
        changed.run();
        return circle;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        polygons.clear();
        circles.clear();
        changed.run();
    }

    public void draw(Canvas canvas, Projection projection, float density) {
        paint.setStyle(Paint.Style.STROKE);
        for (PolygonOptions p : polygons) {
            stroke(canvas, projection, p.points, true, p.strokeColor, p.strokeWidth);
        }
        for (Polyline l : polylines) {
            stroke(canvas, projection, l.options.points, false, l.options.color, l.options.width);
        }
        for (Circle c : circles) {
            PointF centre = projection.toScreen(c.options.center);
            PointF edge = projection.toScreen(SphericalUtil.computeOffset(c.options.center, c.getRadius(), 90));
            paint.setColor(c.options.strokeColor);
            paint.setStrokeWidth(c.options.strokeWidth);
            canvas.drawCircle(centre.x, centre.y, Math.abs(edge.x - centre.x), paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xffea4335);
        for (Marker m : markers) {
            RectF r = m.bounds(projection, density);
            if (m.icon() != null) {
                canvas.drawBitmap(m.icon().bitmap, null, r, null);
            } else {
                // A marker with no icon is drawn here as a filled red oval over its bounds, where
                // the SDK draws its default red pin.
                canvas.drawOval(r, paint);
            }
        }
    }

    /** The top-most marker whose image covers the screen point, or null. */
    public Marker markerAt(float x, float y, Projection projection, float density) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            if (markers.get(i).bounds(projection, density).contains(x, y)) {
                return markers.get(i);
            }
        }
        return null;
    }

    private void stroke(Canvas canvas, Projection projection, List<LatLng> points, boolean closed, int color, float width) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF p = projection.toScreen(points.get(i));
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        if (closed) {
            path.close();
        }
        paint.setColor(color);
        paint.setStrokeWidth(width);
        canvas.drawPath(path, paint);
    }
}
