/*
 * Stand-in for Play services' SmsRetrieverClient (com.google.android.gms.auth.api.phone), written
 * from the app's calls: starting the retriever always succeeds; the message then arrives as the
 * SMS_RETRIEVED broadcast (see SmsRetriever).
 */
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SmsRetrieverClient {
    SmsRetrieverClient() {
    }

    public Task<Void> startSmsRetriever() {
        return Tasks.forResult(null);
    }
}
