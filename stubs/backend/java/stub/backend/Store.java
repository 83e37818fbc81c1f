/*
 * Stand-in for the app's REST backend, for local runs and tests only: the catalog read from
 * catalog.json, the in-memory state (users, tokens, codes, addresses, carts, orders, bookings,
 * cards, favourites, reviews, notifications) and the JSON shapes shared by several routes.
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String[] DAYS = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};

    /** A non-JSON answer (the placeholder images). */
    record Raw(String type, byte[] bytes) { }

    final JsonObject catalog;
    final Map<Integer, JsonObject> vendors = new LinkedHashMap<>();
    final Map<Integer, JsonObject> items = new HashMap<>();
    final Map<Integer, Integer> itemVendor = new HashMap<>();

    // ---- state ----
    final List<JsonObject> users = new ArrayList<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final List<Otp> otps = new ArrayList<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final Map<Integer, List<JsonObject>> addresses = new HashMap<>();
    final Map<String, Cart> carts = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<Booking> bookings = new ArrayList<>();
    final List<JsonObject> reviews = new ArrayList<>();      // order reviews of vendors
    final List<JsonObject> bookingReviews = new ArrayList<>();
    final Map<Integer, Set<Integer>> favVendors = new HashMap<>();
    final Map<Integer, Set<Integer>> favItems = new HashMap<>();
    final Map<Integer, List<JsonObject>> cards = new HashMap<>();
    /** Card registrations started through card/token, by their merchant reference number: the user. */
    final Map<Integer, JsonObject> cardRequests = new HashMap<>();
    final Map<Integer, List<JsonObject>> notifications = new HashMap<>();
    final Map<Integer, List<JsonObject>> creditLog = new HashMap<>();
    final List<JsonObject> contactMessages = new ArrayList<>();
    final List<JsonObject> deleteRequests = new ArrayList<>();
    boolean lockdown;
    Duration clockOffset = Duration.ZERO;
    private int nextId = 1000;
    private final SecureRandom random = new SecureRandom();

    static final class Otp {
        String purpose, key, code, destination; int userId; JsonObject extra = new JsonObject();
    }

    static final class Line { String id; int itemId; int qty; String size; List<Integer> addons = new ArrayList<>(); String note; }

    static final class Cart {
        String hash; Integer userId; int vendorId; String coupon; boolean credit; Instant updated;
        final List<Line> lines = new ArrayList<>();
    }

    /** Money of one cart or order; every amount in the vendor's country currency. */
    static final class Totals {
        double sub, tax, delivery, deliveryTax, discount, credit, grand; int count; String currency; double rate;
        final List<String> errors = new ArrayList<>(), info = new ArrayList<>();
    }

    static final class Order {
        int id, userId, vendorId; Integer shippingId, reviewId; String key, deliveryType, paymentMethod, note, tableNumber,
                name, phone, merchantRef, coupon, paymentStatus; JsonObject address; JsonArray items; Totals t;
        Instant created, paidAt; boolean online, creditEarned; int notifiedStep = -2;
    }

    static final class Booking {
        int id, userId, branchId, guests; Integer eventId, reviewId; LocalDate date; String time, guestName, phone, occasion,
                preference, request, bookingType, paymentMethod, status, cancelReason, source, reservationType, merchantRef;
        double subtotal, tax, total; Instant created, cancelledAt;
    }

    Store(String catalogText) {
        catalog = JsonParser.parseString(catalogText).getAsJsonObject();
        for (JsonElement e : catalog.getAsJsonArray("vendors")) {
            JsonObject v = e.getAsJsonObject();
            int id = n(v, "id");
            vendors.put(id, v);
            if (!v.has("logo")) v.addProperty("logo", "logo-" + id);
            if (!v.has("cover")) v.addProperty("cover", "cover-" + id);
            for (JsonElement ie : v.getAsJsonArray("items")) {
                JsonObject it = ie.getAsJsonObject();
                items.put(n(it, "id"), it);
                itemVendor.put(n(it, "id"), id);
                if (!it.has("image")) it.addProperty("image", "item-" + n(it, "id"));
                if (!it.has("veg")) it.addProperty("veg", true);
                if (!it.has("prep_minutes")) it.addProperty("prep_minutes", 5);
            }
        }
        if (catalog.has("reviews")) for (JsonElement e : catalog.getAsJsonArray("reviews")) reviews.add(e.getAsJsonObject().deepCopy());
        if (catalog.has("booking_reviews")) for (JsonElement e : catalog.getAsJsonArray("booking_reviews")) bookingReviews.add(e.getAsJsonObject().deepCopy());
        lockdown = catalog.getAsJsonObject("lockdown").get("lockdown_status").getAsBoolean();
    }

    // ---- small helpers ----

    int id() { return ++nextId; }

    Instant now() { return Instant.now().plus(clockOffset); }

    String stamp(Instant t) { return STAMP.format(t.atZone(zone(null))); }

    String token() { StringBuilder s = new StringBuilder(); for (int i = 0; i < 40; i++) s.append(Integer.toHexString(random.nextInt(16))); return s.toString(); }

    String digits(int n) { StringBuilder s = new StringBuilder(); for (int i = 0; i < n; i++) s.append(random.nextInt(10)); return s.toString(); }

    Set<String> vendorEndpoints() { return Set.of(catalog.getAsJsonObject("meta").get("vendor_api_endpoint").getAsString()); }

    /** Builds a JSON object from key/value pairs; null values are left out. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Collection<?> c) { JsonArray a = new JsonArray(); for (Object x : c) a.add(el(x)); return a; }
        if (v instanceof Double d) return new JsonPrimitive(Math.round(d * 1e6) / 1e6);
        return GSON.toJsonTree(v);
    }


    static double round(double d) { return Math.round(d * 100.0) / 100.0; }

    static String money(double d) { return String.format(Locale.ROOT, "%.2f", d); }

    static String s(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }

    static int n(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsInt(); }

    static double dbl(JsonObject o, String k) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsDouble(); }

    static boolean b(JsonObject o, String k) { JsonElement e = o.get(k); return e != null && !e.isJsonNull() && e.getAsBoolean(); }

    static JsonObject ok(Object payload) { return o("status", "success", "message", "", "payload", payload); }

    static JsonObject ok(String message, Object payload) { return o("status", "success", "message", message, "payload", payload); }

    static JsonObject data(Object data) { return o("status", "success", "message", "", "data", data); }

    static JsonObject resp(String message, Object response) { return o("status", "success", "message", message, "response", response); }

    /** A Laravel-style page over all rows; next_page_url is relative to the base URL, or absent on the last page. */
    static JsonObject page(List<? extends JsonElement> all, Req r, int defLimit) {
        Integer l = r.i("limit");
        int limit = l == null || l < 1 ? defLimit : l, page = r.page(), total = all.size();
        int last = Math.max(1, (total + limit - 1) / limit), from = (page - 1) * limit;
        JsonArray rows = new JsonArray();
        for (int i = from; i < Math.min(total, from + limit); i++) rows.add(all.get(i));
        // Unlike Laravel's length-aware paginator, this stub always sends an empty links array,
        // where Laravel lists the previous, numbered and next page links. It also sends from as 0
        // when there are no rows, where Laravel gives null for both from and to on an empty page.
        return o("current_page", page, "data", rows, "from", total == 0 ? 0 : from + 1, "to", from + rows.size(),
                "last_page", last, "per_page", limit, "total", total, "path", r.path, "links", new JsonArray(),
                "first_page_url", pageUrl(r, 1), "last_page_url", pageUrl(r, last),
                "next_page_url", page < last ? pageUrl(r, page + 1) : null, "prev_page_url", page > 1 ? pageUrl(r, page - 1) : null);
    }

    static String pageUrl(Req r, int page) {
        StringBuilder q = new StringBuilder(r.path).append("?page=").append(page);
        r.query.forEach((k, vs) -> { if (!k.equals("page")) for (String v : vs) q.append('&').append(enc(k)).append('=').append(enc(v)); });
        return q.toString();
    }

    static String enc(String s) { return java.net.URLEncoder.encode(s, java.nio.charset.StandardCharsets.UTF_8); }

    /** Absolute address of a placeholder image served by this server. */
    static String img(Req r, String name) {
        String host = r.header("Host");
        return "http://" + (host == null ? "localhost" : host) + "/static/img/" + (name == null ? "none" : name) + ".png";
    }

    // ---- catalog look-ups ----

    JsonObject find(String list, int id) {
        for (JsonElement e : catalog.getAsJsonArray(list)) if (n(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        return null;
    }

    List<JsonObject> all(String list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : catalog.getAsJsonArray(list)) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject vendor(Integer id) {
        JsonObject v = id == null ? null : vendors.get(id);
        if (v == null) throw Err.notFound("Vendor");
        return v;
    }

    JsonObject country(JsonObject v) { return find("countries", n(v, "country_id")); }

    JsonObject defaultCountry() {
        for (JsonObject c : all("countries")) if (b(c, "is_default")) return c;
        return all("countries").get(0);
    }

    String currency(JsonObject v) { return s(country(v), "currency_code"); }

    double taxRate(JsonObject v) { return dbl(country(v), "tax_percentage"); }

    ZoneId zone(JsonObject v) {
        JsonObject city = v == null ? null : find("cities", n(v, "city_id"));
        return ZoneId.of(city != null && city.has("timezone") ? s(city, "timezone") : s(defaultCountry(), "timezone"));
    }

    ZonedDateTime local(JsonObject v) { return now().atZone(zone(v)); }

    JsonObject method(String list, String slug) {
        for (JsonObject m : all(list)) if (s(m, "slug").equals(slug)) return m;
        return null;
    }


    /** Opening shifts of one day: [[open, close], ...]; a day key overrides "all". */
    JsonArray shifts(JsonObject v, String day) {
        JsonObject h = v.getAsJsonObject("hours");
        return h.has(day) ? h.getAsJsonArray(day) : h.getAsJsonArray("all");
    }

    boolean isOpen(JsonObject v) {
        if (b(v, "is_coming_soon")) return false;
        ZonedDateTime t = local(v);
        LocalTime now = t.toLocalTime();
        String today = DAYS[t.getDayOfWeek().getValue() % 7], yesterday = DAYS[(t.getDayOfWeek().getValue() + 6) % 7];
        for (JsonElement e : shifts(v, today)) {
            LocalTime a = LocalTime.parse(e.getAsJsonArray().get(0).getAsString()), z = LocalTime.parse(e.getAsJsonArray().get(1).getAsString());
            if (z.isAfter(a) ? !now.isBefore(a) && now.isBefore(z) : !now.isBefore(a)) return true;
        }
        for (JsonElement e : shifts(v, yesterday)) {   // a shift that ran past midnight
            LocalTime a = LocalTime.parse(e.getAsJsonArray().get(0).getAsString()), z = LocalTime.parse(e.getAsJsonArray().get(1).getAsString());
            if (!z.isAfter(a) && now.isBefore(z)) return true;
        }
        return false;
    }

    /** Weekly hours keyed by day name, as the hours endpoints send them. */
    JsonObject hours(JsonObject v, boolean closedAsInt) {
        JsonObject out = new JsonObject();
        int id = n(v, "id") * 10;
        for (String day : DAYS) {
            JsonArray list = new JsonArray();
            JsonArray sh = shifts(v, day);
            for (int i = 0; i < Math.max(1, sh.size()); i++) {
                boolean closed = sh.size() == 0;
                String a = closed ? "00:00" : sh.get(i).getAsJsonArray().get(0).getAsString(), z = closed ? "00:00" : sh.get(i).getAsJsonArray().get(1).getAsString();
                list.add(o("id", ++id, "branch_id", n(v, "id"), "closed", closedAsInt ? (Object) (closed ? 1 : 0) : closed, "day", day,
                        "shift", "shift_" + (i + 1), "opening_time", a, "closing_time", z, "type", closed ? "closed" : "open",
                        "difference_checker", LocalTime.parse(z).isAfter(LocalTime.parse(a)) ? "same_day" : "next_day"));
            }
            out.add(day, list);
        }
        return out;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p = Math.PI / 180, a = Math.sin((lat2 - lat1) * p / 2), b = Math.sin((lng2 - lng1) * p / 2);
        return 12742 * Math.asin(Math.sqrt(a * a + Math.cos(lat1 * p) * Math.cos(lat2 * p) * b * b));
    }

    Double distance(JsonObject v, Double lat, Double lng) {
        return lat == null || lng == null ? null : Math.round(km(lat, lng, dbl(v, "lat"), dbl(v, "lng")) * 10) / 10.0;
    }

    /** The catalog district whose centre lies nearest to the point, if within its radius. */
    JsonObject districtAt(double lat, double lng) {
        JsonObject best = null; double bd = Double.MAX_VALUE;
        for (JsonObject d : all("districts")) {
            double k = km(lat, lng, dbl(d, "lat"), dbl(d, "lng"));
            if (k <= dbl(d, "radius_km") && k < bd) { best = d; bd = k; }
        }
        return best;
    }

    String name(String list, Integer id) { JsonObject x = id == null ? null : find(list, id); return x == null ? null : s(x, "name"); }

    // ---- ratings ----

    double[] rating(int vendorId) {
        JsonObject v = vendors.get(vendorId);
        double sum = dbl(v, "rating") * n(v, "rating_count"); int cnt = n(v, "rating_count");
        for (JsonObject r : reviews) if (n(r, "vendor_id") == vendorId) { sum += dbl(r, "rating"); cnt++; }
        for (JsonObject r : bookingReviews) if (n(r, "branch_id") == vendorId) { sum += dbl(r, "rating"); cnt++; }
        return new double[]{cnt == 0 ? 0 : Math.round(sum / cnt * 10) / 10.0, cnt};
    }

    // ---- vendor and item shapes ----

    List<String> cuisineNames(JsonObject v) {
        List<String> out = new ArrayList<>();
        for (JsonElement c : v.getAsJsonArray("cuisines")) out.add(name("cuisines", c.getAsInt()));
        return out;
    }

    JsonArray cuisineObjects(JsonObject v, Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement c : v.getAsJsonArray("cuisines")) {
            JsonObject cu = find("cuisines", c.getAsInt());
            out.add(o("id", c.getAsInt(), "name", s(cu, "name"), "icon", img(r, s(cu, "icon")), "country_id", n(cu, "country_id"), "status", true, "lang_code", r.lang()));
        }
        return out;
    }

    boolean isFav(Req r, int vendorId) { return r.user != null && favVendors.getOrDefault(n(r.user, "id"), Set.of()).contains(vendorId); }

    /** One vendor as lists, tags, favourites, builder rows and searches read it. */
    JsonObject vendorCard(JsonObject v, Req r) {
        int id = n(v, "id");
        double[] rt = rating(id);
        Double dist = distance(v, r.d("latitude", "lat"), r.d("longitude", "lng"));
        double disc = dbl(v, "discount_percentage");
        JsonObject bk = v.getAsJsonObject("booking");
        return o("id", id, "branch_id", id, "restaurant_id", n(v, "restaurant_id"), "name", s(v, "name"), "logo", img(r, s(v, "logo")),
                "image", img(r, s(v, "logo")), "cover_image", img(r, s(v, "cover")), "description", s(v, "description"),
                "address", s(v, "address"), "latitude", dbl(v, "lat"), "longitude", dbl(v, "lng"), "country_id", n(v, "country_id"),
                "city_id", n(v, "city_id"), "city_name", name("cities", n(v, "city_id")), "district_id", n(v, "district_id"),
                "vendor_type", s(v, "vendor_type"), "reservation", b(v, "reservation"), "cuisines", cuisineNames(v), "cuisine", cuisineNames(v),
                "average_rating", rt[0], "rating", rt[0], "total_rating", (int) rt[1], "review_count", (int) rt[1], "reviews", (int) rt[1],
                "distance", dist, "distance_unit", "km", "restaurant_open", isOpen(v), "opening_soon", b(v, "opening_soon"),
                "is_coming_soon", b(v, "is_coming_soon"), "free_delivery", b(v, "free_delivery"), "has_discount", disc > 0,
                "discount_percentage", disc, "tax_type", s(v, "tax_type"), "currency_code", currency(v), "timezone", zone(v).getId(),
                "status", true, "is_favorite", isFav(r, id), "is_favourite", isFav(r, id),
                "max_guests", bk == null ? null : n(bk, "max_guests"), "min_guests", bk == null ? null : n(bk, "min_guests"));
    }

    /** PriceModel: amount with its tax share (inside the amount when the vendor's prices include tax). */
    JsonObject price(double amount, JsonObject v) {
        double rate = taxRate(v) / 100, tax = "exclusive".equals(s(v, "tax_type")) ? amount * rate : amount - amount / (1 + rate);
        return o("amount", round(amount), "amount_formatted", money(amount), "tax_amount", round(tax), "tax_amount_formatted", money(tax));
    }

    double basePrice(JsonObject it) { return it.has("special_price") && !it.get("special_price").isJsonNull() ? dbl(it, "special_price") : dbl(it, "price"); }

    /** Whole percent that the base price takes off the regular one. */
    static long percentOff(double base, double regular) { return Math.round((1 - base / regular) * 100); }

    JsonArray sizes(JsonObject it, JsonObject v) {
        JsonArray out = new JsonArray();
        if (!it.has("sizes")) return out;
        for (JsonElement e : it.getAsJsonArray("sizes")) {
            JsonObject z = e.getAsJsonObject();
            out.add(o("id", n(z, "id"), "name", s(z, "name"), "title", s(z, "name"), "size", s(z, "size"), "is_default", b(z, "is_default"),
                    "price", price(dbl(z, "price"), v), "regular_price", price(dbl(z, "price"), v), "special_price", price(dbl(z, "price"), v)));
        }
        return out;
    }

    JsonArray addonCategories(JsonObject it, JsonObject v) {
        JsonArray out = new JsonArray();
        if (!it.has("addon_categories")) return out;
        for (JsonElement e : it.getAsJsonArray("addon_categories")) {
            JsonObject c = e.getAsJsonObject();
            JsonArray adds = new JsonArray();
            for (JsonElement a : c.getAsJsonArray("addons")) {
                JsonObject ad = a.getAsJsonObject();
                adds.add(o("id", n(ad, "id"), "name", s(ad, "name"), "price", price(dbl(ad, "price"), v), "restaurant_id", n(v, "restaurant_id"), "status", 1));
            }
            out.add(o("id", n(c, "id"), "name", s(c, "name"), "min_addon", n(c, "min"), "max_addon", n(c, "max"), "addons", adds,
                    "restaurant_id", n(v, "restaurant_id"), "status", 1, "sort", n(c, "id")));
        }
        return out;
    }

    int qtyInCart(Cart c, int itemId) {
        int q = 0;
        if (c != null) for (Line l : c.lines) if (l.itemId == itemId) q += l.qty;
        return q;
    }

    /** One menu item, a superset of the item shapes the menu, detail, search and favourite screens read. */
    JsonObject item(JsonObject it, Req r, Cart cart, boolean full) {
        JsonObject v = vendors.get(itemVendor.get(n(it, "id")));
        double base = basePrice(it), regular = dbl(it, "price");
        int q = qtyInCart(cart, n(it, "id"));
        boolean disc = base < regular;
        double[] rt = rating(n(v, "id"));
        JsonObject x = o("id", n(it, "id"), "restaurant_id", n(v, "id"), "branch_id", n(v, "id"), "restaurant_name", s(v, "name"),
                "name", s(it, "name"), "description", s(it, "description"), "featured_image", img(r, s(it, "image")),
                "featured_image_resized", img(r, s(it, "image")), "gallery", List.of(img(r, s(it, "image"))), "gallery_resized", List.of(img(r, s(it, "image"))),
                "price", price(base, v), "regular_price", price(regular, v), "special_price", price(base, v), "price_before_discount", disc ? regular : null,
                "has_discount", disc, "discount_percentage", disc ? percentOff(base, regular) : 0, "calorie", n(it, "calorie"),
                "veg", b(it, "veg"), "out_of_stock", b(it, "out_of_stock"), "status", true, "categories", List.of(n(it, "category")),
                "has_addon", it.has("addon_categories") && it.getAsJsonArray("addon_categories").size() > 0, "food_size", sizes(it, v),
                "meta", o("allergens", s(it, "allergens"), "nutritional_info", s(it, "nutritional_info")),
                "preparation_time", o("minutes", n(it, "prep_minutes"), "formatted_label", n(it, "prep_minutes") + " min"),
                "in_cart", q > 0, "quantity", q, "qty", q, "manage_inventory", false, "food_type", "grocery".equals(s(v, "vendor_type")) ? "product" : "food",
                "currency", currency(v), "currency_code", currency(v), "restaurant_open", isOpen(v), "sort", n(it, "id"),
                "distance", distance(v, r.d("latitude", "lat"), r.d("longitude", "lng")), "distance_unit", "km", "average_rating", rt[0],
                "total_rating", (int) rt[1],
                "is_favorite", r.user != null && favItems.getOrDefault(n(r.user, "id"), Set.of()).contains(n(it, "id")), "cuisines", cuisineNames(v));
        if (full) x.add("addon_categories", addonCategories(it, v));
        return x;
    }

    // ---- users ----

    JsonObject userForToken(String token) {
        Integer id = token == null || token.isEmpty() ? null : tokens.get(token);
        return id == null ? null : user(id);
    }

    JsonObject user(int id) { for (JsonObject u : users) if (n(u, "id") == id) return u; return null; }

    JsonObject userBy(String key, String value) {
        if (value == null) return null;
        for (JsonObject u : users) if (value.equalsIgnoreCase(s(u, key))) return u;
        return null;
    }

    String issueToken(JsonObject u) { String t = token(); tokens.put(t, n(u, "id")); return t; }

    /** Creates a one-time code, logs it instead of sending it, and returns it. */
    Otp otp(String purpose, String key, int userId, String destination) {
        otps.removeIf(x -> x.purpose.equals(purpose) && x.key.equals(key));
        Otp x = new Otp();
        x.purpose = purpose; x.key = key; x.userId = userId; x.destination = destination; x.code = digits(4);
        otps.add(x);
        lastCodes.put(destination, x.code);
        System.out.println("OTP for " + destination + ": " + x.code + " (" + purpose + ")");
        return x;
    }

    /** Consumes a matching code or answers 422 on the otp field. */
    Otp checkOtp(String purpose, String key, String code, String field) {
        for (Otp x : otps) if (x.purpose.equals(purpose) && (key == null || x.key.equals(key)) && x.code.equals(code)) { otps.remove(x); return x; }
        throw Err.field(field, "The verification code is invalid.");
    }

    Otp pending(String purpose, String key) {
        for (Otp x : otps) if (x.purpose.equals(purpose) && x.key.equals(key)) return x;
        return null;
    }

    static String otpMessage(String destination) { return "Enter the 4-digit code sent to " + destination; }

    double creditPoints(int userId) {
        double p = 0;
        for (JsonObject e : creditLog.getOrDefault(userId, List.of())) p += dbl(e, "points");
        return round(p);
    }

    void addCredit(int userId, double points, String entity, Integer entityId, String message) {
        creditLog.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, o("id", id(), "entity_type", entity, "entity_id", entityId,
                "message", message, "points", points, "created_at", stamp(now()), "formatted_created_at", stamp(now())));
    }

    JsonObject lugCredit(int userId, Cart cart) {
        JsonObject c = defaultCountry();
        double avail = creditPoints(userId), applied = cart != null && cart.credit ? totals(cart, null).credit : 0;
        double used = 0, earned = 0;
        for (JsonObject e : creditLog.getOrDefault(userId, List.of())) { double p = dbl(e, "points"); if (p < 0) used -= p; else earned += p; }
        return o("user_id", userId, "total_actual_point", money(avail), "total_applied_point", applied, "total_used_point", round(used),
                "total_credit_point", round(earned), "total_available_point", round(avail - applied), "country_id", n(c, "id"), "currency", s(c, "currency_code"));
    }

    void notify(int userId, String title, String content, String entity, Integer entityId) {
        notifications.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, o("id", id(), "user_id", userId, "title", title,
                "content", content, "description", content, "entity", entity, "entity_id", entityId, "is_seen", false, "status", "sent",
                "type", entity, "action_type", entity + "_detail", "has_detail", "1", "icon", entity, "created_at", stamp(now()),
                "updated_at", stamp(now()), "time", stamp(now())));
    }

    // ---- carts and money ----

    Cart cart(String hash) { return hash == null ? null : carts.get(hash); }

    /** Unit price of a cart line: size (or item) price plus chosen add-ons. */
    double unit(Line l) {
        JsonObject it = items.get(l.itemId);
        double p = basePrice(it);
        if (l.size != null && it.has("sizes"))
            for (JsonElement z : it.getAsJsonArray("sizes")) if (l.size.equals(s(z.getAsJsonObject(), "size")) || l.size.equals(s(z.getAsJsonObject(), "id"))) p = dbl(z.getAsJsonObject(), "price");
        for (int a : l.addons) p += dbl(addon(it, a), "price");
        return p;
    }

    static JsonObject addon(JsonObject it, int id) {
        if (it.has("addon_categories")) for (JsonElement c : it.getAsJsonArray("addon_categories"))
            for (JsonElement a : c.getAsJsonObject().getAsJsonArray("addons")) if (n(a.getAsJsonObject(), "id") == id) return a.getAsJsonObject();
        return null;
    }

    JsonObject coupon(String code) {
        if (code == null) return null;
        for (JsonObject c : all("coupons")) if (s(c, "code").equalsIgnoreCase(code)) return c;
        return null;
    }

    int couponUses(int userId, String code) {
        int k = 0;
        for (Order x : orders) if (x.userId == userId && code.equalsIgnoreCase(x.coupon)) k++;
        return k;
    }

    /** Delivery fee of a vendor to a point: minimum cost up to min_distance, then per km; null when out of range. */
    Double deliveryFee(JsonObject v, Double lat, Double lng) {
        if (b(v, "free_delivery")) return 0.0;
        JsonObject d = catalog.getAsJsonObject("delivery"), c = country(v);
        if (lat == null || lng == null) return dbl(c, "min_cost");
        double k = km(lat, lng, dbl(v, "lat"), dbl(v, "lng"));
        if (k > dbl(d, "max_distance")) return null;
        return round(dbl(c, "min_cost") + Math.max(0, k - dbl(d, "min_distance")) * dbl(c, "per_cost"));
    }

    /** Totals of a cart; ctx (may be null) carries delivery type and address for the delivery fee. */
    Totals totals(Cart cart, JsonObject ctx) {
        Totals t = new Totals();
        JsonObject v = vendors.get(cart.vendorId);
        t.currency = currency(v); t.rate = taxRate(v);
        for (Line l : cart.lines) {
            JsonObject it = items.get(l.itemId);
            t.sub += unit(l) * l.qty; t.count += l.qty;
            if (b(it, "out_of_stock")) t.errors.add(s(it, "name") + " is out of stock.");
        }
        boolean exclusive = "exclusive".equals(s(v, "tax_type"));
        t.tax = exclusive ? t.sub * t.rate / 100 : t.sub - t.sub / (1 + t.rate / 100);
        if (!isOpen(v)) t.errors.add(s(v, "name") + " is closed now.");
        double min = dbl(v, "min_order");
        if (t.sub < min) t.errors.add("The minimum order is " + t.currency + " " + money(min) + ".");
        if (ctx != null && "home-delivery".equals(s(ctx, "delivery_type"))) {
            Double fee = deliveryFee(v, ctx.has("latitude") ? dbl(ctx, "latitude") : null, ctx.has("longitude") ? dbl(ctx, "longitude") : null);
            if (fee == null) t.errors.add("This address is outside the delivery area of " + s(v, "name") + ".");
            else { t.delivery = fee; t.deliveryTax = fee - fee / (1 + t.rate / 100); }
        }
        JsonObject cp = coupon(cart.coupon);
        if (cp != null) {
            double amt = dbl(cp, "discount_amount");
            t.discount = "percentage".equals(s(cp, "discount_type")) ? Math.min(t.sub * amt / 100, cp.has("max_discount") ? dbl(cp, "max_discount") : Double.MAX_VALUE) : Math.min(amt, t.sub);
            if (n(cp, "free_delivery") == 1) { t.discount += t.delivery; }
        }
        double before = t.sub + (exclusive ? t.tax : 0) + t.delivery - t.discount;
        if (cart.credit && cart.userId != null) t.credit = Math.max(0, Math.min(creditPoints(cart.userId), before));
        t.grand = round(Math.max(0, before - t.credit));
        t.sub = round(t.sub); t.tax = round(t.tax); t.delivery = round(t.delivery); t.deliveryTax = round(t.deliveryTax);
        t.discount = round(t.discount); t.credit = round(t.credit);
        return t;
    }

    /** A cart line as the cart, order and history screens read it. */
    JsonObject line(Line l, Req r) {
        JsonObject it = items.get(l.itemId), v = vendors.get(itemVendor.get(l.itemId));
        double u = unit(l), base = basePrice(it), regular = dbl(it, "price");
        boolean disc = base < regular;
        JsonObject size = null;
        if (l.size != null) for (JsonElement z : sizes(it, v)) if (l.size.equals(s(z.getAsJsonObject(), "size"))) size = z.getAsJsonObject();
        JsonArray adds = new JsonArray();
        for (int a : l.addons) {
            JsonObject ad = addon(it, a);
            if (ad != null) adds.add(o("id", a, "addon_id", a, "name", s(ad, "name"), "addon_name", s(ad, "name"), "price", price(dbl(ad, "price"), v), "unit_price", dbl(ad, "price")));
        }
        return o("identifier", l.id, "id", l.itemId, "item_id", l.itemId, "name", s(it, "name"), "food_name", s(it, "name"),
                "featured_image", img(r, s(it, "image")), "vendor", vendorRef(v), "price", price(u, v), "unit_price", round(u),
                "sub_total", price(u * l.qty, v), "quantity", l.qty, "addons", adds, "special_instruction", l.note == null ? "" : l.note,
                "size", size, "has_discount", disc, "discount_percentage", disc ? percentOff(base, regular) : null,
                "price_before_discount", disc ? regular : null, "is_available", !b(it, "out_of_stock"), "veg", b(it, "veg"),
                "preparation_time", o("minutes", n(it, "prep_minutes"), "formatted_label", n(it, "prep_minutes") + " min"));
    }

    JsonObject vendorRef(JsonObject v) {
        return o("id", n(v, "id"), "name", s(v, "name"), "type", s(v, "vendor_type"), "tax_type", s(v, "tax_type"),
                "has_discount", dbl(v, "discount_percentage") > 0, "discount_percentage", dbl(v, "discount_percentage"), "free_delivery", b(v, "free_delivery"));
    }

    JsonObject couponJson(Cart c, Totals t) {
        JsonObject cp = coupon(c.coupon);
        if (cp == null) return null;
        int left = c.userId == null ? n(cp, "usage_limit") : n(cp, "usage_limit") - couponUses(c.userId, s(cp, "code"));
        return o("cart_rule_id", n(cp, "cart_rule_id"), "coupon_code", s(cp, "code"), "discount_type", s(cp, "discount_type"),
                "discount_amount", money(t.discount), "free_delivery", n(cp, "free_delivery"), "remaining_coupon_usages", left);
    }

    // ---- orders ----

    long stepSeconds() { return Long.getLong("stub.backend.orderStepSeconds", catalog.get("order_step_seconds").getAsLong()); }

    /** Progress of an order: -1 awaiting payment, -2 payment failed, 0..4 pending, accepted, assigned, picked, delivered. */
    int step(Order x) {
        if (x.paidAt == null) {
            if (!x.online) return -3;      // paid on delivery: timeline runs from creation
            return Duration.between(x.created, now()).toMinutes() >= 15 ? -2 : -1;
        }
        return (int) Math.min(4, Duration.between(x.paidAt, now()).getSeconds() / stepSeconds());
    }

    int progress(Order x) {
        int s = step(x);
        return s == -3 ? (int) Math.min(4, Duration.between(x.created, now()).getSeconds() / stepSeconds()) : s;
    }

    String orderStatus(Order x) { int p = progress(x); return p == -2 ? "cancelled" : p <= 0 ? "pending" : "accepted"; }

    String deliveryStatus(Order x) {
        int p = progress(x);
        if (p < 2) return "pending";
        if ("home-delivery".equals(x.deliveryType)) return new String[]{"assigned", "picked", "delivered"}[p - 2];
        return p >= 3 ? "delivered" : "pending";
    }

    boolean active(Order x) { return !orderStatus(x).equals("cancelled") && !deliveryStatus(x).equals("delivered"); }

    String paymentStatus(Order x) {
        if (x.paidAt != null && x.online) return "paid";
        int p = progress(x);
        if (p == -2) return "failed";
        if (!x.online && deliveryStatus(x).equals("delivered")) return "paid";
        return "unpaid";
    }

    void markPaid(int id) {
        JsonObject requester = cardRequests.remove(id);
        if (requester != null) { addCard(n(requester, "id"), s(requester, "full_name"), "visa"); return; }
        for (Order x : orders) if (x.id == id && x.paidAt == null) {
            x.paidAt = now();
            if ("payfort".equals(x.paymentMethod) || "mada".equals(x.paymentMethod)) addCard(x.userId, x.name, "mada".equals(x.paymentMethod) ? "mada" : "visa");
            return;
        }
        for (Booking k : bookings) if (k.id == id && "pending_payment".equals(k.status)) { k.status = "confirmed"; return; }
        throw Err.notFound("Order");
    }

    private void addCard(int userId, String holder, String type) {
        cards.computeIfAbsent(userId, k -> new ArrayList<>()).add(o("id", id(), "user_id", userId, "card_holder_name", holder,
                "card_number", "411111******1111", "expiry_date", "12/30", "type", type,
                "provider", "payfort", "is_default_card", cards.getOrDefault(userId, List.of()).isEmpty(), "is_expired", false));
    }

    /** Emits the notifications and lug credit an order's progress has earned since the last look. */
    void sync(int userId) {
        String[] titles = {"Order received", "Order accepted", "Driver assigned", "Order on the way", "Order delivered"};
        for (Order x : orders) {
            if (x.userId != userId) continue;
            int p = progress(x);
            if (p == -2 && x.notifiedStep != -2) { notify(userId, "Order cancelled", "Payment for order #" + x.id + " was not completed.", "order", x.id); x.notifiedStep = -2; }
            for (int s = Math.max(0, x.notifiedStep + 1); s <= p; s++) {
                if (s >= 2 && s <= 3 && !"home-delivery".equals(x.deliveryType)) continue;
                notify(userId, titles[s], "Order #" + x.id + " from " + s(vendors.get(x.vendorId), "name") + ": " + titles[s].toLowerCase(Locale.ROOT) + ".", "order", x.id);
                x.notifiedStep = s;
            }
            if (p == 4 && !x.creditEarned) {
                x.creditEarned = true;
                double pts = round(x.t.grand * dbl(catalog.getAsJsonObject("lug_credit"), "earn_percent") / 100);
                if (pts > 0) addCredit(userId, pts, "order", x.id, "Earned for order #" + x.id);
            }
        }
    }
}
