/*
 * Stand-in for Firebase Dynamic Links' PendingDynamicLinkData (com.google.firebase.dynamiclinks),
 * written from the app's calls. Made by FirebaseDynamicLinks.getDynamicLink.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public abstract class PendingDynamicLinkData {
    public abstract Uri getLink();
}
