/*
 * Stand-in for the Places SDK's AutocompleteSessionToken (com.google.android.libraries.places), written from the app's
 * calls. No place service can be reached here: look-ups find nothing (see Places).
 */
package com.google.android.libraries.places.api.model;

/** Groups the queries of one search session. */
public final class AutocompleteSessionToken {
    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
