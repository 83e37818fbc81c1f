/*
 * Stand-in for the app's REST backend, for local runs and tests only: accounts (register, codes,
 * login, social login, profile, password, phone and e-mail change, logout, delete request,
 * settings), wallet, lug credit and saved cards.
 */
package stub.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static stub.backend.BackendServer.Auth.PUBLIC;
import static stub.backend.BackendServer.Auth.USER;
import static stub.backend.Store.b;
import static stub.backend.Store.n;
import static stub.backend.Store.o;
import static stub.backend.Store.ok;
import static stub.backend.Store.s;

final class AccountApi {
    private final Store st;

    AccountApi(Store st) { this.st = st; }

    void register(BackendServer srv) {
        String a = "auth/v2/customer/";
        srv.on("POST", a + "register", PUBLIC, this::signup);
        srv.on("POST", a + "register/confirm", PUBLIC, this::confirm);
        srv.on("POST", a + "register/otp/sms", PUBLIC, this::resend);
        srv.on("POST", a + "register/otp/voice", PUBLIC, this::resend);
        srv.on("POST", a + "login", PUBLIC, this::login);
        srv.on("POST", a + "logout", USER, r -> { st.tokens.remove(r.bearer()); return msg("Logged out successfully.", null); });
        srv.on("POST", a + "password/forgot", PUBLIC, r -> forgot(r, false));
        srv.on("POST", a + "password/forgot/otp/sms", PUBLIC, r -> forgot(r, true));
        srv.on("POST", a + "password/forgot/otp/voice", PUBLIC, r -> forgot(r, true));
        srv.on("POST", a + "password/reset/otp/check", PUBLIC, this::checkReset);
        srv.on("POST", a + "password/reset", PUBLIC, this::reset);
        srv.on("POST", a + "password", USER, this::modifyPassword);
        srv.on("POST", a + "login/social/v2/facebook", PUBLIC, this::social);
        srv.on("POST", a + "mobile/validate", PUBLIC, this::validateSocialMobile);
        srv.on("POST", a + "register/detail/phone", PUBLIC, this::socialPhone);
        srv.on("POST", a + "register/detail/additional", USER, r -> {
            r.user.addProperty("birthday", r.str("birthday")); r.user.addProperty("gender", r.str("gender"));
            return ok("Profile updated.", o("uuid", s(r.user, "uuid")));
        });
        srv.on("PUT", "auth/v1/social/account/user", USER, this::socialDetails);
        srv.on("POST", "auth/v2/user/setting", PUBLIC, r -> {
            String lang = r.need("lang");
            if (r.user != null) r.user.addProperty("lang", lang);
            return o("status", "success", "message", "Language updated.");
        });
        srv.on("POST", a + "delete/request", USER, r -> {
            st.deleteRequests.add(o("user_id", n(r.user, "id"), "reason", r.need("reason"), "other_reason", r.str("other_reason"), "created_at", st.stamp(st.now())));
            return o("status", "success", "message", "Your request to delete the account was received.");
        });
        srv.on("GET", a + "profile", USER, r -> ok(profile(r.user)));
        srv.on("PUT", a + "profile", USER, this::updateProfile);
        srv.on("POST", a + "mobile", USER, this::changeMobile);
        srv.on("POST", a + "mobile/otp/sms", USER, this::changeMobile);
        srv.on("POST", a + "mobile/otp/voice", USER, this::changeMobile);
        srv.on("POST", a + "mobile/verify", PUBLIC, this::verifyMobile);
        srv.on("POST", a + "email/otp", USER, this::changeEmail);
        srv.on("POST", a + "email/otp/resend", USER, r -> {
            Store.Otp p = st.pending("email", s(r.user, "uuid"));
            if (p == null) throw new Err(422, "There is no pending e-mail change.");
            Store.Otp x = st.otp("email", p.key, p.userId, p.destination);
            x.extra = p.extra;
            return msg("A new code was sent.", Store.otpMessage(x.destination));
        });
        srv.on("POST", a + "email/otp/confirm", USER, r -> {
            Store.Otp x = st.checkOtp("email", s(r.user, "uuid"), r.need("otp"), "otp");
            r.user.addProperty("email", s(x.extra, "email"));
            return msg("Your e-mail address was changed.", null);
        });
        // Asked for guests too (home screen): a guest has no wallet.
        srv.on("GET", "payment/v1/customer/wallet/balance", PUBLIC, r -> {
            if (r.user == null) throw new Err(404, "No wallet for a guest.");
            int c = r.i("country_id") == null ? n(st.defaultCountry(), "id") : r.i("country_id");
            JsonObject w = r.user.getAsJsonObject("wallet");
            return o("status", 200, "message", "", "payload", o("id", n(r.user, "id"), "countryId", c, "status", 1,
                    "balance", w.has("" + c) ? w.get("" + c).getAsDouble() : 0.0, "currency", s(st.find("countries", c), "currency_code")));
        });
        srv.on("GET", "payment/v1/customer/lug-credit/point", USER, r -> ok(st.lugCredit(n(r.user, "id"), null)));
        srv.on("GET", "payment/v1/customer/lug-credit/transaction/histories", USER, r -> {
            JsonObject p = Store.page(new ArrayList<>(st.creditLog.getOrDefault(n(r.user, "id"), List.of())), r, 15);
            return o("status", 200, "message", "", "payload", p);
        });
        srv.on("GET", a + "card", USER, r -> ok(Store.page(st.cards.getOrDefault(n(r.user, "id"), new ArrayList<>()), r, 20)));
        srv.on("GET", a + "card/token", USER, r -> {
            int ref = st.id();
            st.cardRequests.put(ref, r.user);
            return ok(o("sdk_token", st.token().substring(0, 32), "merchant_reference", "CARD-" + ref,
                "ip_address", "127.0.0.1", "language", r.lang(), "user_email", s(r.user, "email"), "user_name", s(r.user, "full_name"),
                "device_id", r.need("device_id")));
        });
        srv.on("POST", a + "card/default", USER, r -> {
            String id = r.need("card_id");
            JsonObject hit = null;
            for (JsonObject c : st.cards.getOrDefault(n(r.user, "id"), List.of())) {
                boolean me = String.valueOf(n(c, "id")).equals(id);
                c.addProperty("is_default_card", me);
                if (me) hit = c;
            }
            if (hit == null) throw Err.notFound("Card");
            return o("status", "success", "message", "Default card updated.");
        });
        srv.on("DELETE", a + "card/{id}", USER, r -> {
            boolean gone = st.cards.getOrDefault(n(r.user, "id"), new ArrayList<>()).removeIf(c -> String.valueOf(n(c, "id")).equals(r.str("id")));
            if (!gone) throw Err.notFound("Card");
            return ok("Card deleted.", o("count", "0"));
        });
    }

    private static JsonObject msg(String message, String otpMessage) {
        return o("status", "success", "message", message, "payload", o("otp_message", otpMessage));
    }

    /** The profile as UserDetailModel reads it. */
    JsonObject profile(JsonObject u) {
        Integer country = u.has("country_id") ? n(u, "country_id") : null, city = u.has("city_id") ? n(u, "city_id") : null;
        return o("id", n(u, "id"), "uuid", s(u, "uuid"), "full_name", s(u, "full_name"), "email", s(u, "email"), "mobile", s(u, "mobile"),
                "country_code", s(u, "country_code"), "country_id", country, "country_name", st.name("countries", country),
                "city_id", city, "city_name", st.name("cities", city), "gender", s(u, "gender"), "birthday", s(u, "birthday"),
                "address_line_1", s(u, "address_line_1"), "has_social_auth", b(u, "has_social_auth"), "has_mobile_verified", b(u, "has_mobile_verified"),
                "is_vip", false, "customer_type", "normal", "lang", s(u, "lang"), "lug_credit", st.lugCredit(n(u, "id"), null));
    }

    private JsonObject newUser(String name, String email) {
        JsonObject u = o("id", st.id(), "uuid", UUID.randomUUID().toString(), "full_name", name, "email", email,
                "has_mobile_verified", false, "wallet", new JsonObject(), "created_at", st.stamp(st.now()));
        st.users.add(u);
        return u;
    }

    private static String phone(JsonObject u) { return s(u, "mobile") == null ? null : (s(u, "country_code") == null ? "" : s(u, "country_code")) + s(u, "mobile"); }

    private JsonObject signup(Req r) {
        String name = r.need("full_name"), email = r.need("email").toLowerCase(), pass = r.need("password"), mobile = r.need("mobile");
        String cc = r.need("country_code");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Err.field("email", "The email must be a valid email address.");
        if (pass.length() < 6) throw Err.field("password", "The password must be at least 6 characters.");
        JsonObject u = st.userBy("email", email);
        if (u != null && b(u, "has_mobile_verified")) throw Err.field("email", "The email has already been taken.");
        for (JsonObject o : st.users) if (o != u && b(o, "has_mobile_verified") && mobile.equals(s(o, "mobile")) && cc.equals(s(o, "country_code")))
            throw Err.field("mobile", "The mobile has already been taken.");
        if (u == null) u = newUser(name, email);
        u.addProperty("full_name", name); u.addProperty("password", pass); u.addProperty("mobile", mobile); u.addProperty("country_code", cc);
        if (r.i("country_id") != null) u.addProperty("country_id", r.i("country_id"));
        Store.Otp x = st.otp("register", s(u, "uuid"), n(u, "id"), phone(u));
        return o("status", "success", "message", "Registered. Please verify your mobile number.", "payload", o("uuid", s(u, "uuid"), "id", n(u, "id"),
                "full_name", name, "email", email, "has_mobile_verified", false, "otp_message", Store.otpMessage(x.destination)));
    }

    private JsonObject session(JsonObject u, String message) {
        String t = st.issueToken(u);
        return o("status", "success", "message", message, "payload", o("access_token", t, "token_type", "Bearer", "id", n(u, "id"),
                "user", o("uuid", s(u, "uuid"), "email", s(u, "email"), "full_name", s(u, "full_name"), "id", n(u, "id"))));
    }

    private JsonObject confirm(Req r) {
        String uuid = r.need("uuid");
        Store.Otp x = st.checkOtp("register", uuid, r.need("confirmation_code"), "confirmation_code");
        JsonObject u = st.user(x.userId);
        if (!b(u, "has_mobile_verified")) {
            u.addProperty("has_mobile_verified", true);
            double welcome = Store.dbl(st.catalog.getAsJsonObject("lug_credit"), "welcome_points");
            if (welcome > 0) st.addCredit(n(u, "id"), welcome, "welcome", null, "Welcome credit");
        }
        if (r.str("device_token") != null) u.addProperty("device_token", r.str("device_token"));
        return session(u, "Your account is verified.");
    }

    private JsonObject resend(Req r) {
        String uuid = r.need("uuid");
        String purpose = "social".equals(r.str("type")) ? "mobile" : "register";
        Store.Otp p = st.pending(purpose, uuid);
        if (p == null) throw new Err(422, "There is no code waiting for this account.");
        Store.Otp x = st.otp(purpose, uuid, p.userId, p.destination);
        x.extra = p.extra;
        return o("status", "success", "message", "A new code was sent to " + x.destination + ".");
    }

    private JsonObject login(Req r) {
        String email = r.need("email", "email", "user_mail", "userMail", "username", "login"), pass = r.need("password");
        JsonObject u = st.userBy("email", email);
        if (u == null || !pass.equals(s(u, "password"))) throw Err.field("email", "These credentials do not match our records.");
        if (!b(u, "has_mobile_verified")) {
            Store.Otp x = st.otp("register", s(u, "uuid"), n(u, "id"), phone(u));
            throw new Err(409, "Please verify your mobile number.", o("uuid", s(u, "uuid"), "otp_message", Store.otpMessage(x.destination)));
        }
        String fcm = r.str("device_token", "fcm_token", "user_fcm_token", "userFcmToken");
        if (fcm != null) u.addProperty("device_token", fcm);
        return session(u, "Logged in successfully.");
    }

    private JsonObject forgot(Req r, boolean viaPhone) {
        String email = r.str("email", "value", "user_mail", "identifier");
        if (email == null && r.body.size() == 1 && r.body.entrySet().iterator().next().getValue().isJsonPrimitive())
            email = r.body.entrySet().iterator().next().getValue().getAsString();   // the one-string body of the SMS/voice variants
        if (email == null) throw Err.field("email", "The email field is required.");
        JsonObject u = st.userBy("email", email);
        if (u == null) for (JsonObject x : st.users) if (b(x, "has_mobile_verified") && email.equals(phone(x))) u = x;   // reset by phone number
        if (u == null) throw Err.field("email", "We can't find a user with that email address.");
        String dest = viaPhone && phone(u) != null ? phone(u) : s(u, "email");
        Store.Otp x = st.otp("reset", s(u, "uuid"), n(u, "id"), dest);
        return msg("A reset code was sent to " + dest + ".", Store.otpMessage(x.destination));
    }

    private Store.Otp resetCode(String code) {
        for (Store.Otp x : st.otps) if (x.purpose.equals("reset") && x.code.equals(code)) return x;
        throw Err.field("otp", "The verification code is invalid.");
    }

    private JsonObject checkReset(Req r) { resetCode(r.need("otp")); return msg("The code is valid.", null); }

    private JsonObject reset(Req r) {
        String pass = r.need("password");
        if (!pass.equals(r.str("password_confirmation"))) throw Err.field("password", "The password confirmation does not match.");
        if (pass.length() < 6) throw Err.field("password", "The password must be at least 6 characters.");
        Store.Otp x = resetCode(r.need("otp"));
        st.otps.remove(x);
        JsonObject u = st.user(x.userId);
        u.addProperty("password", pass);
        st.tokens.values().removeIf(id -> id == x.userId);
        return session(u, "Your password was reset.");
    }

    private JsonObject modifyPassword(Req r) {
        if (!r.need("old_password").equals(s(r.user, "password")) && !b(r.user, "has_empty_password"))
            throw Err.field("old_password", "The old password is incorrect.");
        String pass = r.need("password");
        if (!pass.equals(r.str("password_confirmation"))) throw Err.field("password", "The password confirmation does not match.");
        if (pass.length() < 6) throw Err.field("password", "The password must be at least 6 characters.");
        r.user.addProperty("password", pass);
        r.user.addProperty("has_empty_password", false);
        return msg("Your password was changed.", null);
    }

    private JsonObject social(Req r) {
        String sid = r.need("id"), email = r.str("email");
        JsonObject u = st.userBy("social_id", sid);
        if (u == null && email != null) u = st.userBy("email", email);
        if (u == null) {
            u = newUser(r.str("name"), email);
            u.addProperty("has_empty_password", true);
        }
        u.addProperty("social_id", sid);
        u.addProperty("has_social_auth", true);
        if (!u.has("social_uuid")) u.addProperty("social_uuid", UUID.randomUUID().toString());
        boolean verified = b(u, "has_mobile_verified");
        return ok(o("user", o("uuid", s(u, "uuid"), "social_uuid", s(u, "social_uuid"), "email", s(u, "email"), "full_name", s(u, "full_name")),
                "has_social_token", true, "has_empty_password", b(u, "has_empty_password"), "has_empty_profile", s(u, "birthday") == null,
                "has_verified_mobile", verified, "must_verify_mobile", !verified, "access_token", verified ? st.issueToken(u) : null));
    }

    private JsonObject validateSocialMobile(Req r) {
        JsonObject u = st.userBy("uuid", r.need("uuid"));
        if (u == null) throw Err.notFound("User");
        String mobile = r.need("mobile"), cc = r.need("country_code");
        for (JsonObject other : st.users)
            if (other != u && b(other, "has_mobile_verified") && mobile.equals(s(other, "mobile")) && cc.equals(s(other, "country_code")))
                throw new Err(409, "This mobile number belongs to another account. Verify it to link your social login to that account.",
                        o("uuid", s(other, "uuid"), "social_uuid", s(u, "social_uuid")));
        return ok("The mobile number is available.", o("uuid", s(u, "uuid"), "social_uuid", s(u, "social_uuid")));
    }

    private JsonObject socialPhone(Req r) {
        JsonObject u = st.userBy("uuid", r.need("identifier"));
        if (u == null) throw Err.notFound("User");
        String dest = r.need("country_code") + r.need("mobile");
        Store.Otp x = st.otp("mobile", s(u, "uuid"), n(u, "id"), dest);
        x.extra = o("mobile", r.str("mobile"), "country_code", r.str("country_code"));
        return ok("A code was sent to " + dest + ".", o("uuid", s(u, "uuid"), "otp_message", Store.otpMessage(dest)));
    }

    private JsonObject socialDetails(Req r) {
        JsonObject u = r.user;
        String first = r.str("first_name"), last = r.str("last_name");
        if (first != null) u.addProperty("full_name", last == null ? first : first + " " + last);
        for (String k : new String[]{"email", "gender", "birthday", "address_line_1", "address_line_2"}) if (r.str(k) != null) u.addProperty(k, r.str(k));
        return o("status", "success", "message", "Profile updated.");
    }

    private JsonObject updateProfile(Req r) {
        JsonObject u = r.user;
        String email = r.need("email").toLowerCase();
        JsonObject other = st.userBy("email", email);
        if (other != null && other != u) throw Err.field("email", "The email has already been taken.");
        u.addProperty("full_name", r.need("full_name"));
        u.addProperty("email", email);
        for (String k : new String[]{"birthday", "gender", "address_line_1"}) if (r.str(k) != null) u.addProperty(k, r.str(k));
        if (r.i("city_id") != null) u.addProperty("city_id", r.i("city_id"));
        if (r.i("country_id") != null) u.addProperty("country_id", r.i("country_id"));
        return o("status", "success", "message", "Profile updated.");
    }

    private JsonObject changeMobile(Req r) {
        String mobile = r.need("mobile"), cc = r.need("country_code");
        for (JsonObject other : st.users)
            if (other != r.user && b(other, "has_mobile_verified") && mobile.equals(s(other, "mobile")) && cc.equals(s(other, "country_code")))
                throw Err.field("mobile", "The mobile has already been taken.");
        Store.Otp x = st.otp("mobile", s(r.user, "uuid"), n(r.user, "id"), cc + mobile);
        x.extra = o("mobile", mobile, "country_code", cc);
        return msg("A code was sent to " + cc + mobile + ".", Store.otpMessage(x.destination));
    }

    private JsonObject verifyMobile(Req r) {
        String uuid = r.str("uuid");
        if (uuid == null) {
            if (r.user == null) throw new Err(401, "Unauthenticated.");
            uuid = s(r.user, "uuid");
        }
        Store.Otp x = st.checkOtp("mobile", uuid, r.need("otp"), "otp");
        JsonObject u = st.user(x.userId);
        u.addProperty("mobile", s(x.extra, "mobile"));
        u.addProperty("country_code", s(x.extra, "country_code"));
        u.addProperty("has_mobile_verified", true);
        String socialUuid = r.str("social_uuid");
        JsonObject pending = socialUuid == null ? null : st.userBy("social_uuid", socialUuid);
        if (pending != null && pending != u) {          // link the social login to the account that owns the number
            u.addProperty("social_id", s(pending, "social_id"));
            u.addProperty("social_uuid", socialUuid);
            u.addProperty("has_social_auth", true);
            st.users.remove(pending);
        }
        if (socialUuid != null)         // a social sign-up gets its token from the Facebook login the app makes next
            return ok("Your mobile number is verified.", o("user", o("uuid", s(u, "uuid"), "email", s(u, "email"), "full_name", s(u, "full_name"), "id", n(u, "id"))));
        return session(u, "Your mobile number is verified.");
    }

    private JsonObject changeEmail(Req r) {
        String email = r.need("email").toLowerCase();
        JsonObject other = st.userBy("email", email);
        if (other != null && other != r.user) throw Err.field("email", "The email has already been taken.");
        Store.Otp x = st.otp("email", s(r.user, "uuid"), n(r.user, "id"), email);
        x.extra = o("email", email);
        return msg("A code was sent to " + email + ".", Store.otpMessage(email));
    }
}
