/*
 * Stand-in for CleverTap's geofence settings (com.clevertap.android.geofence), written from the
 * app's calls.
 */
package com.clevertap.android.geofence;

/**
 * Keeps only the background-updates flag, unlike CleverTap's settings, which also hold accuracy,
 * fetch-mode and interval options.
 */
public final class CTGeofenceSettings {
    private final boolean backgroundLocationUpdates;

    private CTGeofenceSettings(boolean backgroundLocationUpdates) {
        this.backgroundLocationUpdates = backgroundLocationUpdates;
    }

    boolean isBackgroundLocationUpdatesEnabled() {
        return backgroundLocationUpdates;
    }

    public static final class Builder {
        private boolean backgroundLocationUpdates = true;

        public Builder enableBackgroundLocationUpdates(boolean enable) {
            backgroundLocationUpdates = enable;
            return this;
        }

        public CTGeofenceSettings build() {
            return new CTGeofenceSettings(backgroundLocationUpdates);
        }
    }
}
