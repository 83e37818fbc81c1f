/*
 * Stand-in for Firebase App Check (com.google.firebase.appcheck), written from the app's calls.
 * No attestation service can be reached here: getAppCheckToken gives a failed task, on which the
 * app goes on with an empty token.
 */
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseAppCheck {
    private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck();

    private AppCheckProviderFactory providerFactory;

    private FirebaseAppCheck() {
    }

    public static FirebaseAppCheck getInstance() {
        return INSTANCE;
    }

    public synchronized void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        providerFactory = factory;
    }

    public synchronized Task<AppCheckToken> getAppCheckToken(boolean forceRefresh) {
        String reason = providerFactory == null
                ? "no App Check provider installed"
                : "no attestation service can be reached";
        return Tasks.forException(new IllegalStateException(reason + ": no App Check token"));
    }
}
