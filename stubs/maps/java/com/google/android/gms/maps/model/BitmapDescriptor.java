/*
 * Stand-in for the Maps SDK's BitmapDescriptor (com.google.android.gms.maps.model), written from
 * the app's calls: a marker's image.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
