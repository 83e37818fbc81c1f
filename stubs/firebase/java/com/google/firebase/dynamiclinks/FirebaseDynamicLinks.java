/*
 * Stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks), written from the app's
 * calls. No link service can be reached here: an opening intent carries no pending dynamic link,
 * and short links can't be made (see DynamicLink.Builder).
 */
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private FirebaseDynamicLinks() {
    }

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    /** Resolving a dynamic link needs the link service: the answer is always "no link" (null). */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        return Tasks.forResult(null);
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
