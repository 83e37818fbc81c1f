/*
 * Stand-in for the app's REST backend, for local runs and tests only: carts keyed by the "hash"
 * header, coupons, lug credit, checkout options and summary, orders (idempotent on
 * unique_app_hash_key) whose status moves on with time, history, tracking and order reviews.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static stub.backend.BackendServer.Auth.PUBLIC;
import static stub.backend.BackendServer.Auth.USER;
import static stub.backend.Store.b;
import static stub.backend.Store.dbl;
import static stub.backend.Store.money;
import static stub.backend.Store.n;
import static stub.backend.Store.o;
import static stub.backend.Store.ok;
import static stub.backend.Store.s;

final class OrderApi {
    private static final List<String> ONLINE = List.of("payfort", "mada", "brasafen");
    private final Store st;

    OrderApi(Store st) { this.st = st; }

    void register(BackendServer srv) {
        String c = "order/v2/cart/v2";
        srv.on("GET", c, PUBLIC, r -> cartAnswer(r, st.cart(r.header("hash")), ""));
        srv.on("POST", c, PUBLIC, this::add);
        srv.on("DELETE", c, PUBLIC, r -> {
            if (st.carts.remove(r.header("hash") == null ? "" : r.header("hash")) == null) throw Err.notFound("Cart");
            return o("status", "success", "message", "Your cart was cleared.");
        });
        srv.on("GET", c + "/items", PUBLIC, r -> {
            Store.Cart k = st.cart(r.header("hash"));
            int count = 0;
            if (k != null) for (Store.Line l : k.lines) count += l.qty;
            return ok(o("count", String.valueOf(count)));
        });
        srv.on("POST", c + "/apply-coupon", PUBLIC, this::applyCoupon);
        srv.on("POST", c + "/delete-coupon", PUBLIC, r -> {
            Store.Cart k = need(r);
            if (k.coupon == null) throw Err.field("coupon_code", "No coupon is applied.");
            k.coupon = null;
            return o("status", "success", "message", "Coupon removed.");
        });
        srv.on("POST", c + "/lug-credit/apply", USER, r -> credit(r, true));
        srv.on("DELETE", c + "/lug-credit/remove", USER, r -> credit(r, false));
        srv.on("PUT", c + "/{cartId}/quantity", PUBLIC, r -> {
            Store.Cart k = need(r);
            Store.Line l = line(k, r.str("cartId"));
            int q = r.needInt("quantity");
            if (q <= 0) k.lines.remove(l); else l.qty = q;
            return cartAnswer(r, k, "Cart updated.");
        });
        srv.on("DELETE", c + "/{cartId}", PUBLIC, r -> {
            Store.Cart k = need(r);
            k.lines.remove(line(k, r.str("cartId")));
            return cartAnswer(r, k, "Item removed.");
        });
        srv.on("GET", "vendor/{ep}/public/vendor/{vendor_id}/checkout", PUBLIC, this::checkoutOptions);
        srv.on("POST", "order/v2/order-cart/summary", PUBLIC, this::summary);
        srv.on("POST", "order/v2/order", USER, this::store);
        srv.on("POST", "order/v2/order/corporate", USER, this::store);
        srv.on("POST", "order/v1/order", USER, this::store);
        srv.on("POST", "order/v2/order/check/status", USER, r -> {
            String key = r.need("unique_app_hash_key");
            for (Store.Order x : st.orders) if (x.userId == n(r.user, "id") && key.equals(x.key)) return orderAnswer(r, x, "Order found.");
            throw Err.notFound("Order");
        });
        srv.on("POST", "order/v2/check/{orderId}/payment-status", USER, r -> {
            Store.Order x = order(r, r.str("orderId"));
            String ps = st.paymentStatus(x);
            JsonObject a = orderAnswer(r, x, ps.equals("paid") ? "Payment received." : x.online ? "Payment not completed." : "Payment is due on delivery.");
            a.addProperty("payment_status", ps);
            return a;
        });
        srv.on("POST", "order/v2/shipping/cost", USER, this::shippingCost);
        srv.on("GET", "order/v1/changes", PUBLIC, r -> o("status", "success", "message", "", "payload", st.catalog.get("bill_changes")));
        srv.on("POST", "order/v1/brasafen/order/{order_id}", USER, r -> {
            Store.Order x = order(r, r.str("order_id"));
            String phone = r.need("phone", "phone", "mobile", "value");
            x.merchantRef = "BF-" + x.id + "-" + st.digits(4);
            Store.Otp otp = st.otp("brasafen", x.merchantRef, x.userId, phone);
            otp.extra = o("order_id", x.id);
            return o("status", "success", "message", "Enter the code sent to " + phone + ".", "data", o("merchant_reference", x.merchantRef, "branch_id", x.vendorId));
        });
        srv.on("POST", "payment/v1/brasafen/otp/verify", USER, r -> {
            Store.Otp otp = st.checkOtp("brasafen", r.need("merchant_reference"), r.need("otp"), "otp");
            st.markPaid(n(otp.extra, "order_id"));
            return o("status", "success", "message", "Payment completed.", "redirect", true);
        });
        srv.on("PUT", "order/v2/order/{order_id}/mpos/status", USER, r -> {
            Store.Order x = order(r, r.str("order_id"));
            String ps = r.need("payment_status");
            if (ps.equalsIgnoreCase("paid") || ps.equalsIgnoreCase("success")) { if (x.paidAt == null) x.paidAt = st.now(); x.online = true; }
            return o("message", "Payment status recorded.", "status", 200);
        });
        srv.on("GET", "order/v2/driver/location/{order_id}", USER, r -> {
            Store.Order x = order(r, r.str("order_id"));
            double[] p = driver(x);
            if (p == null) throw new Err(404, "No driver is assigned to this order yet.");
            return ok(o("id", x.id, "driver_order_id", x.id, "driver_id", n(driverOf(x), "id"), "latitude", p[0], "longitude", p[1],
                    "created_at", st.stamp(x.created), "updated_at", st.stamp(st.now()), "estimated_delivery_time", etaLeft(x)));
        });
        srv.on("GET", "order/v2/order/history", USER, r -> {
            st.sync(n(r.user, "id"));
            boolean active = !"past".equals(r.str("type"));
            List<JsonElement> rows = new ArrayList<>();
            for (int i = st.orders.size() - 1; i >= 0; i--) {
                Store.Order x = st.orders.get(i);
                if (x.userId != n(r.user, "id") || st.active(x) != active) continue;
                JsonObject v = st.vendors.get(x.vendorId);
                rows.add(o("id", x.id, "created_at", st.stamp(x.created), "order_date", st.stamp(x.created), "order_date_formatted", st.stamp(x.created),
                        "restaurant_id", x.vendorId, "restaurant_name", s(v, "name"), "restaurant_image", Store.img(r, s(v, "logo")), "currency", x.t.currency,
                        "amount", x.t.grand, "order_status", st.orderStatus(x), "delivery_status", st.deliveryStatus(x), "delivery_type", x.deliveryType));
            }
            JsonObject p = Store.page(rows, r, 10);
            p.addProperty("per_page", String.valueOf(p.get("per_page").getAsInt()));
            return o("status", "success", "message", "", "payload", p);
        });
        srv.on("GET", "order/v2/order/{order_id}/detail", USER, r -> { st.sync(n(r.user, "id")); return ok(detail(r, order(r, r.str("order_id")))); });
        srv.on("GET", "order/v1/track/order/{id}", USER, r -> {
            Store.Order x = order(r, r.str("id"));
            JsonObject v = st.vendors.get(x.vendorId);
            double[] p = driver(x);
            return Store.data(o("shipping_latitude", x.address == null ? null : dbl(x.address, "latitude"), "shipping_longitude", x.address == null ? null : dbl(x.address, "longitude"),
                    "restaurant_latitude", dbl(v, "lat"), "restaurant_longitude", dbl(v, "lng"), "driver_location", p != null,
                    "driver_latitude", p == null ? null : p[0], "driver_longitude", p == null ? null : p[1]));
        });
        srv.on("POST", "vendor/{ep}/customer/vendor/{vendor_id}/review", USER, r -> review(r, null));
        srv.on("PUT", "vendor/{ep}/customer/vendor/{vendor_id}/review/{id}", USER, r -> review(r, r.i("id")));
        srv.on("GET", "vendor/{ep}/customer/vendor/{vendor_id}/review/order/{id}", USER, r -> {
            Store.Order x = order(r, r.str("id"));
            for (JsonObject v : st.reviews) if (n(v, "order_id") == x.id) {
                JsonObject a = v.deepCopy();
                a.addProperty("has_review", true);
                a.addProperty("restaurant_id", x.vendorId);
                return o("status", "success", "message", "", "payload", a);
            }
            return o("status", "success", "message", "No review yet.", "payload", o("id", 0, "user_id", x.userId, "restaurant_id", x.vendorId,
                    "order_id", x.id, "review_status", "none", "has_review", false));
        });
    }

    // ---- carts ----

    private Store.Cart need(Req r) {
        Store.Cart k = st.cart(r.header("hash") != null ? r.header("hash") : r.str("hash"));
        if (k == null) throw Err.notFound("Cart");
        if (k.userId == null && r.user != null) k.userId = n(r.user, "id");
        return k;
    }

    private static Store.Line line(Store.Cart k, String id) {
        for (Store.Line l : k.lines) if (l.id.equals(id)) return l;
        throw Err.notFound("Cart item");
    }

    private JsonObject add(Req r) {
        JsonObject it = r.body.has("item") ? r.body.getAsJsonObject("item") : null;
        if (it == null) throw Err.field("item", "The item field is required.");
        int vendorId = r.needInt("vendor_id"), itemId = n(it, "id"), qty = it.has("quantity") ? n(it, "quantity") : 1;
        JsonObject v = st.vendor(vendorId), item = st.items.get(itemId);
        if (item == null || st.itemVendor.get(itemId) != vendorId) throw Err.field("item.id", "The selected item is invalid.");
        if (b(item, "out_of_stock")) throw new Err(422, s(item, "name") + " is out of stock.", o("item", List.of(s(item, "name") + " is out of stock.")));
        if (qty < 1) throw Err.field("item.quantity", "The quantity must be at least 1.");
        Store.Line l = new Store.Line();
        l.itemId = itemId; l.qty = qty; l.note = s(it, "special_instruction");
        l.size = s(it, "size");
        if (item.has("sizes")) {
            String chosen = null;
            for (JsonElement z : item.getAsJsonArray("sizes")) {
                JsonObject zo = z.getAsJsonObject();
                if (l.size == null ? b(zo, "is_default") : l.size.equals(s(zo, "size")) || l.size.equals(s(zo, "id"))) chosen = s(zo, "size");
            }
            if (chosen == null) throw Err.field("item.size", "The selected size is invalid.");
            l.size = chosen;
        } else l.size = null;
        JsonArray cats = it.has("addon_categories") && it.get("addon_categories").isJsonArray() ? it.getAsJsonArray("addon_categories") : new JsonArray();
        if (item.has("addon_categories")) for (JsonElement ce : item.getAsJsonArray("addon_categories")) {
            JsonObject def = ce.getAsJsonObject();
            int picked = 0;
            for (JsonElement pe : cats) {
                JsonObject p = pe.getAsJsonObject();
                if (n(p, "id") != n(def, "id")) continue;
                for (JsonElement a : p.getAsJsonArray("addons")) {
                    if (!def.getAsJsonArray("addons").toString().contains("\"id\":" + a.getAsInt() + ",")) throw Err.field("item.addon_categories", "An add-on is invalid.");
                    l.addons.add(a.getAsInt()); picked++;
                }
            }
            if (picked < n(def, "min")) throw Err.field("item.addon_categories", "Choose at least " + n(def, "min") + " from " + s(def, "name") + ".");
            if (n(def, "max") > 0 && picked > n(def, "max")) throw Err.field("item.addon_categories", "Choose at most " + n(def, "max") + " from " + s(def, "name") + ".");
        }
        l.addons.sort(null);
        String hash = r.header("hash");
        Store.Cart k = hash == null || hash.isBlank() ? null : st.carts.get(hash);
        if (k != null && k.vendorId != vendorId && !k.lines.isEmpty()) {
            if (!r.bool("override"))
                throw new Err(409, "Your cart has items from " + s(st.vendors.get(k.vendorId), "name") + ". Clear it and add items from " + s(v, "name") + "?",
                        o("vendor_id", k.vendorId, "vendor_name", s(st.vendors.get(k.vendorId), "name")));
            k.lines.clear(); k.coupon = null; k.credit = false;
        }
        if (k == null) {
            k = new Store.Cart();
            k.hash = hash == null || hash.isBlank() ? UUID.randomUUID().toString().replace("-", "") : hash;
            st.carts.put(k.hash, k);
        }
        k.vendorId = vendorId;
        k.updated = st.now();
        if (r.user != null) k.userId = n(r.user, "id");
        for (Store.Line e : k.lines)
            if (e.itemId == l.itemId && java.util.Objects.equals(e.size, l.size) && e.addons.equals(l.addons) && java.util.Objects.equals(e.note, l.note)) { e.qty += l.qty; return added(r, k); }
        l.id = UUID.randomUUID().toString().substring(0, 8);
        k.lines.add(l);
        return added(r, k);
    }

    /** Delivery context of a request: type, and the coordinates of the chosen address or of the query. */
    private JsonObject ctx(Req r, String type) {
        JsonObject c = o("delivery_type", type);
        Integer sid = r.i("shipping_id");
        JsonObject a = address(r, sid);
        if (a != null) { c.addProperty("latitude", dbl(a, "latitude")); c.addProperty("longitude", dbl(a, "longitude")); }
        else if (r.d("latitude") != null && r.d("longitude") != null) { c.addProperty("latitude", r.d("latitude")); c.addProperty("longitude", r.d("longitude")); }
        return c;
    }

    private JsonObject address(Req r, Integer id) {
        if (id == null || r.user == null) return null;
        for (JsonObject a : st.addresses.getOrDefault(n(r.user, "id"), List.of())) if (n(a, "id") == id) return a;
        return null;
    }

    /** The answer to an add: the cart answer with the grand total as a plain number, as the add-to-cart answer is read. */
    private JsonObject added(Req r, Store.Cart k) {
        JsonObject a = cartAnswer(r, k, "Added to cart."), p = a.getAsJsonObject("payload");
        p.addProperty("grand_total", dbl(p.getAsJsonObject("grand_total"), "amount"));
        return a;
    }

    private JsonObject cartAnswer(Req r, Store.Cart k, String message) {
        if (k == null || k.lines.isEmpty()) {
            Object hash = k == null ? (r.header("hash") == null ? "" : r.header("hash")) : k.hash;
            return o("status", "success", "message", message.isEmpty() ? "Your cart is empty." : message, "payload", o("hash", hash, "items", new JsonArray(),
                    "count", "0", "vendor_id", k == null ? 0 : k.vendorId, "errors", new JsonArray(), "info", new JsonArray(), "proceed_to_checkout", false,
                    "shipping_disabled", false, "city_id", "", "country_id", ""));
        }
        if (k.userId == null && r.user != null) k.userId = n(r.user, "id");
        JsonObject v = st.vendors.get(k.vendorId);
        boolean ships = v.getAsJsonArray("shipping").toString().contains("home-delivery");
        JsonObject ctx = ctx(r, ships && (r.i("shipping_id") != null || r.d("latitude") != null) ? "home-delivery" : "pickup");
        Store.Totals t = st.totals(k, ctx);
        boolean far = ships && ctx.has("latitude") && st.deliveryFee(v, dbl(ctx, "latitude"), dbl(ctx, "longitude")) == null;
        JsonArray lines = new JsonArray();
        for (Store.Line l : k.lines) lines.add(st.line(l, r));
        double disc = dbl(v, "discount_percentage");
        return o("status", "success", "message", message, "payload", o("hash", k.hash, "vendor_id", k.vendorId, "vendor", st.vendorRef(v),
                "items", lines, "count", String.valueOf(t.count), "sub_total", st.price(t.sub, v), "price", st.price(t.sub, v),
                "regular_price", st.price(t.sub, v), "special_price", st.price(t.sub, v),
                "tax", o("amount", Store.round(t.tax), "amount_formatted", money(t.tax), "type", s(v, "tax_type"), "rate", t.rate),
                "tax_type", s(v, "tax_type"), "grand_total", st.price(t.grand, v), "currency", t.currency, "errors", t.errors, "info", t.info,
                "proceed_to_checkout", t.errors.isEmpty(), "shipping_disabled", !ships || far,
                "shipping_disabled_message", !ships ? s(v, "name") + " does not deliver." : far ? "Your address is outside the delivery area." : null,
                "city_id", String.valueOf(n(v, "city_id")), "country_id", String.valueOf(n(v, "country_id")), "user_id", k.userId == null ? null : String.valueOf(k.userId),
                "has_discount", disc > 0, "discount_percentage", disc, "inventory", 0, "coupon", st.couponJson(k, t),
                "lug_credit", k.userId == null || !k.credit ? null : st.lugCredit(k.userId, k), "lug_credit_total", st.price(t.credit, v)));
    }

    private JsonObject applyCoupon(Req r) {
        Store.Cart k = need(r);
        String code = r.need("coupon_code");
        JsonObject cp = st.coupon(code);
        if (cp == null) throw Err.field("coupon_code", "This coupon code is invalid.");
        if (k.userId != null && st.couponUses(k.userId, code) >= n(cp, "usage_limit")) throw Err.field("coupon_code", "You have used this coupon the most times allowed.");
        Store.Totals t = st.totals(k, null);
        if (t.sub < dbl(cp, "min_order")) throw Err.field("coupon_code", "This coupon needs an order of at least " + t.currency + " " + money(dbl(cp, "min_order")) + ".");
        k.coupon = s(cp, "code");
        return o("status", "success", "message", "Coupon applied.", "payload", st.couponJson(k, st.totals(k, null)));
    }

    private JsonObject credit(Req r, boolean apply) {
        Store.Cart k = need(r);
        k.userId = n(r.user, "id");
        if (apply && st.creditPoints(k.userId) <= 0) throw new Err(422, "You have no lug credit to use.", o("lug_credit", List.of("You have no lug credit to use.")));
        if (!apply && !k.credit) throw new Err(422, "No lug credit is applied.", o("lug_credit", List.of("No lug credit is applied.")));
        k.credit = apply;
        JsonObject lc = apply ? st.lugCredit(k.userId, k) : null; // only an applied credit is answered
        return o("status", "success", "message", apply ? "Lug credit applied." : "Lug credit removed.", "lug_credit", lc, "payload", lc);
    }

    // ---- checkout ----

    private JsonObject checkoutOptions(Req r) {
        JsonObject v = st.vendor(r.i("vendor_id"));
        JsonArray ship = new JsonArray(), pay = new JsonArray();
        for (JsonElement e : v.getAsJsonArray("shipping")) {
            if (e.getAsString().equals("home-delivery") && r.d("latitude") != null && st.deliveryFee(v, r.d("latitude"), r.d("longitude")) == null) continue;
            ship.add(st.method("shipping_methods", e.getAsString()));
        }
        for (JsonElement e : v.getAsJsonArray("payments")) {
            JsonObject m = st.method("payment_methods", e.getAsString()).deepCopy();
            m.addProperty("icon", Store.img(r, s(m, "icon")));
            pay.add(m);
        }
        return ok(o("shipping_methods", ship, "payment_methods", pay));
    }

    private static JsonObject row(String label, String slug, double amount) {
        return o("label", label, "slug", slug, "amount", Store.round(amount), "amount_formatted", money(amount));
    }

    private JsonObject summary(Req r) {
        Store.Cart k = need(r);
        if (k.lines.isEmpty()) throw new Err(422, "Your cart is empty.", o("cart", List.of("Your cart is empty.")));
        String type = r.str("delivery_type") == null ? "pickup" : r.str("delivery_type");
        JsonObject ctx = ctx(r, type);
        Store.Totals t = st.totals(k, ctx);
        if (type.equals("home-delivery") && !ctx.has("latitude")) t.errors.add("Choose a delivery address.");
        JsonArray rows = new JsonArray();
        JsonObject sub = row("Subtotal", "sub_total", t.sub), tax = row("VAT (" + t.rate + "%)", "tax", t.tax), grand = row("Total", "grand_total", t.grand);
        rows.add(sub); rows.add(tax);
        if (type.equals("home-delivery")) rows.add(row("Delivery fee", "delivery_fee", t.delivery));
        JsonObject disc = t.discount > 0 ? row("Coupon discount", "coupon_discount", -t.discount) : null, cr = t.credit > 0 ? row("Lug credit", "lug_credit", -t.credit) : null;
        if (disc != null) rows.add(disc);
        if (cr != null) rows.add(cr);
        rows.add(grand);
        return o("status", "success", "message", "", "payload", o("currency", t.currency, "errors", t.errors, "proceed_to_checkout", t.errors.isEmpty(),
                "display_rows", rows, "sub_total", sub, "sub_total_tax", tax, "grand_total", grand, "coupon", st.couponJson(k, t),
                "lug_credit", k.userId == null || !k.credit ? null : st.lugCredit(k.userId, k), "lug_credit_total", cr, "coupon_discount_total", disc));
    }

    private JsonObject shippingCost(Req r) {
        JsonObject v = st.vendor(r.i("branch_id")), a = address(r, r.i("shipping_id"));
        if (a == null) throw Err.field("shipping_id", "The selected address is invalid.");
        Double fee = st.deliveryFee(v, dbl(a, "latitude"), dbl(a, "longitude"));
        if (fee == null) throw Err.field("shipping_id", "This address is outside the delivery area of " + s(v, "name") + ".");
        JsonObject c = st.country(v), d = st.catalog.getAsJsonObject("delivery");
        double rate = st.taxRate(v), tax = fee - fee / (1 + rate / 100);
        return ok(o("distance", Math.round(Store.km(dbl(a, "latitude"), dbl(a, "longitude"), dbl(v, "lat"), dbl(v, "lng")) * 10) / 10.0,
                "min_cost", dbl(c, "min_cost"), "per_cost", dbl(c, "per_cost"), "min_distance", dbl(d, "min_distance"), "amount_without_tax", Store.round(fee - tax),
                "tax", Store.round(tax), "amount", fee, "amount_in_currency", s(c, "currency_code") + " " + money(fee), "currency", s(c, "currency_code"),
                "shipping_id", List.of(String.valueOf(n(a, "id")))));
    }

    // ---- orders ----

    private Store.Order order(Req r, String id) {
        for (Store.Order x : st.orders) if (String.valueOf(x.id).equals(id) && x.userId == n(r.user, "id")) return x;
        throw Err.notFound("Order");
    }

    private JsonObject store(Req r) {
        int uid = n(r.user, "id");
        String key = r.str("unique_app_hash_key");
        if (key != null) for (Store.Order x : st.orders) if (x.userId == uid && key.equals(x.key)) return orderAnswer(r, x, "Order already placed.");
        Store.Cart k = need(r);
        if (k.lines.isEmpty()) throw new Err(422, "Your cart is empty.", o("cart", List.of("Your cart is empty.")));
        JsonObject v = st.vendors.get(k.vendorId);
        Integer rid = r.i("restaurant_id");
        if (rid != null && rid != k.vendorId) throw Err.field("restaurant_id", "The cart belongs to another branch.");
        String type = r.need("delivery_type"), pay = r.need("payment_method");
        if (!v.getAsJsonArray("shipping").toString().contains("\"" + type + "\"")) throw Err.field("delivery_type", s(v, "name") + " does not offer " + type + ".");
        if (!v.getAsJsonArray("payments").toString().contains("\"" + pay + "\"")) throw Err.field("payment_method", s(v, "name") + " does not accept " + pay + ".");
        JsonObject addr = null;
        if (type.equals("home-delivery")) {
            addr = address(r, r.i("shipping_id"));
            if (addr == null) throw Err.field("shipping_id", "Choose a delivery address.");
        }
        if (type.equals("table-service") && r.str("table_number") == null) throw Err.field("table_number", "The table number field is required.");
        k.userId = uid;
        Store.Totals t = st.totals(k, ctx(r, type));
        if (!t.errors.isEmpty()) throw new Err(422, t.errors.get(t.errors.size() - 1), o("cart", t.errors));
        if (k.coupon != null && st.couponUses(uid, k.coupon) >= n(st.coupon(k.coupon), "usage_limit")) throw Err.field("coupon_code", "You have used this coupon the most times allowed.");
        JsonObject wallet = r.user.getAsJsonObject("wallet");
        String cid = String.valueOf(n(v, "country_id"));
        if (pay.equals("wallet-credit")) {
            double bal = wallet.has(cid) ? wallet.get(cid).getAsDouble() : 0;
            if (bal < t.grand) throw Err.field("payment_method", "Your wallet balance is not enough for this order.");
            wallet.addProperty(cid, Store.round(bal - t.grand));
        }
        Store.Order x = new Store.Order();
        x.id = st.id(); x.userId = uid; x.vendorId = k.vendorId; x.key = key; x.deliveryType = type; x.paymentMethod = pay;
        x.shippingId = addr == null ? null : n(addr, "id"); x.address = addr == null ? null : addr.deepCopy(); x.t = t; x.coupon = k.coupon;
        x.note = r.str("customer_note"); x.tableNumber = r.str("table_number");
        x.name = r.str("full_name") != null ? r.str("full_name") : s(r.user, "full_name");
        x.phone = r.str("phone_no") != null ? r.str("phone_no") : (s(r.user, "country_code") == null ? "" : s(r.user, "country_code")) + s(r.user, "mobile");
        x.created = st.now(); x.online = ONLINE.contains(pay);
        x.paidAt = pay.equals("wallet-credit") ? x.created : null;
        if (pay.equals("wallet-credit")) x.online = true;
        x.merchantRef = "ORD-" + x.id;
        x.items = new JsonArray();
        for (Store.Line l : k.lines) x.items.add(st.line(l, r));
        if (t.credit > 0) st.addCredit(uid, -t.credit, "order", x.id, "Used on order #" + x.id);
        st.orders.add(x);
        st.carts.remove(k.hash);
        st.sync(uid);
        return orderAnswer(r, x, "Your order was placed.");
    }

    private JsonObject orderAnswer(Req r, Store.Order x, String message) {
        boolean online = x.online && x.paidAt == null;
        JsonObject p = o("order_id", x.id, "id", x.id, "payment_type", online ? "online" : x.paymentMethod.equals("wallet-credit") ? "wallet" : "cash",
                "command", "PURCHASE", "amount", (double) Math.round(x.t.grand * 100), "currency", x.t.currency, "customer_email", s(r.user, "email"),
                "customer_ip", "127.0.0.1", "customer_name", x.name, "device_id", r.str("device_id") == null ? "" : r.str("device_id"), "eci", "ECOMMERCE",
                "is_token_name", r.i("token_id") != null, "language", r.lang(), "merchant_reference", x.merchantRef,
                "order_description", "Order #" + x.id + " from " + s(st.vendors.get(x.vendorId), "name"), "phone_number", x.phone,
                "sdk_token", online ? st.token().substring(0, 32) : "", "token_name", tokenName(r), "redirect_url", "",
                "link_message", "We will let you know when " + s(st.vendors.get(x.vendorId), "name") + " accepts your order.");
        return o("status", "success", "message", message, "data", p, "payload", p);
    }

    private String tokenName(Req r) {
        Integer tid = r.i("token_id");
        if (tid == null) return "";
        for (JsonObject c : st.cards.getOrDefault(n(r.user, "id"), List.of())) if (n(c, "id") == tid) return "TOKEN-" + tid;
        throw Err.field("token_id", "The selected card is invalid.");
    }

    private JsonObject driverOf(Store.Order x) {
        List<JsonObject> ds = st.all("drivers");
        return ds.get(x.id % ds.size());
    }

    /** Driver position: at the branch once assigned, moving toward the address while picked up, at the address when delivered. */
    private double[] driver(Store.Order x) {
        if (!"home-delivery".equals(x.deliveryType) || x.address == null) return null;
        int p = st.progress(x);
        if (p < 2) return null;
        JsonObject v = st.vendors.get(x.vendorId);
        double f = p == 2 ? 0 : p >= 4 ? 1 : Math.min(1, (Duration.between(x.paidAt != null ? x.paidAt : x.created, st.now()).getSeconds() % st.stepSeconds()) / (double) st.stepSeconds());
        return new double[]{dbl(v, "lat") + (dbl(x.address, "latitude") - dbl(v, "lat")) * f, dbl(v, "lng") + (dbl(x.address, "longitude") - dbl(v, "lng")) * f};
    }

    /** When the order is due: four steps after it was paid (or placed). */
    private Instant due(Store.Order x) { return (x.paidAt != null ? x.paidAt : x.created).plusSeconds(4 * st.stepSeconds()); }

    /** Time left until [due] as HH:mm:ss, as the tracking screens count it down. */
    private String etaLeft(Store.Order x) {
        long s = Math.max(0, Duration.between(st.now(), due(x)).getSeconds());
        return String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    private String eta(Store.Order x) { return st.stamp(due(x)); }

    private JsonObject detail(Req r, Store.Order x) {
        JsonObject v = st.vendors.get(x.vendorId), d = driverOf(x), cp = st.coupon(x.coupon);
        String os = st.orderStatus(x), ds = st.deliveryStatus(x);
        String label = os.equals("cancelled") ? "Cancelled" : os.equals("pending") ? (x.online && x.paidAt == null ? "Awaiting payment" : "Order received")
                : ds.equals("delivered") ? ("home-delivery".equals(x.deliveryType) ? "Delivered" : "Completed")
                : ds.equals("picked") ? "On the way" : ds.equals("assigned") ? "Driver assigned" : "Preparing";
        Integer reviewId = null;
        for (JsonObject rv : st.reviews) if (n(rv, "order_id") == x.id) reviewId = n(rv, "id");
        JsonObject ship = x.address == null ? null : o("id", n(x.address, "id"), "user_id", x.userId, "address_name", s(x.address, "address_name"),
                "street", s(x.address, "street"), "latitude", dbl(x.address, "latitude"), "longitude", dbl(x.address, "longitude"),
                "district_id", n(x.address, "district_id"), "city_id", n(x.address, "city_id"), "country_id", n(x.address, "country_id"),
                "extra_direction", s(x.address, "extra_direction"), "type", s(x.address, "type"), "house_number", s(x.address, "house_number"),
                "floor_number", s(x.address, "floor_number"), "building_name", s(x.address, "building_name"),
                "district_name", st.name("districts", n(x.address, "district_id")), "city_name", st.name("cities", n(x.address, "city_id")));
        boolean delivered = ds.equals("delivered");
        return o("id", x.id, "item_count", x.t.count, "customer_name", x.name, "city_id", n(v, "city_id"), "country_id", n(v, "country_id"),
                "shipping_id", x.shippingId, "status_label", label, "header_message", label, "estimated_delivery_time", eta(x),
                "delivery_fee", x.t.delivery, "delivery_charge", x.t.delivery, "delivery_fee_tax", Store.round(x.t.deliveryTax),
                "branch_id", x.vendorId, "branch_name", s(v, "name"), "subtotal", x.t.sub, "currency", x.t.currency, "tax", Store.round(x.t.tax),
                "total", x.t.grand, "order_status", os, "payment_status", st.paymentStatus(x), "delivery_status", ds, "delivery_type", x.deliveryType,
                "delivery_type_label", s(st.method("shipping_methods", x.deliveryType), "name"), "payment_method", x.paymentMethod,
                "payment_method_label", s(st.method("payment_methods", x.paymentMethod), "name"), "is_eligible", delivered && reviewId == null,
                "has_review", reviewId != null, "review_id", reviewId, "rejection_reason", os.equals("cancelled") ? "Payment was not completed." : null,
                "vendor", o("id", x.vendorId, "name", s(v, "name"), "address", s(v, "address"), "latitude", dbl(v, "lat"), "longitude", dbl(v, "lng"),
                        "phone_no", s(v, "phone"), "free_delivery", b(v, "free_delivery"), "vendor_type", s(v, "vendor_type")),
                "items", x.items, "driver", driver(x) == null ? null : d, "created_at", st.stamp(x.created),
                "delivered_at", delivered ? st.stamp((x.paidAt != null ? x.paidAt : x.created).plusSeconds(4 * st.stepSeconds())) : null,
                "tordebex_contact_number", s(st.catalog, "support_number"), "tordebex_customer_support_number", s(st.catalog, "support_number"),
                "shipping_address", ship, "coupon", cp == null ? null : o("cart_rule_id", n(cp, "cart_rule_id"), "coupon_code", s(cp, "code"),
                        "discount_type", s(cp, "discount_type"), "discount_amount", money(x.t.discount), "free_delivery", n(cp, "free_delivery")),
                "lug_credit_amount", money(x.t.credit), "has_lug_credit", x.t.credit > 0, "has_table_number", x.tableNumber != null,
                "table_number", x.tableNumber == null ? "" : x.tableNumber, "customer_note", x.note);
    }

    private JsonObject review(Req r, Integer reviewId) {
        int vendorId = r.needInt("vendor_id");
        Double rating = r.d("rating");
        if (rating == null || rating < 1 || rating > 5) throw Err.field("rating", "The rating must be between 1 and 5.");
        JsonObject rv = null;
        if (reviewId != null) {
            for (JsonObject x : st.reviews) if (n(x, "id") == reviewId && n(x, "user_id") == n(r.user, "id")) rv = x;
            if (rv == null) throw Err.notFound("Review");
        } else {
            Store.Order x = order(r, r.need("order_id"));
            if (x.vendorId != vendorId) throw Err.field("order_id", "The order is not from this branch.");
            if (!st.deliveryStatus(x).equals("delivered")) throw Err.field("order_id", "You can review an order once it is delivered.");
            for (JsonObject e : st.reviews) if (n(e, "order_id") == x.id) throw Err.field("order_id", "This order is already reviewed.");
            rv = o("id", st.id(), "user_id", n(r.user, "id"), "vendor_id", vendorId, "order_id", x.id, "review_status", "published", "created_at", st.stamp(st.now()));
            st.reviews.add(rv);
        }
        rv.addProperty("rating", rating);
        rv.addProperty("review", r.str("review") == null ? "" : r.str("review"));
        rv.addProperty("driver_review", r.str("driver_review"));
        rv.addProperty("tordebex_review", r.str("tordebex_review"));
        rv.addProperty("updated_at", st.stamp(st.now()));
        return o("status", "success", "message", reviewId == null ? "Thank you for your review." : "Review updated.", "data", o("order_id", n(rv, "order_id")));
    }
}
