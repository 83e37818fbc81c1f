/*
 * Stand-in for the PayFort payment SDK's entry point (com.payfort.fortpaymentsdk), written from the
 * app's calls. No payment gateway can be reached here: every transaction is answered as declined
 * through the callback's onFailure, so nothing is ever paid. Only test code may make the gateway
 * answer paid, through the package-private paidAnswerForTests (main code never sets it).
 */
package com.payfort.fortpaymentsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager;
import com.payfort.fortpaymentsdk.callbacks.FortInterfaces;
import com.payfort.fortpaymentsdk.domain.model.FortRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FortSdk {
    private static final String TAG = "FortSdk(stand-in)";

    /**
     * Test-only switch: when not null, the gateway answers "paid", adding these fields (for example
     * the card fields of a registration) to the request's fields. Null (always in main code):
     * declined.
     */
    static volatile Map<String, Object> paidAnswerForTests;

    private static final FortSdk INSTANCE = new FortSdk();

    private FortSdk() {
    }

    public static FortSdk getInstance() {
        return INSTANCE;
    }

    /** This device's id: the platform's ANDROID_ID, else an id made once and kept for this app. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id != null && !id.isEmpty()) {
            return id;
        }
        SharedPreferences prefs = context.getSharedPreferences("fort_sdk_stand_in", Context.MODE_PRIVATE);
        id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    /**
     * Starts a transaction. The answer arrives on the main thread, after this call returns, through
     * the manager's onActivityResult, as the result of the payment screen would.
     */
    public void registerCallback(Activity activity, FortRequest request, String environment, int requestCode,
                                 FortCallBackManager callbackManager, boolean showLoading,
                                 FortInterfaces.OnTnxProcessed callback) {
        if (callbackManager == null) {
            throw new IllegalArgumentException("callbackManager is null");
        }
        Map<String, Object> requestMap = request == null ? new HashMap<>() : request.getRequestMap();
        callbackManager.register(requestCode, requestMap, callback);

        HashMap<String, Object> answer = new HashMap<>(requestMap);
        Map<String, Object> paid = paidAnswerForTests;
        Intent result = new Intent();
        if (paid != null) {
            answer.putAll(paid);
            result.putExtra(FortCallBackManager.EXTRA_OUTCOME, FortCallBackManager.OUTCOME_PAID);
        } else {
            answer.put("response_message", "Declined: no payment gateway can be reached");
            result.putExtra(FortCallBackManager.EXTRA_OUTCOME, FortCallBackManager.OUTCOME_DECLINED);
        }
        result.putExtra(FortCallBackManager.EXTRA_RESPONSE, answer);
        Log.i(TAG, "transaction " + requestMap.get("merchant_reference") + " answered "
                + result.getStringExtra(FortCallBackManager.EXTRA_OUTCOME));
        new Handler(Looper.getMainLooper()).post(
                () -> callbackManager.onActivityResult(requestCode, Activity.RESULT_OK, result));
    }
}
