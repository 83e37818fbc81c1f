/*
 * Stand-in for the Places SDK's FetchPlaceResponse (com.google.android.libraries.places), written from the app's
 * calls. No place service can be reached here: look-ups find nothing (see Places).
 */
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

/** A fetched place; never produced here, as fetches fail. */
public interface FetchPlaceResponse {
    Place getPlace();
}
