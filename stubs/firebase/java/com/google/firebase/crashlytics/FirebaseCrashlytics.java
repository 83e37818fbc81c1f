/*
 * Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), written from the app's
 * calls. No crash-reporting service is reached: the settings are kept and written to the log.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private boolean collectionEnabled;
    private String userId = "";

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
        Log.i(TAG, "collection " + (enabled ? "on" : "off") + " (nothing is sent: no crash service here)");
    }

    public synchronized void setUserId(String id) {
        userId = id == null ? "" : id;
        Log.i(TAG, "user id " + userId + (collectionEnabled ? "" : " (collection off)"));
    }
}
