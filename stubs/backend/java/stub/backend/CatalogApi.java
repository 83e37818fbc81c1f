/*
 * Stand-in for the app's REST backend, for local runs and tests only: vendors and branches,
 * menus and items, searches, home/for-you builder pages and tags, banners, events, hours,
 * vendor reviews and favourites, all computed from catalog.json and the stored state.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static stub.backend.BackendServer.Auth.PUBLIC;
import static stub.backend.BackendServer.Auth.USER;
import static stub.backend.Store.b;
import static stub.backend.Store.dbl;
import static stub.backend.Store.n;
import static stub.backend.Store.o;
import static stub.backend.Store.ok;
import static stub.backend.Store.s;

final class CatalogApi {
    private final Store st;

    CatalogApi(Store st) { this.st = st; }

    void register(BackendServer srv) {
        String v = "vendor/{ep}/";
        srv.on("GET", v + "app/builder/{slug}/public/v2", PUBLIC, this::builder);
        srv.on("GET", v + "app/builder/{slug}/component/{cid}/items", PUBLIC, r -> ok(component(r, true)));
        srv.on("GET", v + "app/builder/{slug}/component/{cid}/all", PUBLIC, r -> ok(Store.page(componentRows(r), r, 20)));
        srv.on("GET", v + "public/tag/{slug}", PUBLIC, r -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject x : filter(r, r.str("vendor_type")))
                if (x.has("tags") && x.getAsJsonArray("tags").toString().contains("\"" + r.str("slug") + "\"")) rows.add(st.vendorCard(x, r));
            return ok(Store.page(rows, r, 20));
        });
        srv.on("GET", "general/v1/app/banners", PUBLIC, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject bn : st.all("banners")) {
                JsonObject x = bn.deepCopy();
                x.addProperty("image", Store.img(r, s(bn, "image")));
                out.add(x);
            }
            return ok(out);
        });
        srv.on("GET", "vendor/v1/event/external/public/all", PUBLIC, r -> {
            JsonArray out = new JsonArray();
            boolean sw = false;
            for (JsonObject e : st.all("events")) {
                out.add(o("id", n(e, "id"), "district_id", n(e, "district_id"), "name", s(e, "name")));
                sw |= b(e, "can_switch_address");
            }
            return o("status", "success", "message", "", "can_switch_address", sw, "payload", out);
        });
        srv.on("GET", v + "public/vendor/search", PUBLIC, r -> ok(Store.page(cards(r, filter(r, r.str("vendor_type"))), r, 100)));
        srv.on("GET", "reservation/v1/public/search", PUBLIC, r -> ok(Store.page(cards(r, filter(r, "reservation")), r, 100)));
        srv.on("GET", v + "public/search/vendors", PUBLIC, r -> ok(Store.page(cards(r, filter(r, r.str("vendor_type"))), r, 30)));
        srv.on("GET", v + "public/search/cuisines", PUBLIC, r -> ok(Store.page(cards(r, byCuisineName(r)), r, 30)));
        srv.on("GET", v + "public/search/items", PUBLIC, this::searchItems);
        srv.on("GET", v + "public/max/filter/distance", PUBLIC, r -> ok(o("distance", dbl(st.catalog.getAsJsonObject("delivery"), "max_distance"))));
        srv.on("GET", v + "order/again", PUBLIC, r -> ok(Store.page(cards(r, orderedFrom(r)), r, 20)));
        srv.on("GET", "reservation/v1/reservation/book/again", PUBLIC, r -> ok(Store.page(cards(r, bookedAt(r)), r, 20)));
        srv.on("GET", v + "public/vendor/{vendor_id}", PUBLIC, this::vendorDetail);
        srv.on("GET", "vendor/v1/public/vendor/{vendor_id}", PUBLIC, this::vendorDetail);
        srv.on("GET", v + "public/vendor/{branch_id}/items", PUBLIC, this::menuItems);
        srv.on("GET", v + "public/vendor/{branch_id}/item/{item_id}", PUBLIC, r -> {
            JsonObject it = st.items.get(r.i("item_id"));
            if (it == null || st.itemVendor.get(n(it, "id")) != r.needInt("branch_id")) throw Err.notFound("Item");
            return ok(st.item(it, r, st.cart(r.header("hash")), true));
        });
        srv.on("GET", v + "public/vendor/{vendor_id}/detail", PUBLIC, r -> {
            JsonObject x = st.vendor(r.i("vendor_id"));
            return ok(o("id", n(x, "id"), "name", s(x, "name"), "restaurant_open", st.isOpen(x)));
        });
        srv.on("GET", v + "public/vendor/{vendor_id}/hours", PUBLIC, r -> ok(st.hours(st.vendor(r.i("vendor_id")), false)));
        srv.on("GET", v + "customer/vendor/{vendor_id}/review", PUBLIC, r -> reviewPage(r, vendorReviews(r.i("vendor_id"))));
        srv.on("GET", v + "customer/vendor/{vendor_id}/review/total/count", PUBLIC, r -> {
            double[] rt = st.rating(st.vendor(r.i("vendor_id")).get("id").getAsInt());
            JsonArray a = new JsonArray();
            a.add(o("total_reviews", (int) rt[1], "average_rating", String.valueOf(rt[0]), "page_text", (int) rt[1] + " reviews"));
            return ok(a);
        });
        srv.on("GET", "reservation/v1/reservation/branch/{vendor_id}/review/v2", PUBLIC, r -> reviewPage(r, bookingReviews(r.i("vendor_id"))));
        srv.on("GET", "reservation/v1/reservation/branch/{vendor_id}/review/count", PUBLIC, r -> {
            List<JsonObject> rv = bookingReviews(r.i("vendor_id"));
            double sum = 0;
            for (JsonObject x : rv) sum += dbl(x, "rating");
            return ok(o("total_reviews", rv.size(), "average_rating", rv.isEmpty() ? "0" : String.valueOf(Store.round(sum / rv.size())), "page_text", rv.size() + " reviews"));
        });
        srv.on("POST", v + "customer/item/{item_id}/favorite", USER, r -> fav(r, st.favItems, r.i("item_id"), st.items.containsKey(r.i("item_id")), true));
        srv.on("DELETE", v + "customer/item/{item_id}/favorite", USER, r -> fav(r, st.favItems, r.i("item_id"), true, false));
        srv.on("POST", v + "vendor/{branch_id}/favorite", USER, r -> fav(r, st.favVendors, r.i("branch_id"), st.vendors.containsKey(r.i("branch_id")), true));
        srv.on("DELETE", v + "vendor/{branch_id}/favorite", USER, r -> fav(r, st.favVendors, r.i("branch_id"), true, false));
        srv.on("GET", "restaurant/v1/public/restaurant/branch/{id}", PUBLIC, r -> Store.data(restaurantDetail(r)));
        srv.on("GET", "restaurant/v1/public/restaurant/branch/{id}/v2", PUBLIC, r -> Store.data(restaurantDetail(r)));
        srv.on("GET", "restaurant/v1/public/cuisine", PUBLIC, r -> {
            JsonArray out = new JsonArray();
            Integer c = r.i("country_id");
            for (JsonObject cu : st.all("cuisines"))
                if (c == null || c <= 0 || n(cu, "country_id") == c)
                    out.add(o("id", n(cu, "id"), "name", s(cu, "name"), "icon", Store.img(r, s(cu, "icon")), "country_id", n(cu, "country_id"), "status", 1, "lang_code", r.lang()));
            return Store.data(out);
        });
    }

    // ---- filtering ----

    /** Vendors of a type ("reservation" = those taking bookings) in the asked city, filtered and sorted as asked. */
    List<JsonObject> filter(Req r, String type) {
        Integer country = r.i("country_id"), city = r.i("city_id"), cuisine = r.i("cuisine_id");
        Double lat = r.d("latitude", "lat"), lng = r.d("longitude", "lng"), max = r.d("distance");
        String q = r.str("q");
        List<String> pays = r.list("payment_methods[]");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : st.vendors.values()) {
            if (type != null && !type.isEmpty() && !(type.equals("reservation") ? b(v, "reservation") : type.equals(s(v, "vendor_type")))) continue;
            if (country != null && country > 0 && n(v, "country_id") != country) continue;
            if (city != null && city > 0 && n(v, "city_id") != city) continue;
            if (cuisine != null && cuisine > 0 && !v.getAsJsonArray("cuisines").toString().matches(".*\\b" + cuisine + "\\b.*")) continue;
            if (q != null && !matches(v, q)) continue;
            if (!pays.isEmpty() && pays.stream().noneMatch(p -> v.getAsJsonArray("payments").toString().contains("\"" + p + "\""))) continue;
            Double d = st.distance(v, lat, lng);
            if (max != null && max > 0 && d != null && d > max) continue;
            out.add(v);
        }
        String sort = r.str("sort"); boolean desc = "desc".equalsIgnoreCase(r.str("sort_by"));
        Comparator<JsonObject> cmp = switch (sort == null ? "" : sort) {
            case "rating" -> Comparator.comparingDouble(v -> st.rating(n(v, "id"))[0]);
            case "name" -> Comparator.comparing(v -> s(v, "name"));
            default -> Comparator.comparingDouble(v -> { Double d = st.distance(v, lat, lng); return d == null ? n(v, "id") : d; });
        };
        out.sort(desc ? cmp.reversed() : cmp);
        return out;
    }

    private boolean matches(JsonObject v, String q) {
        String l = q.toLowerCase(Locale.ROOT);
        if (s(v, "name").toLowerCase(Locale.ROOT).contains(l)) return true;
        for (String c : st.cuisineNames(v)) if (c.toLowerCase(Locale.ROOT).contains(l)) return true;
        return false;
    }

    private List<JsonObject> byCuisineName(Req r) {
        String q = r.str("q");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : filter(r, r.str("vendor_type"))) {
            if (q == null) { out.add(v); continue; }
            for (String c : st.cuisineNames(v)) if (c.toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT))) { out.add(v); break; }
        }
        return out;
    }

    private List<JsonElement> cards(Req r, List<JsonObject> vs) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject v : vs) out.add(st.vendorCard(v, r));
        return out;
    }

    private List<JsonObject> orderedFrom(Req r) {
        Set<Integer> ids = new LinkedHashSet<>();
        if (r.user != null) for (int i = st.orders.size() - 1; i >= 0; i--) if (st.orders.get(i).userId == n(r.user, "id")) ids.add(st.orders.get(i).vendorId);
        List<JsonObject> out = new ArrayList<>();
        for (int id : ids) out.add(st.vendors.get(id));
        return out;
    }

    private List<JsonObject> bookedAt(Req r) {
        Set<Integer> ids = new LinkedHashSet<>();
        if (r.user != null) for (int i = st.bookings.size() - 1; i >= 0; i--) if (st.bookings.get(i).userId == n(r.user, "id")) ids.add(st.bookings.get(i).branchId);
        List<JsonObject> out = new ArrayList<>();
        for (int id : ids) out.add(st.vendors.get(id));
        return out;
    }

    private JsonObject searchItems(Req r) {
        String q = r.str("q");
        Set<Integer> in = new HashSet<>();
        for (JsonObject v : filter(withoutQuery(r), r.str("vendor_type"))) in.add(n(v, "id"));
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject it : st.items.values())
            if (in.contains(st.itemVendor.get(n(it, "id"))) && (q == null || s(it, "name").toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT))))
                rows.add(st.item(it, r, st.cart(r.header("hash")), false));
        return ok(Store.page(rows, r, 30));
    }

    private static Req withoutQuery(Req r) { r.query.remove("q"); return r; }

    // ---- builder ----

    private JsonObject pageDef(String slug) {
        JsonObject b = st.catalog.getAsJsonObject("builder");
        if (!b.has(slug)) throw Err.notFound("Page " + slug);
        return b.getAsJsonObject(slug);
    }

    private JsonObject builder(Req r) {
        String slug = r.str("slug"), ep = r.segs[1];
        JsonObject page = pageDef(slug);
        JsonArray comps = new JsonArray();
        StringBuilder q = new StringBuilder();
        for (String k : new String[]{"country_id", "city_id", "district_id", "latitude", "longitude"})
            if (r.str(k) != null) q.append(q.length() == 0 ? "?" : "&").append(k).append('=').append(Store.enc(r.str(k)));
        int sort = 0;
        for (JsonElement e : page.getAsJsonArray("components")) {
            JsonObject c = e.getAsJsonObject();
            String base = "vendor/" + ep + "/app/builder/" + slug + "/component/" + n(c, "component_id");
            JsonObject x = c.deepCopy();
            x.remove("source");
            x.addProperty("sort", ++sort);
            x.addProperty("status", true);
            x.addProperty("has_view_more", true);
            x.addProperty("view_more", "See all");
            x.addProperty("view_all_items", base + "/items" + q);
            x.addProperty("view_all_api", base + "/all" + q);
            comps.add(x);
        }
        return ok(o("name", s(page, "name"), "slug", slug, "components", comps));
    }

    private JsonObject componentDef(Req r) {
        for (JsonElement e : pageDef(r.str("slug")).getAsJsonArray("components"))
            if (String.valueOf(n(e.getAsJsonObject(), "component_id")).equals(r.str("cid"))) return e.getAsJsonObject();
        throw Err.notFound("Component");
    }

    /** Rows of one component, from its source: vendors of a type or tag, items, cuisines, favourites, order/book again. */
    private List<JsonElement> componentRows(Req r) {
        JsonObject c = componentDef(r), src = c.getAsJsonObject("source");
        String kind = s(src, "kind");
        List<JsonElement> rows = new ArrayList<>();
        {
            Store.Cart cart = st.cart(r.header("hash"));
            int uid = r.user == null ? -1 : n(r.user, "id");
            switch (kind) {
                case "vendors" -> {
                    for (JsonObject v : filter(r, s(src, "vendor_type")))
                        if (!src.has("tag") || (v.has("tags") && v.getAsJsonArray("tags").toString().contains("\"" + s(src, "tag") + "\""))) rows.add(st.vendorCard(v, r));
                }
                case "items" -> {
                    for (JsonObject v : filter(r, s(src, "vendor_type")))
                        for (JsonElement it : v.getAsJsonArray("items")) if (b(it.getAsJsonObject(), "featured")) rows.add(st.item(it.getAsJsonObject(), r, cart, false));
                }
                case "cuisines" -> {
                    for (JsonObject cu : st.all("cuisines")) {
                        Integer country = r.i("country_id");
                        if (country == null || country <= 0 || n(cu, "country_id") == country)
                            rows.add(o("id", n(cu, "id"), "name", s(cu, "name"), "image", Store.img(r, s(cu, "icon")), "logo", Store.img(r, s(cu, "icon"))));
                    }
                }
                case "favourite_vendors" -> {
                    for (int id : st.favVendors.getOrDefault(uid, Set.of())) rows.add(st.vendorCard(st.vendors.get(id), r));
                }
                case "favourite_items" -> {
                    for (int id : st.favItems.getOrDefault(uid, Set.of())) rows.add(st.item(st.items.get(id), r, cart, false));
                }
                case "order_again" -> rows.addAll(cards(r, orderedFrom(r)));
                case "reservation_again" -> rows.addAll(cards(r, bookedAt(r)));
                default -> throw new Err(500, "Unknown component source " + kind);
            }
        }
        return rows;
    }

    private JsonObject component(Req r, boolean limited) {
        JsonObject c = componentDef(r);
        List<JsonElement> rows = componentRows(r);
        int max = c.has("no_of_items") ? c.get("no_of_items").getAsInt() : 10;
        JsonArray items = new JsonArray();
        for (int i = 0; i < rows.size() && (!limited || i < max); i++) items.add(rows.get(i));
        return o("title", s(c, "title"), "slug", s(c, "slug"), "layout", s(c, "layout"), "sort", n(c, "component_id"), "status", true,
                "has_view_more", rows.size() > max, "view_more", "See all", "view_all_api", r.path.replaceAll("/items$", "/all") + (r.rawQuery == null ? "" : "?" + r.rawQuery),
                "no_of_items", max, "total_items", rows.size(), "has_tag", c.has("tag"), "tag", s(c, "tag"), "redirect_to", s(c, "redirect_to"), "items", items);
    }

    // ---- vendor detail and menu ----

    /** The branch page: one superset of the vendor detail, menu header and table-booking branch shapes. */
    private JsonObject vendorDetail(Req r) {
        JsonObject v = st.vendor(r.i("vendor_id")), x = st.vendorCard(v, r);
        Store.Cart cart = st.cart(r.str("hash") != null ? r.str("hash") : r.header("hash"));
        JsonArray cats = new JsonArray();
        for (JsonElement ce : v.getAsJsonArray("categories")) {
            JsonObject c = ce.getAsJsonObject();
            JsonArray its = new JsonArray();
            for (JsonElement ie : v.getAsJsonArray("items"))
                if (n(ie.getAsJsonObject(), "category") == n(c, "id")) its.add(st.item(ie.getAsJsonObject(), r, cart, false));
            cats.add(o("id", n(c, "id"), "name", s(c, "name"), "sort", n(c, "sort"), "status", 1, "items", its));
        }
        x.add("categories", cats);
        x.add("cuisines", st.cuisineObjects(v, r));
        Double lat = r.d("latitude"), lng = r.d("longitude");
        boolean ships = v.getAsJsonArray("shipping").toString().contains("home-delivery");
        Double fee = ships ? st.deliveryFee(v, lat, lng) : null;
        x.addProperty("shipping_disabled", !ships || fee == null);
        x.addProperty("shipping_disabled_message", !ships ? "This branch does not deliver." : fee == null ? "Your location is outside the delivery area." : "");
        x.addProperty("branch_cr", "CR-" + n(v, "id"));
        x.addProperty("cc_commision_rate", 0);
        x.addProperty("breakfast_menu", "0");
        x.addProperty("breakfast_start_time", "");
        x.addProperty("breakfast_end_time", "");
        x.addProperty("tin", "");
        JsonObject tr = o("id", n(v, "id"), "name", s(v, "name"), "description", s(v, "description"), "address", s(v, "address"), "restaurant_note", "");
        JsonObject en = tr.deepCopy(), ar = tr.deepCopy();
        en.addProperty("lang_code", "en"); ar.addProperty("lang_code", "ar");
        x.add("translation", o("en", en, "ar", ar));
        return ok(x);
    }

    private JsonObject menuItems(Req r) {
        JsonObject v = st.vendor(r.i("branch_id"));
        String q = r.str("q");
        Store.Cart cart = st.cart(r.str("hash") != null ? r.str("hash") : r.header("hash"));
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement ie : v.getAsJsonArray("items")) {
            JsonObject it = ie.getAsJsonObject();
            if (q == null || s(it, "name").toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT))) rows.add(st.item(it, r, cart, false));
        }
        return ok(Store.page(rows, r, 100));
    }

    /** The restaurant service's branch record (flags as numbers, as its model reads them). */
    private JsonObject restaurantDetail(Req r) {
        JsonObject v = st.vendor(r.i("id")), c = st.country(v);
        double[] rt = st.rating(n(v, "id"));
        JsonArray ship = new JsonArray(), pay = new JsonArray(), cats = new JsonArray(), cus = new JsonArray();
        for (JsonElement e : v.getAsJsonArray("shipping")) ship.add(st.method("shipping_methods", e.getAsString()));
        for (JsonElement e : v.getAsJsonArray("payments")) { JsonObject m = st.method("payment_methods", e.getAsString()).deepCopy(); m.addProperty("icon", Store.img(r, s(m, "icon"))); pay.add(m); }
        for (JsonElement e : v.getAsJsonArray("categories")) {
            JsonObject k = e.getAsJsonObject();
            cats.add(o("id", n(k, "id"), "name", s(k, "name"), "sort", n(k, "sort"), "image", "", "status", 1, "country_id", n(v, "country_id"), "lang", r.lang(), "sort_by_branch", n(k, "sort")));
        }
        for (JsonElement e : v.getAsJsonArray("cuisines")) {
            JsonObject k = st.find("cuisines", e.getAsInt());
            cus.add(o("id", n(k, "id"), "name", s(k, "name"), "icon", Store.img(r, s(k, "icon")), "status", true, "country_id", n(k, "country_id"), "lang_code", r.lang()));
        }
        return o("id", n(v, "id"), "parent_id", n(v, "restaurant_id"), "country_id", n(v, "country_id"), "city_id", n(v, "city_id"),
                "district_id", n(v, "district_id"), "logo", Store.img(r, s(v, "logo")), "cover_image", Store.img(r, s(v, "cover")),
                "phone_no", s(v, "phone"), "mobile_no", s(v, "phone"), "email_address", "branch" + n(v, "id") + "@example.invalid",
                "slug", s(v, "name").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-"), "name", s(v, "name"), "description", s(v, "description"),
                "address", s(v, "address"), "latitude", dbl(v, "lat"), "longitude", dbl(v, "lng"), "timezone", st.zone(v).getId(),
                "vendor_type", s(v, "vendor_type"), "reservation", b(v, "reservation") ? 1 : 0, "is_coming_soon", b(v, "is_coming_soon") ? 1 : 0,
                "free_delivery", b(v, "free_delivery") ? 1 : 0, "tax_type", s(v, "tax_type"), "status", 1, "shift", 1, "pre_order", 0,
                "approximate_delivery_time", 40, "min_purchase_amt", dbl(v, "min_order"), "max_purchase_amt", 5000.0,
                "min_purchase_amt_currency", s(c, "currency_code") + " " + Store.money(dbl(v, "min_order")), "currency_code", s(c, "currency_code"),
                "currency_symbol", s(c, "currency_symbol"), "city_name", st.name("cities", n(v, "city_id")), "average_rating", rt[0], "review_count", (int) rt[1],
                "restaurant_open", st.isOpen(v), "lang", r.lang(), "shipping_methods", ship, "payment_methods", pay, "categories", cats,
                "cuisines", cus, "restaurant_hour", st.hours(v, true), "additional_contact", List.of(s(v, "phone")));
    }

    // ---- reviews and favourites ----

    private List<JsonObject> vendorReviews(Integer vendorId) {
        st.vendor(vendorId);
        List<JsonObject> out = new ArrayList<>();
        for (int i = st.reviews.size() - 1; i >= 0; i--) if (n(st.reviews.get(i), "vendor_id") == vendorId) out.add(st.reviews.get(i));
        return out;
    }

    private List<JsonObject> bookingReviews(Integer branchId) {
        st.vendor(branchId);
        List<JsonObject> out = new ArrayList<>();
        for (int i = st.bookingReviews.size() - 1; i >= 0; i--) if (n(st.bookingReviews.get(i), "branch_id") == branchId) out.add(st.bookingReviews.get(i));
        return out;
    }

    private JsonObject reviewPage(Req r, List<JsonObject> list) {
        List<JsonElement> rows = new ArrayList<>();
        double sum = 0;
        for (JsonObject x : list) {
            JsonObject u = st.user(n(x, "user_id"));
            sum += dbl(x, "rating");
            rows.add(o("id", n(x, "id"), "username", u == null ? "Guest" : s(u, "full_name"), "rating", dbl(x, "rating"), "review", s(x, "review"),
                    "updated_at", s(x, "updated_at"), "updated_at_formatted", s(x, "updated_at")));
        }
        JsonObject p = Store.page(rows, r, 15);
        p.addProperty("avg_review", list.isEmpty() ? 0 : Store.round(sum / list.size()));
        p.addProperty("total_reviews", list.size());
        p.addProperty("page_text", list.size() + " reviews");
        return ok(p);
    }

    private JsonObject fav(Req r, java.util.Map<Integer, Set<Integer>> map, Integer id, boolean exists, boolean add) {
        if (!exists || id == null) throw Err.notFound("Favourite target");
        Set<Integer> set = map.computeIfAbsent(n(r.user, "id"), k -> new LinkedHashSet<>());
        if (add) set.add(id); else if (!set.remove(id)) throw Err.notFound("Favourite");
        return ok(add ? "Added to favourites." : "Removed from favourites.", o("count", String.valueOf(set.size())));
    }
}
