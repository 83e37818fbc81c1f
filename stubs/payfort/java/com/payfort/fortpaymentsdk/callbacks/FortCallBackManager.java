/*
 * Stand-in for the PayFort payment SDK's FortCallBackManager (com.payfort.fortpaymentsdk), written
 * from the app's calls: it holds the pending transaction and hands the gateway's result, delivered
 * as an activity result, to the transaction's callback.
 */
package com.payfort.fortpaymentsdk.callbacks;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class FortCallBackManager {
    /** The stand-in's result intent: a transaction's outcome and the gateway's answer fields. */
    public static final String EXTRA_OUTCOME = "stand_in_fort_outcome";
    public static final String EXTRA_RESPONSE = "stand_in_fort_response";
    public static final String OUTCOME_PAID = "paid";
    public static final String OUTCOME_DECLINED = "declined";

    private int pendingRequestCode = -1;
    private Map<String, Object> pendingRequest;
    private FortInterfaces.OnTnxProcessed pendingCallback;

    FortCallBackManager() {
    }

    public static class Factory {
        public static FortCallBackManager create() {
            return new FortCallBackManager();
        }
    }

    /** Called by the stand-in FortSdk when a transaction starts. */
    public void register(int requestCode, Map<String, Object> request, FortInterfaces.OnTnxProcessed callback) {
        pendingRequestCode = requestCode;
        pendingRequest = request;
        pendingCallback = callback;
    }

    /**
     * Delivers a transaction result to the pending callback. Results for other request codes, or
     * arriving when no transaction is pending, are left alone. A result without an outcome (the
     * payment screen closed) counts as cancelled.
     */
    @SuppressWarnings("unchecked")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != pendingRequestCode || pendingCallback == null) {
            return;
        }
        FortInterfaces.OnTnxProcessed callback = pendingCallback;
        Map<String, Object> request = pendingRequest;
        pendingCallback = null;
        pendingRequest = null;
        pendingRequestCode = -1;

        Map<String, Object> response = new HashMap<>();
        String outcome = null;
        if (data != null) {
            outcome = data.getStringExtra(EXTRA_OUTCOME);
            Object fields = data.getSerializableExtra(EXTRA_RESPONSE);
            if (fields instanceof Map) {
                response.putAll((Map<String, Object>) fields);
            }
        }
        if (resultCode == Activity.RESULT_OK && OUTCOME_PAID.equals(outcome)) {
            callback.onSuccess(request, response);
        } else if (resultCode == Activity.RESULT_OK && OUTCOME_DECLINED.equals(outcome)) {
            callback.onFailure(request, response);
        } else {
            callback.onCancel(request, response);
        }
    }
}
