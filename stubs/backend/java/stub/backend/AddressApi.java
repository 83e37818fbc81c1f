/*
 * Stand-in for the app's REST backend, for local runs and tests only: countries, country codes,
 * cities, districts, reverse geocoding against the catalog's districts, delivery addresses with
 * reachability and event auto-location; also the maps web services the app calls (directions: a
 * straight route between the two points; geocode: the address of the district at the point).
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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

final class AddressApi {
    private final Store st;

    AddressApi(Store st) { this.st = st; }

    void register(BackendServer srv) {
        srv.on("GET", "location/v2/public/country-codes", PUBLIC, r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : st.all("countries")) a.add(o("id", n(c, "id"), "name", s(c, "name"), "calling_code", s(c, "calling_code")));
            return ok(a);
        });
        srv.on("GET", "location/v2/public/country/list", PUBLIC, r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : st.all("countries")) a.add(o("name", s(c, "name"), "dial_code", s(c, "calling_code"), "code", s(c, "code"), "is_default", b(c, "is_default")));
            return o("status", "success", "data", a);
        });
        srv.on("GET", "location/v1/public/country", PUBLIC, r -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject c : st.all("countries")) {
                JsonObject x = c.deepCopy();
                x.addProperty("flag", Store.img(r, s(c, "flag")));
                x.addProperty("status", 1);
                x.addProperty("lang", r.lang());
                rows.add(x);
            }
            return Store.data(Store.page(rows, r, 50));
        });
        srv.on("GET", "location/v1/public/country/{country_id}/city", PUBLIC, r -> {
            int c = r.needInt("country_id");
            if (st.find("countries", c) == null) throw Err.notFound("Country");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject x : st.all("cities")) if (n(x, "country_id") == c) rows.add(o("id", n(x, "id"), "country_id", c, "name", s(x, "name"), "timezone", s(x, "timezone"), "status", 1, "lang_code", r.lang()));
            return Store.data(Store.page(rows, r, 50));
        });
        srv.on("GET", "location/v1/public/city/{city_id}/district", PUBLIC, r -> {
            int c = r.needInt("city_id");
            if (st.find("cities", c) == null) throw Err.notFound("City");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject x : st.all("districts")) if (n(x, "city_id") == c) rows.add(o("id", n(x, "id"), "city_id", c, "name", s(x, "name"), "status", 1, "lang_code", r.lang()));
            return Store.data(Store.page(rows, r, 50));
        });
        srv.on("GET", "location/v2/location/details", PUBLIC, r -> ok(geo(r.d("latitude"), r.d("longitude"))));
        srv.on("GET", "location/v2/location/details/v2", PUBLIC, r -> ok(geo(r.d("latitude"), r.d("longitude"))));
        // Unlike the Google Directions web service, this stub ignores any API key, although the
        // real service needs one. The real service also accepts place names and returns routes
        // that follow roads, with legs and steps. This stub accepts only "lat,lng" text for origin
        // and destination. It answers with one route that holds just an overview polyline of the
        // straight segment between the two points.
        srv.on("GET", "maps/api/directions/json", PUBLIC, r -> {
            double[] a = point(r.need("origin")), b = point(r.need("destination"));
            JsonArray routes = new JsonArray();
            routes.add(o("overview_polyline", o("points", polyline(a, b))));
            return o("status", "OK", "routes", routes);
        });
        // Unlike the Google Geocoding web service, which needs an API key and answers an unmatched
        // point with status ZERO_RESULTS, this stub ignores the key. On success it gives exactly
        // one result, with no geometry or place id, and builds the street from the district name.
        // For a point outside every catalog district, it fails through geo with a 422 error
        // instead of returning a status field.
        srv.on("GET", "maps/api/geocode/json", PUBLIC, r -> {
            double[] p = point(r.need("latlng"));
            JsonObject g = geo(p[0], p[1]);
            String street = s(g, "street"), district = s(g.getAsJsonObject("district"), "name"), city = s(g.getAsJsonObject("city"), "name"),
                    country = s(g.getAsJsonObject("country"), "name");
            JsonArray parts = new JsonArray(), results = new JsonArray();
            parts.add(o("long_name", street, "short_name", street, "types", List.of("route")));
            parts.add(o("long_name", district, "short_name", district, "types", List.of("sublocality")));
            parts.add(o("long_name", city, "short_name", city, "types", List.of("locality")));
            parts.add(o("long_name", country, "short_name", country, "types", List.of("country")));
            results.add(o("formatted_address", street + ", " + district + ", " + city + ", " + country, "address_components", parts));
            return o("status", "OK", "results", results);
        });
        srv.on("GET", "location/v1/fetchGoogleCoordinate", PUBLIC, r -> {
            String q = r.need("location").toLowerCase(Locale.ROOT);
            for (JsonObject d : st.all("districts")) {
                String city = st.name("cities", n(d, "city_id"));
                if (q.contains(s(d, "name").toLowerCase(Locale.ROOT)) || s(d, "name").toLowerCase(Locale.ROOT).contains(q) || q.contains(city.toLowerCase(Locale.ROOT)))
                    return ok(o("lat", dbl(d, "lat"), "lng", dbl(d, "lng"), "address", s(d, "name") + ", " + city));
            }
            throw new Err(404, "No place matches \"" + r.str("location") + "\".");
        });
        srv.on("GET", "location/v2/shipping/address", USER, r -> {
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject a : mine(r)) rows.add(view(a, r));
            return ok(Store.page(rows, r, 50));
        });
        srv.on("POST", "location/v2/shipping/address", USER, r -> {
            JsonObject a = o("id", st.id(), "user_id", n(r.user, "id"));
            fill(a, r);
            a.addProperty("is_event", r.bool("is_event"));
            a.addProperty("primary", mine(r).isEmpty() ? 1 : 0);
            mine(r).add(a);
            return ok("Address saved.", o("id", n(a, "id"), "city", st.name("cities", n(a, "city_id")), "district", st.name("districts", n(a, "district_id"))));
        });
        srv.on("GET", "location/v2/shipping/address/{id}", USER, r -> ok(view(find(r), r)));
        srv.on("PUT", "location/v2/shipping/address/{id}", USER, r -> {
            JsonObject a = find(r);
            fill(a, r);
            return ok("Address updated.", o("id", n(a, "id"), "city", st.name("cities", n(a, "city_id")), "district", st.name("districts", n(a, "district_id"))));
        });
        srv.on("DELETE", "location/v2/shipping/address/{id}", USER, r -> {
            JsonObject a = find(r);
            mine(r).remove(a);
            return ok("Address deleted.", o("count", String.valueOf(mine(r).size())));
        });
        srv.on("GET", "location/v2/shipping/address/{id}/calculate-distance", USER, r -> {
            JsonObject a = find(r), x = view(a, r);
            double k = Store.km(dbl(a, "latitude"), dbl(a, "longitude"), r.d("latitude") == null ? dbl(a, "latitude") : r.d("latitude"),
                    r.d("longitude") == null ? dbl(a, "longitude") : r.d("longitude"));
            x.addProperty("distance", Math.round(k * 10) / 10.0);
            x.addProperty("distance_over_limit", k > Store.dbl(st.catalog.getAsJsonObject("delivery"), "address_switch_km"));
            return ok(x);
        });
        srv.on("POST", "location/v2/event/external/autolocator", PUBLIC, r -> {
            JsonObject d = st.districtAt(r.d("latitude") == null ? 0 : r.d("latitude"), r.d("longitude") == null ? 0 : r.d("longitude"));
            return ok(event(r, d == null ? null : eventFor(n(d, "id"))));
        });
        srv.on("POST", "location/v2/event/external/{district_id}", PUBLIC, r -> {
            JsonObject e = eventFor(r.needInt("district_id"));
            if (e == null) throw Err.notFound("Event");
            return ok(event(r, e));
        });
    }

    List<JsonObject> mine(Req r) { return st.addresses.computeIfAbsent(n(r.user, "id"), k -> new ArrayList<>()); }

    JsonObject find(Req r) {
        for (JsonObject a : mine(r)) if (String.valueOf(n(a, "id")).equals(r.str("id"))) return a;
        throw Err.notFound("Address");
    }

    private void fill(JsonObject a, Req r) {
        a.addProperty("address_name", r.need("address_name"));
        a.addProperty("street", r.need("street"));
        Double lat = r.d("latitude"), lng = r.d("longitude");
        if (lat == null) throw Err.field("latitude", "The latitude field is required.");
        if (lng == null) throw Err.field("longitude", "The longitude field is required.");
        int city = r.needInt("city_id"), country = r.needInt("country_id");
        if (st.find("cities", city) == null) throw Err.field("city_id", "The selected city is invalid.");
        Integer district = r.i("district_id");
        if (district == null) { JsonObject d = st.districtAt(lat, lng); if (d != null) district = n(d, "id"); }
        if (district == null || st.find("districts", district) == null) throw Err.field("district_id", "The selected district is invalid.");
        a.addProperty("latitude", lat); a.addProperty("longitude", lng);
        a.addProperty("city_id", city); a.addProperty("country_id", country); a.addProperty("district_id", district);
        for (String k : new String[]{"type", "house_number", "floor_number", "building_name", "extra_direction"})
            a.addProperty(k, r.str(k) == null ? "" : r.str(k));
    }

    /** An address with names, and with reachability when a branch is given. */
    JsonObject view(JsonObject a, Req r) {
        JsonObject x = a.deepCopy();
        x.addProperty("district", st.name("districts", n(a, "district_id")));
        x.addProperty("city", st.name("cities", n(a, "city_id")));
        x.addProperty("country", st.name("countries", n(a, "country_id")));
        x.addProperty("district_name", st.name("districts", n(a, "district_id")));
        x.addProperty("city_name", st.name("cities", n(a, "city_id")));
        x.addProperty("country_name", st.name("countries", n(a, "country_id")));
        JsonObject c = st.find("countries", n(a, "country_id"));
        x.addProperty("country_code", c == null ? null : s(c, "calling_code"));
        x.addProperty("zip_code", 0);
        Integer branch = r.i("branch_id");
        if (branch != null && st.vendors.containsKey(branch)) {
            JsonObject v = st.vendors.get(branch);
            double k = Store.km(dbl(a, "latitude"), dbl(a, "longitude"), dbl(v, "lat"), dbl(v, "lng"));
            boolean ships = v.getAsJsonArray("shipping").toString().contains("home-delivery");
            boolean far = st.deliveryFee(v, dbl(a, "latitude"), dbl(a, "longitude")) == null;
            x.addProperty("distance", Math.round(k * 10) / 10.0);
            x.addProperty("distance_unit", "km");
            x.addProperty("distance_over_limit", far);
            x.addProperty("can_deliver", ships && !far);
            x.addProperty("error_message", !ships ? s(v, "name") + " does not deliver." : far ? "This address is outside the delivery area of " + s(v, "name") + "." : "");
        }
        return x;
    }

    private static double[] point(String latLng) {
        String[] p = latLng.split(",");
        try {
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (RuntimeException e) {
            throw Err.field("latlng", "A point is written as latitude,longitude.");
        }
    }

    /** The encoded polyline (5-digit precision, zigzag, 5-bit chunks) through the given points. */
    private static String polyline(double[]... points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            for (long v : new long[]{lat - lastLat, lng - lastLng}) {
                long z = v < 0 ? ~(v << 1) : v << 1;
                while (z >= 0x20) { out.append((char) ((0x20 | (z & 0x1f)) + 63)); z >>= 5; }
                out.append((char) (z + 63));
            }
            lastLat = lat; lastLng = lng;
        }
        return out.toString();
    }

    private JsonObject geo(Double lat, Double lng) {
        if (lat == null || lng == null) throw Err.field("latitude", "The latitude and longitude fields are required.");
        JsonObject d = st.districtAt(lat, lng);
        if (d == null) throw new Err(422, "We do not serve this location yet.", o("location", List.of("We do not serve this location yet.")));
        JsonObject city = st.find("cities", n(d, "city_id")), c = st.find("countries", n(city, "country_id"));
        return o("country", o("country_id", n(c, "id"), "name", s(c, "name"), "calling_code", s(c, "calling_code")),
                "city", o("city_id", n(city, "id"), "name", s(city, "name")), "district", o("district_id", n(d, "id"), "name", s(d, "name")),
                "street", s(d, "name") + " main road");
    }

    private JsonObject eventFor(int districtId) {
        for (JsonObject e : st.all("events")) if (n(e, "district_id") == districtId) return e;
        return null;
    }

    /** Auto-locator answer: the event at the district, and (for a signed-in user) the event address kept for them. */
    private JsonObject event(Req r, JsonObject e) {
        if (e == null) return o("has_active_event", false);
        JsonObject d = st.find("districts", n(e, "district_id"));
        JsonObject addr = null;
        if (r.user != null) {
            for (JsonObject a : mine(r)) if (b(a, "is_event") && n(a, "district_id") == n(d, "id")) addr = a;
            if (addr == null) {
                addr = o("id", st.id(), "user_id", n(r.user, "id"), "address_name", s(e, "name"), "street", s(e, "name"), "latitude", dbl(d, "lat"),
                        "longitude", dbl(d, "lng"), "district_id", n(d, "id"), "city_id", n(d, "city_id"),
                        "country_id", n(st.find("cities", n(d, "city_id")), "country_id"), "type", "event", "is_event", true, "primary", 0,
                        "house_number", "", "floor_number", "", "building_name", "", "extra_direction", "");
                mine(r).add(addr);
            }
        }
        JsonObject ship = addr != null ? view(addr, r) : o("address_name", s(e, "name"), "street", s(e, "name"), "district_id", n(d, "id"),
                "city_id", n(d, "city_id"), "district", s(d, "name"), "city", st.name("cities", n(d, "city_id")), "latitude", dbl(d, "lat"), "longitude", dbl(d, "lng"));
        return o("has_active_event", true, "event", o("id", n(e, "id"), "name", s(e, "name"), "district_id", n(d, "id"), "can_switch_address", b(e, "can_switch_address")),
                "shipping_address", ship, "shipping_address_id", addr == null ? null : n(addr, "id"));
    }
}
