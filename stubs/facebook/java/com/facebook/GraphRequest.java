/*
 * Stand-in for the Facebook SDK's GraphRequest (com.facebook), written from the app's calls. The
 * Graph service can't be reached here: executeAsync answers, on the main thread, a me-request made
 * with a stand-in token with the asked fields (id, first_name, last_name, email) of its local
 * identity, and any other with no object and a response holding the error.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private static final List<String> FIELDS = Arrays.asList("id", "first_name", "last_name", "email");
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    /** A request for the signed-in user's own fields. */
    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters == null ? new Bundle() : parameters;
    }

    public void executeAsync() {
        String fields = parameters.getString("fields", "id");
        JSONObject me = accessToken == null ? null : fieldsOf(accessToken.identity, fields);
        GraphResponse response = new GraphResponse(me != null ? null : new FacebookException(
                "no Facebook service can be reached for fields " + fields));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onCompleted(me, response);
            }
        });
    }

    private static JSONObject fieldsOf(String[] identity, String fields) {
        JSONObject me = new JSONObject();
        try {
            for (String field : fields.split(",")) {
                if (FIELDS.contains(field)) {
                    me.put(field, identity[FIELDS.indexOf(field)]);
                }
            }
        } catch (JSONException e) {
            throw new FacebookException(e.getMessage());
        }
        return me;
    }
}
