/*
 * Stand-in for the app's REST backend, for local runs and tests only: one parsed request
 * (path values, query, headers, JSON or form body) with typed look-ups.
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    final String method;
    final String path;          // without leading "/"
    final String[] segs;
    final String rawQuery;
    final Map<String, List<String>> query = new LinkedHashMap<>();
    final Map<String, String> params = new HashMap<>();
    final JsonObject body;
    final HttpExchange ex;
    JsonObject user;

    Req(HttpExchange ex) throws IOException {
        this.ex = ex;
        method = ex.getRequestMethod().toUpperCase();
        String p = ex.getRequestURI().getRawPath();
        while (p.startsWith("/")) p = p.substring(1);
        String[] raw = p.split("/", -1);
        segs = new String[raw.length];
        for (int i = 0; i < raw.length; i++) segs[i] = dec(raw[i]);
        path = String.join("/", segs);
        rawQuery = ex.getRequestURI().getRawQuery();
        if (rawQuery != null) parseForm(rawQuery, query);
        byte[] in = ex.getRequestBody().readAllBytes();
        String text = new String(in, StandardCharsets.UTF_8).trim();
        JsonObject b = new JsonObject();
        if (text.startsWith("{")) {
            b = JsonParser.parseString(text).getAsJsonObject();
        } else if (text.startsWith("\"")) {
            b.add("value", JsonParser.parseString(text)); // a body sent as one bare JSON string
        } else if (!text.isEmpty()) {
            Map<String, List<String>> form = new LinkedHashMap<>();
            parseForm(text, form);
            for (Map.Entry<String, List<String>> e : form.entrySet()) b.addProperty(e.getKey(), e.getValue().get(0));
        }
        body = b;
    }

    private static String dec(String s) { return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8); }

    private static void parseForm(String s, Map<String, List<String>> into) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    String header(String name) { return ex.getRequestHeaders().getFirst(name); }

    String bearer() {
        String a = header("Authorization");
        if (a == null) return null;
        a = a.trim();
        return a.regionMatches(true, 0, "Bearer", 0, 6) ? a.substring(6).trim() : a;
    }

    String lang() { String l = header("x-lang"); return l == null ? "en" : l; }

    /** First non-blank value of any of the names, from path values, then body, then query. */
    String str(String... names) {
        for (String n : names) {
            String v = params.get(n);
            if (v == null && body.has(n) && !body.get(n).isJsonNull()) {
                JsonElement e = body.get(n);
                v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            if (v == null && query.containsKey(n)) v = query.get(n).get(0);
            if (v != null && !v.isBlank()) return v.trim();
        }
        return null;
    }

    Integer i(String... names) {
        String v = str(names);
        if (v == null) return null;
        try { return (int) Double.parseDouble(v); } catch (NumberFormatException e) { return null; }
    }

    Double d(String... names) {
        String v = str(names);
        if (v == null) return null;
        try { return Double.parseDouble(v); } catch (NumberFormatException e) { return null; }
    }

    boolean bool(String name) {
        String v = str(name);
        return v != null && (v.equals("1") || v.equalsIgnoreCase("true"));
    }

    List<String> list(String name) { return query.getOrDefault(name, List.of()); }

    /** The value or a 422 answer naming the field, as the app's validation errors read. */
    String need(String field, String... names) {
        String v = str(names.length == 0 ? new String[]{field} : names);
        if (v == null) throw Err.field(field, "The " + field.replace('_', ' ') + " field is required.");
        return v;
    }

    int needInt(String field, String... names) {
        Integer v = i(names.length == 0 ? new String[]{field} : names);
        if (v == null) throw Err.field(field, "The " + field.replace('_', ' ') + " must be a number.");
        return v;
    }

    int page() { Integer p = i("page"); return p == null || p < 1 ? 1 : p; }
}
