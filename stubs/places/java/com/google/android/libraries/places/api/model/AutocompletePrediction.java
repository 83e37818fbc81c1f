/*
 * Stand-in for the Places SDK's AutocompletePrediction (com.google.android.libraries.places),
 * written from the app's calls: a place matching a query (see PlacesClient.Local), its name as
 * the primary text and its address as the secondary text; a given style marks the matched part.
 */
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
    private final String placeId;
    private final String primary;
    private final String secondary;
    private final String match;

    public AutocompletePrediction(String placeId, String primary, String secondary, String match) {
        this.placeId = placeId;
        this.primary = primary;
        this.secondary = secondary;
        this.match = match;
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return marked(primary, matchStyle);
    }

    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        return marked(secondary, matchStyle);
    }

    private SpannableString marked(String text, CharacterStyle style) {
        SpannableString s = new SpannableString(text);
        int at = text.toLowerCase().indexOf(match);
        if (style != null && !match.isEmpty() && at >= 0) {
            s.setSpan(CharacterStyle.wrap(style), at, at + match.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }
}
