/*
 * Stand-in for the Places SDK's AutocompletePrediction (com.google.android.libraries.places), written from the app's
 * calls. No place service can be reached here: look-ups find nothing (see Places).
 */
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

/** One autocomplete match; never produced here, as queries find nothing. */
public interface AutocompletePrediction {
    String getPlaceId();

    SpannableString getPrimaryText(CharacterStyle matchStyle);

    SpannableString getSecondaryText(CharacterStyle matchStyle);
}
