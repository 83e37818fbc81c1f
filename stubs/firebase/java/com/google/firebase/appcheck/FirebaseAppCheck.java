/*
 * Stand-in for Firebase App Check (com.google.firebase.appcheck), written from the app's calls.
 * No attestation service can be reached here: once a provider is installed, getAppCheckToken gives a
 * fresh random, unattested token (the sign-up call needs one); without a provider the task fails.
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
        if (providerFactory == null) {
            return Tasks.forException(new IllegalStateException("no App Check provider installed: no App Check token"));
        }
        String token = java.util.UUID.randomUUID().toString();
        return Tasks.forResult(new AppCheckToken() {
            @Override
            public String getToken() {
                return token;
            }
        });
    }
}
