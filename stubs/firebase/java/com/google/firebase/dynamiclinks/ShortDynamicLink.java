/*
 * Stand-in for Firebase Dynamic Links' ShortDynamicLink (com.google.firebase.dynamiclinks), written
 * from the app's calls. Never produced here (see DynamicLink.Builder).
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();
}
