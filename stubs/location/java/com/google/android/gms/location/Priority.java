/* Stand-in for Play services' location Priority (com.google.android.gms.location): the one value the app names. */
package com.google.android.gms.location;

public final class Priority {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private Priority() {
    }
}
