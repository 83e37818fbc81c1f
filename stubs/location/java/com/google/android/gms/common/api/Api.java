/*
 * Stand-in for Play services' Api (com.google.android.gms.common.api), written from the app's
 * calls: names a service a GoogleApiClient is built with (only LocationServices.API here).
 */
package com.google.android.gms.common.api;

public final class Api {
    public Api() {
    }
}
