/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), written from the app's
 * calls. No push service can be reached here, so no registration token can be had: getToken()
 * gives a failed task.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IOException("no push service can be reached: no token"));
    }
}
