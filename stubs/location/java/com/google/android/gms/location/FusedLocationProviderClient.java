/*
 * Stand-in for Play services' FusedLocationProviderClient (com.google.android.gms.location),
 * written from the app's calls. No Play services run here: fixes come from the platform's
 * LocationManager (Robolectric's under test).
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

public final class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        // One provider for the whole app, whichever screen asks: the application's LocationManager.
        this.context = context.getApplicationContext();
    }

    /** The newest last-known fix of the enabled providers, or null. */
    public Task<Location> getLastLocation() {
        LocationManager manager = context.getSystemService(LocationManager.class);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return Tasks.forResult(newest);
    }

    /** A fresh fix from GPS for high accuracy, else from any enabled provider; null when none is on. */
    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        String provider = priority == Priority.PRIORITY_HIGH_ACCURACY && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationManager.GPS_PROVIDER
                : manager.getProviders(true).stream().findFirst().orElse(null);
        if (provider == null) {
            return Tasks.forResult(null);
        }
        TaskCompletionSource<Location> result = new TaskCompletionSource<>();
        manager.getCurrentLocation(provider, null, context.getMainExecutor(), result::setResult);
        return result.getTask();
    }
}
