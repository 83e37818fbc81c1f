/*
 * Stand-in for the Places SDK's Place (com.google.android.libraries.places), written from the app's
 * calls. No place service can be reached here: look-ups find nothing (see Places).
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/** A place's fields; never produced here, as fetches fail. */
public interface Place {
    enum Field {
        ID, NAME, LAT_LNG
    }

    LatLng getLatLng();

    String getName();
}
