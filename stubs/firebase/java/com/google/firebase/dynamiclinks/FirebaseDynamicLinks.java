/*
 * Stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks), written from the app's
 * calls. No link service can be reached here: the link that opened the app (the intent's data) is
 * handed back as it is, and short links can't be made (see DynamicLink.Builder).
 */
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private FirebaseDynamicLinks() {
    }

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    /** The intent's data link, unresolved (resolving short links needs the link service); null when none. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        final Uri link = intent == null ? null : intent.getData();
        return Tasks.forResult(link == null ? null : new PendingDynamicLinkData() {
            @Override
            public Uri getLink() {
                return link;
            }
        });
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
