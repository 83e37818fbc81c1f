/*
 * Stand-in for the PayFort payment SDK's callback interfaces (com.payfort.fortpaymentsdk), written
 * from the app's calls.
 */
package com.payfort.fortpaymentsdk.callbacks;

import java.util.Map;

public interface FortInterfaces {

    /** Result of one transaction: the request's fields and the gateway's answer. */
    interface OnTnxProcessed {
        void onSuccess(Map<?, ?> requestParamsMap, Map<?, ?> fortResponseMap);

        void onFailure(Map<?, ?> requestParamsMap, Map<?, ?> fortResponseMap);

        void onCancel(Map<?, ?> requestParamsMap, Map<?, ?> responseMap);
    }
}
