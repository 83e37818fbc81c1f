/*
 * Stand-in for the Places SDK's AutocompleteSessionToken (com.google.android.libraries.places),
 * written from the app's calls. Sessions only group queries for billing, which nothing does here.
 */
package com.google.android.libraries.places.api.model;

public final class AutocompleteSessionToken {
    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
