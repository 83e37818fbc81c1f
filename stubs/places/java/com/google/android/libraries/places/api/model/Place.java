/*
 * Stand-in for the Places SDK's Place (com.google.android.libraries.places), written from the
 * app's calls: a fetched place; like the SDK, a field that was not asked for reads as null.
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public final class Place {
    public enum Field {
        ID, NAME, LAT_LNG
    }

    private final String name;
    private final LatLng latLng;

    public Place(String name, LatLng latLng, List<Field> fields) {
        this.name = fields.contains(Field.NAME) ? name : null;
        this.latLng = fields.contains(Field.LAT_LNG) ? latLng : null;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getName() {
        return name;
    }
}
