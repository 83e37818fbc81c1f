/*
 * Stand-in for the Maps SDK's GoogleMap (com.google.android.gms.maps), written from the app's
 * calls. No map tiles can be had here: the map keeps its camera (centre and zoom, Web Mercator
 * as the SDK), its markers, lines, outlines and circles, and draws them on a plain background.
 * Camera moves tell the move and idle listeners on the main thread; on the view, a drag pans the
 * camera and a tap clicks the marker under it (by default centring on it) or else the map.
 */
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapShapes;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

public final class GoogleMap {
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMarkerClickListener {
        /** True when the click is handled; false lets the map centre on the marker. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    /** Would hear the end of an animated move; the app passes none. */
    public interface CancelableCallback {
    }

    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    final View view;
    private final float density;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final MapShapes shapes;
    private final MapShapes.Projection projection = this::toScreen;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM);
    private boolean myLocationEnabled;
    private OnCameraIdleListener idleListener;
    private OnCameraMoveListener moveListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;

    GoogleMap(Context context) {
        view = new MapView(context);
        density = context.getResources().getDisplayMetrics().density;
        shapes = new MapShapes(view::invalidate);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.move.apply(this);
        view.invalidate();
        handler.post(() -> {
            if (moveListener != null) {
                moveListener.onCameraMove();
            }
            if (idleListener != null) {
                idleListener.onCameraIdle();
            }
        });
    }

    /** The camera gets there when the animation ends; no frames are drawn on the way. */
    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    /** After durationMs on the main thread the camera is where the update puts it. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        handler.postDelayed(() -> moveCamera(update), durationMs);
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        moveListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Like the SDK, refuses to turn the layer on without a location permission. */
    public void setMyLocationEnabled(boolean enabled) {
        Context context = view.getContext();
        if (enabled && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location needs ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
    }

    public Marker addMarker(MarkerOptions options) {
        return shapes.addMarker(options);
    }

    public Polyline addPolyline(PolylineOptions options) {
        return shapes.addPolyline(options);
    }

    public void addPolygon(PolygonOptions options) {
        shapes.addPolygon(options);
    }

    public Circle addCircle(CircleOptions options) {
        return shapes.addCircle(options);
    }

    public void clear() {
        shapes.clear();
    }

    /** The camera whose view of width x height pixels shows the box inside the padding. */
    CameraPosition fit(LatLngBounds bounds, int width, int height, int padding) {
        double west = x(bounds.southwest), east = x(bounds.northeast);
        double north = y(bounds.northeast), south = y(bounds.southwest);
        double scale = Math.min((width - 2.0 * padding) / (east - west), (height - 2.0 * padding) / (south - north));
        double zoom = Math.log(scale / (256 * density)) / Math.log(2);
        return new CameraPosition(point((west + east) / 2, (north + south) / 2),
                zoom >= MIN_ZOOM ? (float) Math.min(zoom, MAX_ZOOM) : MIN_ZOOM);
    }

    /** Mercator x of a point, 0 (180 W) to 1 (180 E). */
    private static double x(LatLng p) {
        return (p.longitude + 180) / 360;
    }

    /** Mercator y of a point, 0 at the top (about 85 N) to 1 at the bottom. */
    private static double y(LatLng p) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(p.latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static LatLng point(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }

    private double worldPixels() {
        return 256 * density * Math.pow(2, camera.zoom);
    }

    private PointF toScreen(LatLng p) {
        double world = worldPixels();
        return new PointF((float) ((x(p) - x(camera.target)) * world + view.getWidth() / 2f),
                (float) ((y(p) - y(camera.target)) * world + view.getHeight() / 2f));
    }

    private LatLng fromScreen(float sx, float sy) {
        double world = worldPixels();
        return point(x(camera.target) + (sx - view.getWidth() / 2f) / world,
                y(camera.target) + (sy - view.getHeight() / 2f) / world);
    }

    private void tap(float sx, float sy) {
        Marker marker = shapes.markerAt(sx, sy, projection, density);
        if (marker != null) {
            if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                marker.showInfoWindow();
            }
        } else if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreen(sx, sy));
        }
    }

    private final class MapView extends View {
        private float lastX, lastY;
        private boolean dragged;

        MapView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(0xffe8e6e1);
            shapes.draw(canvas, projection, density);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                lastX = e.getX();
                lastY = e.getY();
                dragged = false;
            } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && uiSettings.scrollGesturesEnabled
                    && (dragged || Math.hypot(e.getX() - lastX, e.getY() - lastY) > ViewConfiguration.get(getContext()).getScaledTouchSlop())) {
                dragged = true;
                camera = new CameraPosition(fromScreen(getWidth() / 2f - (e.getX() - lastX), getHeight() / 2f - (e.getY() - lastY)), camera.zoom);
                lastX = e.getX();
                lastY = e.getY();
                invalidate();
                if (moveListener != null) {
                    moveListener.onCameraMove();
                }
            } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
                if (!dragged) {
                    tap(e.getX(), e.getY());
                } else if (idleListener != null) {
                    idleListener.onCameraIdle();
                }
            }
            return true;
        }
    }
}
