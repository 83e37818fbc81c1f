/*
 * Stand-in for the app's REST backend, for local runs and tests only: the reservation service
 * (branches, time slots with remaining capacity, ticketed events, tax, booking, history, reviews)
 * and the table-booking service (config, hours, create, pay, detail, cancel, my bookings). Both keep
 * one store of bookings, so a booking made through either shows in both histories. A branch's
 * catalog "immersive" names its 360 tour page, served here at the stand-in's own address.
 * A catalog event ("day" a weekday, "time", "seats", ticket "price") is held on that weekday's next date.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static stub.backend.BackendServer.Auth.PUBLIC;
import static stub.backend.BackendServer.Auth.USER;
import static stub.backend.Store.b;
import static stub.backend.Store.dbl;
import static stub.backend.Store.n;
import static stub.backend.Store.o;
import static stub.backend.Store.ok;
import static stub.backend.Store.s;

final class BookingApi {
    private static final DateTimeFormatter NICE_DATE = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy", Locale.ENGLISH), NICE_TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    /** The booked slot as an instant in UTC, the zone its trailing Z names. */
    private static final DateTimeFormatter UTC_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
    private final Store st;

    BookingApi(Store st) { this.st = st; }

    void register(BackendServer srv) {
        String rv = "reservation/v1/", tb = "tablebooking/v1/client/api/v1/";
        srv.on("GET", rv + "public/branch/map/list", PUBLIC, r -> {
            JsonArray out = new JsonArray();
            Integer c = r.i("country_id");
            for (JsonObject v : st.vendors.values()) {
                if (!b(v, "reservation") || (c != null && c > 0 && n(v, "country_id") != c)) continue;
                JsonObject x = st.vendorCard(v, r);
                x.addProperty("address", s(v, "address"));
                out.add(x);
            }
            return Store.data(out);
        });
        // The filter attributes ignore every query parameter. Days are the next seven dates from
        // the server clock, and pax runs from 1 to the largest max_guests among branches that take
        // reservations.
        srv.on("GET", rv + "public/branch/filter/attributes", PUBLIC, r -> {
            List<String> days = new ArrayList<>();
            LocalDate d = st.local(null).toLocalDate();
            for (int i = 0; i < 7; i++) days.add(d.plusDays(i).toString());
            List<Integer> pax = new ArrayList<>();
            int max = 0;
            for (JsonObject v : st.vendors.values()) if (b(v, "reservation")) max = Math.max(max, n(v.getAsJsonObject("booking"), "max_guests"));
            for (int i = 1; i <= max; i++) pax.add(i);
            return Store.data(o("days", days, "pax", pax));
        });
        srv.on("GET", rv + "public/branch/{branch_id}/v2", PUBLIC, this::branch);
        srv.on("GET", rv + "public/branch/{branch_id}/timeslot/v3", PUBLIC, r -> {
            JsonObject v = bookable(r.i("branch_id"));
            LocalDate date = date(r.need("date"));
            int guests = r.needInt("guests");
            JsonArray out = new JsonArray();
            for (String t : times(v, date)) {
                int left = capacity(v) - booked(n(v, "id"), date, t);
                JsonObject bk = v.getAsJsonObject("booking");
                out.add(o("id", Integer.parseInt(t.replace(":", "")), "time", t + ":00", "time_formatted", LocalTime.parse(t).format(NICE_TIME),
                        "available", left >= guests && guests >= n(bk, "min_guests") && guests <= n(bk, "max_guests") && future(v, date, t, 0),
                        "pax", left, "base_price", dbl(bk, "base_price"), "currency", st.currency(v)));
            }
            return ok(out);
        });
        srv.on("POST", rv + "reservation/taxinfo/v2", PUBLIC, r -> {
            JsonObject v = bookable(r.i("branch_id"));
            double[] m = money(v, r.needInt("no_of_guests"), event(v, r));
            return ok(o("subtotal", m[0], "tax", m[1], "tax_percentage", st.taxRate(v), "total", m[2]));
        });
        srv.on("POST", rv + "reservation/v2", USER, this::reserve);
        srv.on("GET", rv + "reservation/history", USER, r -> {
            JsonObject p = Store.page(history(r, r.need("type")), r, 30);
            p.addProperty("per_page", String.valueOf(p.get("per_page").getAsInt()));
            return Store.data(p);
        });
        srv.on("GET", rv + "branch/reservation/{reservation_id}/v2", USER, r -> ok(row(mine(r, r.i("reservation_id")), r)));
        srv.on("GET", rv + "reservation/branch/{branchId}/review", PUBLIC, r -> {
            List<JsonElement> rows = new ArrayList<>();
            st.vendor(r.i("branchId"));
            for (int i = st.bookingReviews.size() - 1; i >= 0; i--) {
                JsonObject x = st.bookingReviews.get(i);
                if (n(x, "branch_id") != r.i("branchId")) continue;
                JsonObject y = x.deepCopy();
                JsonObject u = st.user(n(x, "user_id"));
                y.addProperty("full_name", u == null ? "Guest" : s(u, "full_name"));
                rows.add(y);
            }
            return Store.data(Store.page(rows, r, 15));
        });
        srv.on("GET", rv + "review/reservation/{reservation_id}", USER, r -> {
            Store.Booking k = mine(r, r.i("reservation_id"));
            for (JsonObject x : st.bookingReviews) if (n(x, "reservation_id") == k.id) return ok(x);
            throw Err.notFound("Review");
        });
        srv.on("POST", rv + "review/reservation", USER, r -> review(r, false));
        srv.on("PUT", rv + "review/reservation", USER, r -> review(r, true));

        // The tour page is a small generated HTML page showing the branch's name, its description
        // and its first gallery image, not a 360 view. A name that matches no branch's booking
        // "immersive" value gives 404.
        srv.on("GET", "static/tour/{name}", PUBLIC, r -> {
            for (JsonObject v : st.vendors.values()) if (v.has("booking") && r.str("name").equals(s(v.getAsJsonObject("booking"), "immersive")))
                return new Store.Raw("text/html; charset=utf-8", ("<html><body><h1>" + s(v, "name") + "</h1><p>" + s(v, "description") + "</p><img src=\""
                        + Store.img(r, s(v, "cover") + "-0") + "\" width=\"100%\"></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            throw Err.notFound("Tour");
        });
        srv.on("GET", tb + "booking/config", PUBLIC, this::config);
        srv.on("GET", tb + "booking/config/hours", PUBLIC, r -> {
            JsonObject v = bookable(r.i("restaurant_branch_id"));
            LocalDate d = dayToDate(v, r.need("day"));
            List<String> hours = new ArrayList<>();
            for (String t : times(v, d)) if (future(v, d, t, n(tbc(v), "prior_booking_time")) && booked(n(v, "id"), d, t) < capacity(v)) hours.add(t);
            return Store.resp("", o("hours", hours));
        });
        srv.on("POST", tb + "booking/create", USER, this::createTable);
        srv.on("PATCH", tb + "booking/cancel", USER, r -> {
            Store.Booking k = mine(r, r.needInt("id"));
            if ("cancelled".equals(k.status)) throw new Err(422, "This booking is already cancelled.");
            if (!future(st.vendors.get(k.branchId), k.date, k.time, 0)) throw new Err(422, "A past booking cannot be cancelled.");
            k.status = "cancelled"; k.cancelReason = r.need("reason"); k.cancelledAt = st.now();
            st.notify(k.userId, "Booking cancelled", "Your booking #" + k.id + " at " + s(st.vendors.get(k.branchId), "name") + " was cancelled.", "reservation", k.id);
            return Store.resp("Your booking was cancelled.", form(k));
        });
        // This route only records the payment method. No gateway is contacted, and the booking
        // keeps its pending_payment status here.
        srv.on("POST", tb + "payment/create", USER, r -> {
            Store.Booking k = mine(r, r.needInt("booking_id"));
            if (!"pending_payment".equals(k.status)) throw new Err(422, "This booking needs no payment.");
            k.paymentMethod = r.need("payment_method");
            return Store.resp("Payment created.", payment(r, k));
        });
        srv.on("GET", tb + "booking/myBooking/{reservation_type}", USER, r -> {
            JsonObject p = Store.page(history(r, r.str("reservation_type")), r, 10);
            return o("status", "success", "message", "", "payload", p, "response", p);
        });
        srv.on("GET", tb + "booking/detail", USER, r -> {
            Store.Booking k = mine(r, r.needInt("id"));
            JsonObject v = st.vendors.get(k.branchId);
            JsonObject x = form(k);
            x.addProperty("address", s(v, "address")); x.addProperty("name", s(v, "name"));
            x.addProperty("logo", Store.img(r, s(v, "logo"))); x.addProperty("cover_image", Store.img(r, s(v, "cover")));
            x.addProperty("booking_time", UTC_TIME.format(LocalDateTime.of(k.date, LocalTime.parse(k.time)).atZone(st.zone(v)).withZoneSameInstant(ZoneOffset.UTC))); x.addProperty("created_at", st.stamp(k.created));
            x.addProperty("helpline_number", s(v, "phone")); x.addProperty("tnc", s(tbc(v), "tnc"));
            x.addProperty("cancelled_at", k.cancelledAt == null ? null : st.stamp(k.cancelledAt));
            x.addProperty("cancellation_reason", k.cancelReason);
            x.addProperty("booking_face_id", "BK-" + k.id);
            return Store.resp("", x);
        });
    }

    // ---- helpers ----

    private JsonObject bookable(Integer id) {
        JsonObject v = st.vendor(id);
        if (!b(v, "reservation")) throw new Err(422, s(v, "name") + " does not take bookings.");
        return v;
    }

    private JsonObject tbc(JsonObject v) { return v.getAsJsonObject("booking").getAsJsonObject("table_booking"); }

    private int capacity(JsonObject v) { return n(v.getAsJsonObject("booking"), "slot_capacity"); }

    private static LocalDate date(String s) {
        try { return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s); }
        catch (Exception e) { throw Err.field("date", "The date must be a date in the form yyyy-mm-dd."); }
    }

    /** A day given as a date, or as a weekday name meaning its next date. */
    private LocalDate dayToDate(JsonObject v, String day) {
        if (Character.isDigit(day.charAt(0))) return date(day);
        LocalDate d = st.local(v).toLocalDate();
        for (int i = 0; i < 7; i++) if (d.plusDays(i).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH).equalsIgnoreCase(day)) return d.plusDays(i);
        throw Err.field("day", "The day is invalid.");
    }

    private List<String> times(JsonObject v, LocalDate d) {
        List<String> out = new ArrayList<>();
        if (st.shifts(v, Store.DAYS[d.getDayOfWeek().getValue() % 7]).size() == 0) return out;   // closed that day
        for (JsonElement e : v.getAsJsonObject("booking").getAsJsonArray("times")) out.add(e.getAsString());
        return out;
    }

    private boolean future(JsonObject v, LocalDate d, String t, int leadMinutes) {
        return LocalDateTime.of(d, LocalTime.parse(t)).isAfter(st.local(v).toLocalDateTime().plusMinutes(leadMinutes));
    }

    private int booked(int branch, LocalDate d, String t) {
        int g = 0;
        for (Store.Booking k : st.bookings) if (k.branchId == branch && k.date.equals(d) && k.time.equals(t) && !"cancelled".equals(k.status)) g += k.guests;
        return g;
    }

    /** subtotal, tax, total for a number of guests at the branch's per-guest price, or at the ticket price of [ev]. */
    private double[] money(JsonObject v, int guests, JsonObject ev) {
        double sub = (ev == null ? dbl(v.getAsJsonObject("booking"), "base_price") : dbl(ev, "price")) * guests, tax = sub * st.taxRate(v) / 100;
        return new double[]{Store.round(sub), Store.round(tax), Store.round(sub + tax)};
    }

    private Store.Booking mine(Req r, Integer id) {
        for (Store.Booking k : st.bookings) if (id != null && k.id == id && k.userId == n(r.user, "id")) return k;
        throw Err.notFound("Reservation");
    }

    private Store.Booking book(Req r, JsonObject v, LocalDate d, String t, int guests, JsonObject ev) {
        JsonObject bk = v.getAsJsonObject("booking");
        if (guests < n(bk, "min_guests") || guests > n(bk, "max_guests")) throw Err.field("no_of_guests", "Guests must be between " + n(bk, "min_guests") + " and " + n(bk, "max_guests") + ".");
        if (ev != null && !d.equals(eventDate(v, ev))) throw Err.field("booking_date", s(ev, "name") + " is next held on " + eventDate(v, ev) + ".");
        if (ev == null && !times(v, d).contains(t)) throw Err.field("booking_time", "The selected time is not offered.");
        if (!future(v, d, t, 0)) throw Err.field("booking_time", "The selected time has passed.");
        if ((ev == null ? capacity(v) - booked(n(v, "id"), d, t) : ticketsLeft(v, ev, d)) < guests) throw Err.field("booking_time", "There are not enough seats left at " + t + ".");
        Store.Booking k = new Store.Booking();
        k.id = st.id(); k.userId = n(r.user, "id"); k.branchId = n(v, "id"); k.date = d; k.time = t; k.guests = guests; k.created = st.now();
        k.guestName = s(r.user, "full_name");
        k.phone = (s(r.user, "country_code") == null ? "" : s(r.user, "country_code")) + (s(r.user, "mobile") == null ? "" : s(r.user, "mobile"));
        k.merchantRef = "RSV-" + k.id;
        st.bookings.add(k);
        return k;
    }

    private JsonObject reserve(Req r) {
        JsonObject v = bookable(r.needInt("branch_id"));
        LocalDate d = date(r.need("booking_date"));
        String t = r.need("booking_time");
        if (t.length() > 5) t = t.substring(0, 5);
        int guests = r.needInt("no_of_guests");
        String pay = r.str("payment_method") == null ? "pay-at-restaurant" : r.str("payment_method");
        JsonObject ev = event(v, r);
        if (ev != null) t = s(ev, "time");
        double[] m = money(v, guests, ev);
        Store.Booking k = book(r, v, d, t, guests, ev);
        k.source = "reservation"; k.paymentMethod = pay; k.request = r.str("special_instructions");
        k.reservationType = r.str("reservation_type") == null ? "normal" : r.str("reservation_type");
        k.eventId = r.i("event_id"); k.bookingType = k.reservationType;
        k.subtotal = m[0]; k.tax = m[1]; k.total = m[2];
        k.status = m[2] > 0 && (pay.equals("payfort") || pay.equals("mada")) ? "pending_payment" : "confirmed";
        st.notify(k.userId, "Reservation received", "Your reservation #" + k.id + " at " + s(v, "name") + " on " + d + " " + t + " is " + label(k).toLowerCase(Locale.ROOT) + ".", "reservation", k.id);
        JsonObject p = payment(r, k);
        p.addProperty("reservation_id", k.id);
        p.addProperty("payment_type", "pending_payment".equals(k.status) ? "online" : "cash");
        p.addProperty("amount", (double) Math.round(k.total * 100));
        return o("status", "success", "message", "Your reservation was received.", "payload", p);
    }

    private JsonObject config(Req r) {
        JsonObject v = bookable(r.i("restaurant_branch_id")), c = tbc(v), bk = v.getAsJsonObject("booking");
        JsonArray dates = new JsonArray();
        LocalDate d = st.local(v).toLocalDate();
        for (int i = 0; i < n(bk, "days"); i++) {
            LocalDate x = d.plusDays(i);
            if (times(v, x).isEmpty()) continue;
            dates.add(o("day", x.toString(), "slug", x.toString(), "label_date", x.format(DateTimeFormatter.ofPattern("dd MMM", Locale.ENGLISH)),
                    "label_day", i == 0 ? "Today" : x.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH)));
        }
        // The special-request placeholder is fixed English text, whatever language the request
        // asks for.
        return Store.resp("", o("booking_type", c.get("booking_types"), "dates", dates, "interval", n(c, "interval"), "max_guests", n(bk, "max_guests"),
                "occasion", c.get("occasions"), "preference", c.get("preferences"), "prior_booking_time", n(c, "prior_booking_time"),
                "refund_rules", c.get("refund_rules"), "restaurant", o("name", s(v, "name"), "logo", Store.img(r, s(v, "logo")),
                        "cover_image", Store.img(r, s(v, "cover")), "address", s(v, "address")),
                "special_request_placeholder", "Anything we should know?", "tnc", s(c, "tnc"), "booking_amount", dbl(c, "booking_amount"),
                "currency", st.currency(v), "payment", n(c, "payment")));
    }

    private JsonObject createTable(Req r) {
        JsonObject v = bookable(r.needInt("restaurant_branch_id")), c = tbc(v);
        Store.Booking k = book(r, v, date(r.need("date")), r.need("time").substring(0, Math.min(5, r.need("time").length())), r.needInt("guest_count"), null);
        k.source = "table"; k.guestName = r.need("guest_name"); k.phone = r.need("phone_number");
        k.occasion = r.str("occasion"); k.preference = r.str("preference"); k.request = r.str("special_request");
        k.bookingType = r.str("booking_type"); k.reservationType = "table";
        double amount = n(c, "payment") == 2 ? 0 : dbl(c, "booking_amount");
        k.subtotal = amount; k.total = amount;
        k.status = amount > 0 ? "pending_payment" : "confirmed";
        st.notify(k.userId, "Table booking received", "Your table at " + s(v, "name") + " on " + k.date + " " + k.time + " is " + label(k).toLowerCase(Locale.ROOT) + ".", "reservation", k.id);
        return Store.resp("Your table is booked.", form(k));
    }

    private JsonObject form(Store.Booking k) {
        JsonObject v = st.vendors.get(k.branchId);
        // use_sdk is always 1 in every booking form this code returns.
        return o("id", k.id, "booking_type", k.bookingType, "date", k.date.toString(), "time", k.time, "guest_count", k.guests, "guest_name", k.guestName,
                "occasion", k.occasion, "phone_number", k.phone, "preference", k.preference, "restaurant_branch_id", k.branchId,
                "restaurant_id", n(v, "restaurant_id"), "special_request", k.request, "payment_method", k.paymentMethod, "use_sdk", 1, "status", status(k));
    }

    private JsonObject payment(Req r, Store.Booking k) {
        JsonObject v = st.vendors.get(k.branchId);
        // customer_ip is always the loopback address, whoever calls. sdk_token is the first 32
        // characters of a freshly made server token while the booking awaits payment, and empty
        // otherwise.
        return o("id", k.id, "amount", String.valueOf(Math.round(k.total * 100)), "command", "PURCHASE", "currency", st.currency(v),
                "customer_email", s(r.user, "email"), "customer_ip", "127.0.0.1", "customer_name", s(r.user, "full_name"),
                "device_id", r.str("device_id") == null ? "" : r.str("device_id"), "eci", "ECOMMERCE", "language", r.lang(), "merchant_extra", k.id,
                "merchant_reference", k.merchantRef, "open_sdk", "pending_payment".equals(k.status), "order_description", "Booking #" + k.id + " at " + s(v, "name"),
                "payment_method", k.paymentMethod, "phone_number", k.phone, "sdk_token", "pending_payment".equals(k.status) ? st.token().substring(0, 32) : "",
                "token_name", "", "currency_code", st.currency(v));
    }

    private String status(Store.Booking k) {
        if ("cancelled".equals(k.status) || "pending_payment".equals(k.status)) return k.status.equals("pending_payment") ? "pending" : "cancelled";
        return future(st.vendors.get(k.branchId), k.date, k.time, 0) ? "confirmed" : "completed";
    }

    private String label(Store.Booking k) { String s = status(k); return Character.toUpperCase(s.charAt(0)) + s.substring(1); }

    private List<JsonElement> history(Req r, String type) {
        boolean upcoming = type != null && (type.equals("upcoming") || type.equals("active"));
        List<JsonElement> out = new ArrayList<>();
        for (int i = st.bookings.size() - 1; i >= 0; i--) {
            Store.Booking k = st.bookings.get(i);
            if (k.userId != n(r.user, "id")) continue;
            boolean up = !"cancelled".equals(k.status) && future(st.vendors.get(k.branchId), k.date, k.time, 0);
            if (up == upcoming) out.add(row(k, r));
        }
        return out;
    }

    /** One booking as the reservation history, detail and table-booking history rows read it. */
    private JsonObject row(Store.Booking k, Req r) {
        JsonObject v = st.vendors.get(k.branchId), x = form(k);
        Integer reviewId = null;
        for (JsonObject rv : st.bookingReviews) if (n(rv, "reservation_id") == k.id) reviewId = n(rv, "id");
        String st8 = status(k);
        LocalTime t = LocalTime.parse(k.time);
        JsonObject y = o("user_id", k.userId, "restaurant_id", n(v, "restaurant_id"), "country_id", n(v, "country_id"), "city_id", n(v, "city_id"),
                "district_id", n(v, "district_id"), "booking_date", k.date.toString(), "booking_time", k.time + ":00", "no_of_guests", k.guests,
                "special_instrunctions", k.request, "special_instructions", k.request, "tax_type", s(v, "tax_type"), "tax", k.tax, "total", k.total,
                "sub_total", k.subtotal, "payment_method", k.paymentMethod, "payment_method_formatted", k.paymentMethod, "reservation_status", st8,
                "status_label", label(k), "currency", st.currency(v), "customer_full_name", k.guestName, "customer_phone_number", k.phone,
                "user_email", s(r.user, "email"), "is_free", k.total > 0 ? 0 : 1, "restaurant_name", s(v, "name"), "branch_name", s(v, "name"),
                "title", s(v, "name"), "payment_status", "pending_payment".equals(k.status) ? "unpaid" : k.total > 0 ? "paid" : "free",
                "city_name", st.name("cities", n(v, "city_id")), "formatted_booking_time", t.format(NICE_TIME), "booking_time_formatted", t.format(NICE_TIME),
                "formatted_booking_date", k.date.format(NICE_DATE), "day", k.date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH),
                "reviewed", reviewId != null, "reviewable", st8.equals("completed") && reviewId == null, "qrcode", "BK-" + k.id,
                "qrcode_url", Store.img(r, "qr-" + k.id), "reservation_type", k.reservationType, "restaurant_image", Store.img(r, s(v, "cover")),
                "cover_image", Store.img(r, s(v, "cover")), "restaurant_address", s(v, "address"), "phone_no", s(v, "phone"),
                "time_zone", st.zone(v).getId(), "reserved_by", "customer", "user_type", "customer", "site_tax_rate", st.taxRate(v),
                "created_at", st.stamp(k.created), "updated_at", st.stamp(k.created), "cancelled_at", k.cancelledAt == null ? null : st.stamp(k.cancelledAt),
                "cancellation_reason", k.cancelReason, "event_id", k.eventId, "review_id", reviewId);
        for (String key : y.keySet()) x.add(key, y.get(key));
        return x;
    }

    private JsonObject branch(Req r) {
        JsonObject v = bookable(r.i("branch_id")), bk = v.getAsJsonObject("booking"), x = st.vendorCard(v, r);
        double[] rt = st.rating(n(v, "id"));
        List<String> days = new ArrayList<>();
        LocalDate d = st.local(v).toLocalDate();
        for (int i = 0; i < n(bk, "days"); i++) if (!times(v, d.plusDays(i)).isEmpty()) days.add(d.plusDays(i).toString());
        JsonArray pay = new JsonArray(), gallery = new JsonArray(), cats = new JsonArray(), trans = new JsonArray(), events = new JsonArray();
        for (JsonElement e : bk.getAsJsonArray("events")) {
            JsonObject ev = e.getAsJsonObject();
            LocalDate on = eventDate(v, ev);
            events.add(o("id", n(ev, "id"), "name", s(ev, "name"), "event_date", on.toString(), "pax", ticketsLeft(v, ev, on),
                    "base_price", s(ev, "price"), "currency", st.currency(v), "branch_id", n(v, "id")));
        }
        for (JsonElement e : v.getAsJsonArray("payments")) pay.add(st.method("payment_methods", e.getAsString()));
        for (int i = 0; i < 3; i++) gallery.add(o("path", Store.img(r, s(v, "cover") + "-" + i), "order", i + 1));
        for (JsonElement ce : v.getAsJsonArray("categories")) {
            JsonObject c = ce.getAsJsonObject();
            JsonArray its = new JsonArray();
            for (JsonElement ie : v.getAsJsonArray("items")) if (n(ie.getAsJsonObject(), "category") == n(c, "id")) its.add(st.item(ie.getAsJsonObject(), r, null, false));
            // Each category gets a fixed status of 1, an empty image and empty created_at and
            // updated_at strings.
            cats.add(o("id", n(c, "id"), "name", s(c, "name"), "sort", n(c, "sort"), "status", 1, "image", "", "country_id", n(v, "country_id"),
                    "lang", r.lang(), "created_at", "", "updated_at", "", "items", its));
        }
        // The "en" and "ar" translations carry the same name, description and address text. Only
        // the lang_code differs.
        for (String lang : new String[]{"en", "ar"}) trans.add(o("id", n(v, "id"), "lang_code", lang, "name", s(v, "name"), "description", s(v, "description"), "address", s(v, "address"), "restaurant_note", ""));
        x.add("parent_id", x.get("restaurant_id"));
        // The branch e-mail is built from its id under example.invalid, a reserved domain that
        // never receives mail. The ratings list is always empty, shift is always 1, and the menu
        // and gallery share the same three generated images.
        for (Object[] kv : new Object[][]{{"email_address", "branch" + n(v, "id") + "@example.invalid"}, {"phone_no", s(v, "phone")}, {"mobile_no", s(v, "phone")},
                {"cuisine", Store.el(st.cuisineNames(v))}, {"slug", "branch-" + n(v, "id")}, {"payment_methods", pay}, {"translations", trans},
                {"additional_contact", new JsonArray()}, {"days", Store.el(days)}, {"events", events}, {"menu", gallery}, {"gallery", gallery},
                {"average_reservation_rating", rt[0]}, {"immersive_url", bk.has("immersive") ? "http://" + r.header("Host") + "/static/tour/" + s(bk, "immersive") : ""},
                {"event_reservation", events.size() > 0},
                {"sitting_areas", bk.get("sitting_areas")}, {"categories", cats}, {"ratings", new JsonArray()}, {"shift", 1}, {"hours", st.hours(v, true)},
                {"cancellation_policy", s(bk, "cancellation_policy")}, {"terms_and_conditions", s(bk, "terms")}, {"reservation_type", events.size() > 0 ? "event" : "normal"},
                {"min_guests", n(bk, "min_guests")}, {"max_guests", n(bk, "max_guests")}})
            x.add((String) kv[0], Store.el(kv[1]));
        return ok(x);
    }

    /** The branch's event a request names (reservation_type "event" and its event_id), or null for a table booking. */
    private JsonObject event(JsonObject v, Req r) {
        if (!"event".equals(r.str("reservation_type"))) return null;
        for (JsonElement e : v.getAsJsonObject("booking").getAsJsonArray("events")) if (n(e.getAsJsonObject(), "id") == r.needInt("event_id")) return e.getAsJsonObject();
        throw Err.field("event_id", "The selected event is not offered.");
    }

    /** The event's next date: its weekday, today while its time is still ahead. */
    private LocalDate eventDate(JsonObject v, JsonObject ev) {
        LocalDate d = dayToDate(v, s(ev, "day"));
        return future(v, d, s(ev, "time"), 0) ? d : d.plusDays(7);
    }

    private int ticketsLeft(JsonObject v, JsonObject ev, LocalDate d) {
        int left = n(ev, "seats");
        for (Store.Booking k : st.bookings) if (k.branchId == n(v, "id") && k.eventId != null && k.eventId == n(ev, "id") && k.date.equals(d) && !"cancelled".equals(k.status)) left -= k.guests;
        return left;
    }

    private JsonObject review(Req r, boolean update) {
        Store.Booking k = mine(r, r.needInt("reservation_id"));
        Double rating = r.d("rating");
        if (rating == null || rating < 1 || rating > 5) throw Err.field("rating", "The rating must be between 1 and 5.");
        JsonObject rv = null;
        for (JsonObject x : st.bookingReviews) if (n(x, "reservation_id") == k.id) rv = x;
        if (update && rv == null) throw Err.notFound("Review");
        if (!update) {
            if (rv != null) throw Err.field("reservation_id", "This reservation is already reviewed.");
            if (!status(k).equals("completed")) throw Err.field("reservation_id", "You can review a reservation after your visit.");
            JsonObject v = st.vendors.get(k.branchId);
            rv = o("id", st.id(), "reservation_id", k.id, "branch_id", k.branchId, "user_id", k.userId, "restaurant_id", n(v, "restaurant_id"),
                    "restaurant_name", s(v, "name"), "status", "published", "created_at", st.stamp(st.now()));
            st.bookingReviews.add(rv);
        }
        rv.addProperty("rating", rating);
        rv.addProperty("review", r.str("review") == null ? "" : r.str("review"));
        rv.addProperty("tordebex_review", r.str("tordebex_review") == null ? "" : r.str("tordebex_review"));
        rv.addProperty("updated_at", st.stamp(st.now()));
        return o("status", "success", "message", update ? "Review updated." : "Thank you for your review.", "data", o("reservation_id", k.id));
    }
}
