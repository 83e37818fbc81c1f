/*
 * Stand-in for Play services' FusedLocationProviderClient (com.google.android.gms.location),
 * written from the app's calls: the app only obtains one (LocationServices) and calls none of its
 * members, so the stand-in holds none.
 */
package com.google.android.gms.location;

public final class FusedLocationProviderClient {
    FusedLocationProviderClient() {
    }
}
