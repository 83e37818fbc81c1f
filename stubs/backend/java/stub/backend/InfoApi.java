/*
 * Stand-in for the app's REST backend, for local runs and tests only: app meta, maintenance
 * lock-down, static pages (terms, privacy, contact), contact messages, notifications, and plain
 * one-colour placeholder images for every image address the other routes hand out.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stub.backend.BackendServer.Auth.PUBLIC;
import static stub.backend.BackendServer.Auth.USER;
import static stub.backend.Store.n;
import static stub.backend.Store.o;
import static stub.backend.Store.ok;
import static stub.backend.Store.s;

final class InfoApi {
    private final Store st;
    private final Map<String, byte[]> images = new HashMap<>();

    InfoApi(Store st) { this.st = st; }

    void register(BackendServer srv) {
        srv.on("GET", "general/v1/app/meta/default", PUBLIC, r -> ok(st.catalog.getAsJsonObject("meta")));
        srv.on("GET", "general/v1/settings/maintenance/lockdown", PUBLIC, r ->
                ok(o("lockdown_status", st.lockdown, "message", s(st.catalog.getAsJsonObject("lockdown"), "message"))));
        srv.on("GET", "general/v1/public/static/json/terms-conditions", PUBLIC, r -> ok(page("terms")));
        srv.on("GET", "general/v1/public/static/json/privacy-policy", PUBLIC, r -> ok(page("privacy")));
        srv.on("GET", "general/v1/public/static/json/contact", PUBLIC, r -> ok(page("contact")));
        srv.on("POST", "general/v1/public/static/json/contact", PUBLIC, r -> {
            String email = r.need("email");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Err.field("email", "The email must be a valid email address.");
            JsonObject m = o("id", st.id(), "full_name", r.need("full_name"), "email", email, "phone", r.need("phone"), "message", r.need("message"),
                    "user_id", r.user == null ? null : n(r.user, "id"), "created_at", st.stamp(st.now()));
            st.contactMessages.add(m);
            return o("status", "success", "message", "Thank you, we received your message (#" + n(m, "id") + ").");
        });
        // The home screen asks for notifications for guests too: a guest has none.
        srv.on("GET", "notification/v2/notifications", PUBLIC, r -> {
            if (r.user == null) {
                JsonObject none = Store.page(new ArrayList<JsonElement>(), r, 20);
                none.addProperty("unseen_count", 0);
                none.addProperty("paginated", true);
                return ok(none);
            }
            int uid = n(r.user, "id");
            st.sync(uid);
            List<JsonObject> all = st.notifications.getOrDefault(uid, new ArrayList<>());
            int unseen = 0;
            for (JsonObject x : all) if (!Store.b(x, "is_seen")) unseen++;
            JsonObject p = Store.page(new ArrayList<JsonElement>(all), r, 20);
            p.addProperty("unseen_count", unseen);
            p.addProperty("paginated", true);
            return ok(p);
        });
        srv.on("POST", "notification/v2/notifications/seen", USER, r -> {
            for (JsonObject x : st.notifications.getOrDefault(n(r.user, "id"), List.of())) x.addProperty("is_seen", true);
            return ok("Notifications marked as seen.", o("count", "0"));
        });
        srv.on("GET", "static/img/{name}", PUBLIC, r -> new Store.Raw("image/png", image(r.str("name"))));
    }

    private JsonArray page(String key) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.catalog.getAsJsonObject("static").getAsJsonArray(key)) {
            JsonObject x = e.getAsJsonObject().deepCopy();
            if (!x.has("message") && x.has("content")) x.addProperty("message", s(x.getAsJsonObject("content"), "message"));
            out.add(x);
        }
        return out;
    }

    /** A 96x96 PNG of one colour taken from the name, so each picture is a plain distinct shape. */
    private byte[] image(String name) throws java.io.IOException {
        byte[] b = images.get(name);
        if (b != null) return b;
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.35f, 0.85f);
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        images.put(name, out.toByteArray());
        return out.toByteArray();
    }
}
