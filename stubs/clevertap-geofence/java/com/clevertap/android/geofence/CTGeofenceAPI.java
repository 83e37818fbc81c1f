/*
 * Stand-in for CleverTap's geofence API (com.clevertap.android.geofence), written from the app's
 * calls. The geofences come from CleverTap's service, which can't be reached here, so no fence is
 * ever entered or left. triggerLocation() does the one local part: it takes the device's last
 * known location from the platform's LocationManager and hands it to the location-updates listener
 * and to CleverTap.
 */
package com.clevertap.android.geofence;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import com.clevertap.android.geofence.interfaces.CTGeofenceEventsListener;
import com.clevertap.android.sdk.CleverTapAPI;

public final class CTGeofenceAPI {
    private static final String TAG = "CTGeofenceAPI";
    private static CTGeofenceAPI instance;

    public interface OnGeofenceApiInitializedListener {
        void onGeofenceApiInitialized();
    }

    public interface CTLocationUpdatesListener {
        void onLocationUpdates(Location location);
    }

    private final Context context;
    private CleverTapAPI cleverTapAPI;
    private CTGeofenceSettings settings;
    private CTGeofenceEventsListener eventsListener;
    private CTLocationUpdatesListener locationUpdatesListener;

    private CTGeofenceAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    /** One per application (a new application, as each Robolectric test starts, gets its own). */
    public static synchronized CTGeofenceAPI getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new CTGeofenceAPI(context);
        }
        return instance;
    }

    public synchronized void init(CTGeofenceSettings settings, CleverTapAPI cleverTapAPI) {
        if (cleverTapAPI == null) {
            throw new IllegalArgumentException("CleverTapAPI is null");
        }
        this.settings = settings == null ? new CTGeofenceSettings.Builder().build() : settings;
        this.cleverTapAPI = cleverTapAPI;
        Log.i(TAG, "initialised, background updates "
                + this.settings.isBackgroundLocationUpdatesEnabled() + "; no geofence service here");
    }

    /** Told at once when already initialised. */
    public void setOnGeofenceApiInitializedListener(OnGeofenceApiInitializedListener listener) {
        if (listener != null && cleverTapAPI != null) {
            listener.onGeofenceApiInitialized();
        }
    }

    public synchronized void setCtGeofenceEventsListener(CTGeofenceEventsListener listener) {
        eventsListener = listener;
    }

    public synchronized void setCtLocationUpdatesListener(CTLocationUpdatesListener listener) {
        locationUpdatesListener = listener;
    }

    /** @throws IllegalStateException before init. */
    public void triggerLocation() {
        CleverTapAPI api;
        CTLocationUpdatesListener listener;
        synchronized (this) {
            if (cleverTapAPI == null) {
                throw new IllegalStateException("CTGeofenceAPI is not initialized");
            }
            api = cleverTapAPI;
            listener = locationUpdatesListener;
        }
        Location location = lastKnownLocation();
        if (location == null) {
            return;
        }
        api.setLocation(location);
        if (listener != null) {
            listener.onLocationUpdates(location);
        }
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
        } catch (SecurityException noPermission) {
            Log.i(TAG, "no location permission");
        }
        return best;
    }
}
