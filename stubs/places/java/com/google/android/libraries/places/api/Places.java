/*
 * Stand-in for the Places SDK's Places (com.google.android.libraries.places), written from the
 * app's calls. No place service can be reached here: clients answer from the places listed in
 * stubs/places/places.tsv (see PlacesClient.Local).
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Locale;

public final class Places {
    private static volatile boolean initialized;

    private Places() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** The API key is not used: no service is called. */
    public static void initialize(Context context, String apiKey) {
        initialize(context, apiKey, Locale.getDefault());
    }

    public static void initialize(Context context, String apiKey, Locale locale) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        initialized = true;
    }

    public static PlacesClient createClient(Context context) {
        if (!initialized) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient.Local();
    }
}
