/*
 * Stand-in for the app's REST backend, for local runs and tests only: an error answer
 * (4xx with {"message": ...}; 422 with {"payload": {field: [message]}}; 409 with a payload).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class Err extends RuntimeException {
    final int code;
    final JsonObject payload;

    Err(int code, String message) { this(code, message, null); }

    Err(int code, String message, JsonObject payload) {
        super(message);
        this.code = code;
        this.payload = payload;
    }

    static Err field(String field, String message) {
        JsonObject p = new JsonObject();
        JsonArray a = new JsonArray();
        a.add(message);
        p.add(field, a);
        return new Err(422, message, p);
    }

    static Err notFound(String what) { return new Err(404, what + " not found."); }
}
