/*
 * Stand-in for the app's REST backend, for local runs and tests only (not the real service).
 * It serves the paths the app's Retrofit interfaces call, from in-memory state and the catalog
 * in stubs/backend/catalog.json. One-time codes are printed to System.out instead of being sent.
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/** HTTP front: binds 127.0.0.1, routes each request to a handler and writes its JSON answer. */
public final class BackendServer {

    /** A handler computes the JSON answer of one route, or throws {@link Err}. */
    interface Handler { Object handle(Req r) throws Exception; }

    enum Auth { PUBLIC, USER }

    private record Route(String method, String[] segs, Auth auth, Handler h) { }

    private final HttpServer http;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    private BackendServer(int port, String catalog) throws IOException {
        store = new Store(catalog);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(8));
        new AccountApi(store).register(this);
        new CatalogApi(store).register(this);
        new AddressApi(store).register(this);
        new OrderApi(store).register(this);
        new BookingApi(store).register(this);
        new InfoApi(store).register(this);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts on the given port (0 = any free port) with the catalog found next to the sources. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port, findCatalog());
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow(); }

    /** Turns the maintenance lock-down on or off: while on, every route but meta/lockdown answers 503. */
    public void setLockdown(boolean on) { synchronized (store) { store.lockdown = on; } }

    /** Moves the server clock on, so orders advance and bookings fall into the past sooner. */
    public void advanceTime(Duration d) { synchronized (store) { store.clockOffset = store.clockOffset.plus(d); } }

    /** Sets one field of the served app meta (need_update, force_update, external_event_mode, vendor_api_endpoint...). */
    public void setAppMeta(String field, Object value) {
        synchronized (store) { store.catalog.getAsJsonObject("meta").add(field, new com.google.gson.Gson().toJsonTree(value)); }
    }

    /** The last one-time code logged for a phone number or e-mail address, or null. */
    public String lastCodeFor(String destination) { synchronized (store) { return store.lastCodes.get(destination); } }

    /** Records the payment gateway's capture of an order, or its card registration by reference number (the gateway stand-in itself answers unpaid). */
    public void markOrderPaid(int orderId) { synchronized (store) { store.markPaid(orderId); } }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        BackendServer s = start(port);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + s.port() + "/");
    }

    /** The catalog text: -Dstub.backend.catalog=<path>, else stubs/backend/catalog.json from the working directory, else /catalog.json on the class path. */
    private static String findCatalog() throws IOException {
        String p = System.getProperty("stub.backend.catalog");
        for (String c : p != null ? new String[]{p} : new String[]{"stubs/backend/catalog.json", "catalog.json"}) {
            Path f = Paths.get(c);
            if (Files.isRegularFile(f)) return Files.readString(f);
        }
        try (InputStream in = BackendServer.class.getResourceAsStream("/catalog.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        throw new IllegalStateException("catalog.json not found; set -Dstub.backend.catalog=<path>");
    }

    // ---- routing ----

    /** Registers a route; "{ep}" matches only the vendor API segment(s) the catalog's app meta names. */
    void on(String method, String path, Auth auth, Handler h) {
        routes.add(new Route(method, path.split("/"), auth, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        Object body;
        try {
            Req r = new Req(ex);
            Route hit = null;
            boolean pathKnown = false;
            for (Route rt : routes) {
                if (!match(rt.segs, r)) continue;
                pathKnown = true;
                if (rt.method.equals(r.method)) { hit = rt; break; }
            }
            if (hit == null) throw new Err(pathKnown ? 405 : 404, pathKnown ? "Method not allowed." : "Not found: " + r.path);
            Object out;
            synchronized (store) {
                if (store.lockdown && !r.path.startsWith("general/v1/settings/maintenance") && !r.path.startsWith("general/v1/app/meta"))
                    throw new Err(503, store.catalog.getAsJsonObject("lockdown").get("message").getAsString());
                r.user = store.userForToken(r.bearer());
                if (hit.auth == Auth.USER && r.user == null) throw new Err(401, "Unauthenticated.");
                out = hit.h.handle(r);
            }
            body = out;
        } catch (Err e) {
            code = e.code;
            JsonObject o = new JsonObject();
            o.addProperty("status", "error");
            o.addProperty("message", e.getMessage());
            if (e.payload != null) o.add("payload", e.payload);
            body = o;
        } catch (Exception e) {
            code = e instanceof com.google.gson.JsonParseException || e instanceof NumberFormatException ? 400 : 500;
            JsonObject o = new JsonObject();
            o.addProperty("status", "error");
            o.addProperty("message", code == 400 ? "Bad request: " + e.getMessage() : "Server error: " + e);
            body = o;
            if (code == 500) e.printStackTrace();
        }
        if (body instanceof Store.Raw raw) { write(ex, code, raw.type(), raw.bytes()); return; }
        write(ex, code, "application/json; charset=utf-8", Store.GSON.toJson((JsonElement) body).getBytes(StandardCharsets.UTF_8));
    }

    private static void write(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private boolean match(String[] segs, Req r) {
        String[] p = r.segs;
        if (segs.length != p.length) return false;
        r.params.clear();
        for (int i = 0; i < segs.length; i++) {
            String s = segs[i];
            if (s.equals("{ep}")) {
                if (!store.vendorEndpoints().contains(p[i])) return false;
            } else if (s.startsWith("{")) {
                if (p[i].isEmpty()) return false;
                r.params.put(s.substring(1, s.length() - 1), p[i]);
            } else if (!s.equals(p[i])) return false;
        }
        return true;
    }
}
