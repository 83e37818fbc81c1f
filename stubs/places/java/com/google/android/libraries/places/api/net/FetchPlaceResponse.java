/*
 * Stand-in for the Places SDK's FetchPlaceResponse (com.google.android.libraries.places), written
 * from the app's calls: the fetched place (see PlacesClient.Local).
 */
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

public final class FetchPlaceResponse {
    private final Place place;

    FetchPlaceResponse(Place place) {
        this.place = place;
    }

    public Place getPlace() {
        return place;
    }
}
