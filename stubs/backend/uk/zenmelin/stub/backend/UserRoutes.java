// Part of the backend stand-in for the app's company REST backend, which can't be had here:
// users, tokens and SMS verification codes (UserApi, VerificationsApi, GdprConsentApi).
package uk.zenmelin.stub.backend;

import uk.zenmelin.stub.backend.State.Member;
import uk.zenmelin.stub.backend.State.User;
import uk.zenmelin.stub.backend.State.Verification;

import java.time.Instant;
import java.util.Locale;

import static uk.zenmelin.stub.backend.BackendServer.error;
import static uk.zenmelin.stub.backend.State.data;
import static uk.zenmelin.stub.backend.State.obj;

final class UserRoutes {

    private UserRoutes() {
    }

    static void register(BackendServer server) {
        State s = server.state;

        server.on("POST", "verifications", r -> {
            Verification v = newCode(s, r.f("phone_country"), r.f("phone_number"), null);
            return data(obj("id", v.id, "expire_at", v.expireAt));
        });

        server.on("POST", "verifications/{id}/verify", r -> {
            Verification v = State.find(s.verifications, r.id());
            if (v == null) throw error(445, "Verification not found");
            if (v.verified) throw error(451, "Code already used");
            if (Instant.now().isAfter(v.expireAt)) throw error(453, "Code expired");
            if (v.tries >= 3) throw error(452, "No more tries");
            if (!v.code.equals(String.valueOf(r.f("code")).trim())) {
                v.tries++;
                throw error(454, "Wrong code");
            }
            v.verified = true;
            if (v.forUser != null) {
                User u = State.find(s.users, v.forUser);
                u.phoneCountry = v.phoneCountry;
                u.phoneNumber = v.phoneNumber;
                v.used = true;
                return data(s.userJson(u, u.equals(r.userOrNull()) ? r.token() : s.issueToken(u)));
            }
            User u = s.userByPhone(v.phoneCountry, v.phoneNumber);
            if (u == null) return data(obj("id", 0, "phone_country", v.phoneCountry, "phone_number", ""));
            v.used = true;
            return data(s.userJson(u, s.issueToken(u)));
        });

        server.on("POST", "users/login", r -> {
            User u = s.userByEmail(r.f("email"));
            if (u == null || u.passwordHash == null || !u.passwordHash.equals(State.hash(String.valueOf(r.f("password"))))) {
                throw error(401, "Wrong e-mail or password");
            }
            return data(s.userJson(u, s.issueToken(u)));
        });

        server.on("POST", "users", r -> {
            Verification v = State.find(s.verifications, Integer.parseInt(String.valueOf(r.f("verification_id"))));
            if (v == null || !v.verified || v.used) throw error(412, "The phone number is not verified");
            if (s.userByPhone(v.phoneCountry, v.phoneNumber) != null) throw error(451, "Phone number taken");
            String email = r.f("email");
            if (email != null && !email.isEmpty() && s.userByEmail(email) != null) throw error(450, "E-mail taken");
            String password = r.f("password");
            User u = createUser(s, v.phoneCountry, v.phoneNumber, r.f("first_name"), r.f("last_name"), email,
                    password == null || password.isEmpty() ? null : password);
            v.used = true;
            String referral = r.f("referral_code");
            if (referral != null && !referral.isEmpty() && !"null".equals(referral)) PaymentRoutes.applyReferral(s, u, referral);
            return data(s.userJson(u, s.issueToken(u)));
        });

        server.on("GET", "users/me", r -> data(s.userJson(r.user(), r.token())));

        server.on("POST", "users/me", r -> {
            User u = r.user();
            if (r.has("email")) setEmail(s, u, r.f("email"));
            if (r.has("first_name")) u.firstName = r.f("first_name");
            if (r.has("last_name")) u.lastName = r.f("last_name");
            if ("true".equals(r.f("delete_image"))) u.image = null;
            if (r.files.containsKey("image")) {
                u.image = r.files.get("image");
                u.imageVersion++;
            }
            return data(s.userJson(u, r.token()));
        });

        server.on("PATCH", "users/me", r -> {
            User u = r.user();
            if (r.has("email")) setEmail(s, u, r.f("email"));
            if (r.has("first_name")) u.firstName = r.f("first_name");
            if (r.has("last_name")) u.lastName = r.f("last_name");
            if (r.has("wav")) u.wav = Boolean.parseBoolean(r.f("wav"));
            if (r.has("favorite_drivers")) u.favoriteDrivers = Boolean.parseBoolean(r.f("favorite_drivers"));
            if (r.has("tip_driver_percentage")) u.tipPercentage = Integer.parseInt(r.f("tip_driver_percentage"));
            if (r.has("tip_amount")) u.tipAmount = Integer.parseInt(r.f("tip_amount"));
            if (r.has("default_payment_type")) {
                String type = r.f("default_payment_type");
                int id = r.has("default_payment_type_id") ? Integer.parseInt(r.f("default_payment_type_id")) : -1;
                if ("card".equals(type)) PaymentRoutes.ownCard(s, u, id);
                if ("account".equals(type)) AccountRoutes.usableAccount(s, u, id, 403);
                u.payType = type;
                u.payTypeId = id;
                PaymentRoutes.matchPrimary(s, u);
            }
            return data(s.userJson(u, r.token()));
        });

        server.on("PATCH", "users/me/password", r -> {
            User u = r.user();
            if (u.passwordHash != null && !u.passwordHash.equals(State.hash(String.valueOf(r.f("old_password"))))) {
                throw error(401, "The current password is wrong");
            }
            String password = r.f("password");
            if (password == null || password.length() < 6) throw error(450, "The password needs at least 6 characters");
            u.passwordHash = State.hash(password);
            return data(s.userJson(u, r.token()));
        });

        server.on("POST", "users/me/phone", r -> {
            User u = r.user();
            User owner = s.userByPhone(r.f("phone_country"), r.f("phone_number"));
            if (owner != null && owner != u) throw error(451, "Phone number taken");
            Verification v = newCode(s, r.f("phone_country"), r.f("phone_number"), u.id);
            return data(obj("id", v.id, "expire_at", v.expireAt));
        });

        server.on("PUT", "users/me/phone", r -> {
            User u = r.user();
            String country = String.valueOf(r.f("phone_country")).toUpperCase(Locale.ROOT);
            String key = State.phoneKey(country, r.f("phone_number"));
            User owner = s.userByPhone(country, r.f("phone_number"));
            if (owner != null && owner != u) throw error(451, "Phone number taken");
            for (Verification v : s.verifications) {
                boolean recent = v.createdAt.isAfter(Instant.now().minusSeconds(3600));
                if (v.verified && !v.used && recent && State.phoneKey(v.phoneCountry, v.phoneNumber).equals(key)) {
                    v.used = true;
                    u.phoneCountry = v.phoneCountry;
                    u.phoneNumber = v.phoneNumber;
                    return data(s.userJson(u, r.token()));
                }
            }
            throw error(412, "The phone number is not verified");
        });

        server.on("GET", "users/check-email", r -> data(obj("valid", s.userByEmail(r.f("email")) == null)));

        server.on("GET", "users/check-phone", r ->
                data(obj("valid", s.userByPhone(r.f("phone_country"), r.f("phone_number")) == null)));

        server.on("POST", "users/me/check-password", r -> {
            User u = r.user();
            return data(obj("valid", u.passwordHash != null && u.passwordHash.equals(State.hash(String.valueOf(r.f("password"))))));
        });

        server.on("POST", "users/me/logout", r -> {
            r.user();
            s.tokens.remove(r.token());
            return data(obj("status", "logged_out"));
        });

        server.on("POST", "users/reset-password", r -> {
            User u = s.userByEmail(r.f("email"));
            if (u == null) throw error(445, "No user has this e-mail");
            s.send(u.email, null, "Reset your password: follow the link in this e-mail to choose a new one.");
            return data(obj("sent", true));
        });

        server.on("PATCH", "users/me/consents", r -> {
            User u = r.user();
            if (r.has("service")) u.serviceConsent = Boolean.parseBoolean(r.f("service"));
            if (r.has("discount")) u.discountConsent = Boolean.parseBoolean(r.f("discount"));
            return data(s.userJson(u, r.token()));
        });

        server.on("GET", "users/{id}/image", r -> {
            User u = State.find(s.users, r.id());
            if (u == null || u.image == null) throw error(404, "No photo");
            return new BackendServer.Raw("image/jpeg", u.image);
        });
    }

    /** Issues a 6-digit code for the number and "sends" it (outbox and stdout). */
    static Verification newCode(State s, String country, String number, Integer forUser) {
        String national = State.nationalNumber(country, number);
        if (national.length() < 6) throw error(455, "Phone number invalid");
        String key = State.phoneKey(country, national);
        int recent = 0;
        for (Verification v : s.verifications) {
            if (State.phoneKey(v.phoneCountry, v.phoneNumber).equals(key) && v.createdAt.isAfter(Instant.now().minusSeconds(600))) recent++;
        }
        if (recent >= 10) throw error(429, "Too many codes asked for this number");
        Verification v = new Verification();
        v.id = s.next();
        v.phoneCountry = country == null ? "" : country.toUpperCase(Locale.ROOT);
        v.phoneNumber = national;
        v.code = String.format(Locale.ROOT, "%06d", s.random.nextInt(1_000_000));
        v.expireAt = Instant.now().plusSeconds(600);
        v.forUser = forUser;
        s.verifications.add(v);
        s.send(key, v.code, "Your " + State.str(s.company, "name") + " code is " + v.code);
        return v;
    }

    static User createUser(State s, String country, String number, String first, String last, String email, String password) {
        User u = new User();
        u.id = s.next();
        u.phoneCountry = country == null ? "" : country.toUpperCase(Locale.ROOT);
        u.phoneNumber = State.nationalNumber(country, number);
        u.firstName = first == null ? "" : first;
        u.lastName = last == null ? "" : last;
        u.email = email == null ? "" : email.trim();
        u.passwordHash = password == null ? null : State.hash(password);
        String letters = u.firstName.replaceAll("[^A-Za-z]", "").toUpperCase(Locale.ROOT);
        u.referralCode = (letters.isEmpty() ? "ZEN" : letters.substring(0, Math.min(4, letters.length()))) + u.id;
        u.acceptedTerms = ContentRoutes.latest(s) == null ? 0 : ContentRoutes.latest(s).id;
        s.users.add(u);
        // Invitations sent to this number before it had a user now reach it.
        for (Member m : s.members) {
            if (m.userId == 0 && m.phone != null && m.phone.equals(State.phoneKey(u.phoneCountry, u.phoneNumber))) {
                m.userId = u.id;
                AccountRoutes.notifyInvitation(s, m);
            }
        }
        return u;
    }

    private static void setEmail(State s, User u, String email) {
        User owner = s.userByEmail(email);
        // 412 for the profile's own mapping, code 450 (e-mail taken) for the sign-up screens'
        if (owner != null && owner != u) throw new BackendServer.ApiError(412, 450, "E-mail taken");
        u.email = email == null ? "" : email.trim();
    }
}
