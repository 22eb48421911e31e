// Part of the backend stand-in for the app's company REST backend, which can't be had here:
// cards (reading the Adyen-encrypted fields with the company's key), 3-D Secure authentications,
// pre-auths, promo codes and rewards (PaymentApi, PromoCodesApi, the pre-auth calls of BookingsApi).
package uk.zenmelin.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import uk.zenmelin.stub.backend.BackendServer.Request;
import uk.zenmelin.stub.backend.State.Auth;
import uk.zenmelin.stub.backend.State.Booking;
import uk.zenmelin.stub.backend.State.Card;
import uk.zenmelin.stub.backend.State.Place;
import uk.zenmelin.stub.backend.State.PreAuth;
import uk.zenmelin.stub.backend.State.Promo;
import uk.zenmelin.stub.backend.State.User;
import uk.zenmelin.stub.backend.State.UserReward;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import static uk.zenmelin.stub.backend.BackendServer.error;
import static uk.zenmelin.stub.backend.State.data;
import static uk.zenmelin.stub.backend.State.obj;

final class PaymentRoutes {

    private PaymentRoutes() {
    }

    static void register(BackendServer server) {
        State s = server.state;

        server.on("GET", "cards", r -> {
            User u = r.user();
            JsonArray cards = new JsonArray();
            for (Card c : s.cards) if (c.userId == u.id && !c.deleted) cards.add(s.cardJson(c));
            return data(cards);
        });

        server.on("POST", "cards/init", r -> {
            r.user();
            JsonArray methods = new JsonArray();
            JsonArray brands = new JsonArray();
            for (String b : new String[]{"visa", "mc", "amex", "discover", "jcb", "diners"}) brands.add(b);
            methods.add(obj("name", "Credit Card", "type", "scheme", "brands", brands));
            JsonElement googlePay = s.company.getAsJsonObject("configs").getAsJsonObject("payment").get("google_pay");
            if (googlePay != null && googlePay.getAsBoolean()) methods.add(obj("name", "Google Pay", "type", "paywithgoogle"));
            return obj("paymentMethods", methods, "client_secret", "seti_" + s.next() + "_secret");
        });

        server.on("POST", "cards", r -> {
            User u = r.user();
            Card c = new Card();
            c.userId = u.id;
            c.provider = r.has("provider") ? r.f("provider") : "adyen";
            if ("stripe".equals(c.provider)) {
                String method = String.valueOf(r.f("payment_method_id"));
                c.brand = method.startsWith("pm_card_") ? method.substring(8) : "card";
                c.last4 = "";
            } else {
                String number = read(s, r.f("paymentMethod[encryptedCardNumber]"), "number").replaceAll("\\D", "");
                if (number.length() < 12) throw error(412, "The card number can't be read");
                c.brand = brand(number);
                c.last4 = number.substring(number.length() - 4);
                c.expMonth = Integer.parseInt(read(s, r.f("paymentMethod[encryptedExpiryMonth]"), "expiryMonth").trim());
                c.expYear = Integer.parseInt(read(s, r.f("paymentMethod[encryptedExpiryYear]"), "expiryYear").trim());
                if (c.expYear < 100) c.expYear += 2000;
                if (YearMonth.of(c.expYear, c.expMonth).isBefore(YearMonth.now())) throw error(412, "The card has expired");
                c.holder = r.f("paymentMethod[holderName]");
                c.zip = r.f("zip");
            }
            c.id = s.next();
            boolean first = true;
            for (Card other : s.cards) if (other.userId == u.id && !other.deleted) first = false;
            if (first || "true".equals(r.f("primary"))) makePrimary(s, c);
            if (u.newCardsNeedAuth) c.authId = newAuth(s, "card", c.id, r.f("returnUrl")).id;
            s.cards.add(c);
            return data(s.cardJson(c));
        });

        server.on("DELETE", "cards/{id}", r -> {
            User u = r.user();
            Card c = ownCard(s, u, r.id());
            for (Booking b : s.bookings) {
                if (b.cardId == c.id && (State.ACTIVE.contains(b.state) || "scheduled".equals(b.state))) throw error(450, "The card is in use");
            }
            for (State.Account a : s.accounts) if (a.cardId == c.id) throw error(451, "The card pays for a business account");
            c.deleted = true;
            if ("card".equals(u.payType) && u.payTypeId == c.id) {
                u.payType = "cash";
                u.payTypeId = -1;
            }
            matchPrimary(s, u);
            return data(obj("deleted", true));
        });

        server.on("PATCH", "cards/{id}", r -> {
            Card c = ownCard(s, r.user(), r.id());
            if (r.has("exp_month")) c.expMonth = Integer.parseInt(r.f("exp_month"));
            if (r.has("exp_year")) c.expYear = Integer.parseInt(r.f("exp_year"));
            if (r.has("card_holder_name")) c.holder = r.f("card_holder_name");
            if (r.has("address_zip")) c.zip = r.f("address_zip");
            if ("true".equals(r.f("primary"))) makePrimary(s, c);
            if (c.needsAuth) c.authId = newAuth(s, "card", c.id, null).id;
            return data(s.cardJson(c));
        });

        server.on("POST", "authenticatables/{id}/authenticate", r -> {
            r.user();
            Auth a = auth(s, r.id());
            if (!a.result.equals(r.f("redirectResult"))) throw error(412, "The authentication failed");
            if (!a.done) {
                a.done = true;
                settle(s, a, true);
            }
            return data(s.authJson(a));
        });

        server.on("POST", "authenticatables/{id}/cancel", r -> {
            r.user();
            Auth a = auth(s, r.id());
            a.done = true;
            settle(s, a, false);
            return data(obj("cancelled", true));
        });

        server.on("POST", "authenticatables/{id}/restart", r -> {
            r.user();
            Auth a = auth(s, r.id());
            a.done = false;
            Booking b = "booking".equals(a.kind) ? State.find(s.bookings, a.targetId) : null;
            if (b != null) b.payState = "request_authentication";
            PreAuth p = "preauth".equals(a.kind) ? State.find(s.preAuths, a.targetId) : null;
            if (p != null) p.state = "request_authentication";
            return data(s.authJson(a));
        });

        // The "issuer page" a redirect action opens: it sends the browser back to the app.
        server.on("GET", "authenticatables/{id}/page", r -> {
            Auth a = auth(s, r.id());
            String back = (a.returnUrl == null ? "adyencheckout://" : a.returnUrl)
                    + (a.returnUrl != null && a.returnUrl.contains("?") ? "&" : "?") + "redirectResult=" + a.result;
            String html = "<html><body><h1>3-D Secure</h1><p>Stand-in issuer page.</p><a href=\"" + back
                    + "\">Authenticate</a></body></html>";
            return new BackendServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });

        server.on("POST", "preauths/estimate", r -> data(obj("amount", preAuthAmount(s, r.user(), r))));

        server.on("POST", "preauths", r -> {
            User u = r.user();
            PreAuth p = new PreAuth();
            p.id = s.next();
            p.userId = u.id;
            p.amount = preAuthAmount(s, u, r);
            p.state = "confirmed";
            String type = r.has("extras[googlePayToken]") ? "google_pay" : String.valueOf(r.f("payment_type"));
            if ("card".equals(type)) {
                Card c = usableCard(s, u, Integer.parseInt(String.valueOf(r.f("card_id"))));
                p.cardId = c.id;
                if (c.needsAuth) {
                    p.state = "request_authentication";
                    p.authId = newAuth(s, "preauth", p.id, r.f("extras[returnUrl]")).id;
                }
            } else if ("account".equals(type)) {
                AccountRoutes.usableAccount(s, u, Integer.parseInt(String.valueOf(r.f("account_id"))), 452);
            }
            s.preAuths.add(p);
            return data(s.preAuthJson(p));
        });

        server.on("DELETE", "preauths/{id}", r -> {
            PreAuth p = State.find(s.preAuths, r.id());
            if (p == null || p.userId != r.user().id) throw error(445, "Pre-authorisation not found");
            p.state = "released";
            return data(s.preAuthJson(p));
        });

        server.on("GET", "preauths/{id}", r -> {
            PreAuth p = State.find(s.preAuths, r.id());
            if (p == null || p.userId != r.user().id) throw error(445, "Pre-authorisation not found");
            return data(s.preAuthJson(p));
        });

        server.on("GET", "promo-codes/{code}", r -> {
            User u = r.user();
            return data(obj("valid", promo(s, r.params.get("code")) != null && redeemed(s, u, r.params.get("code")) == null));
        });

        server.on("POST", "promo-codes/{code}/redeem", r -> {
            redeem(s, r.user(), r.params.get("code"));
            return data(obj("redeemed", true));
        });

        server.on("GET", "users/me/rewards", r -> {
            User u = r.user();
            List<JsonObject> mine = new ArrayList<>();
            for (int i = s.rewards.size() - 1; i >= 0; i--) {
                if (s.rewards.get(i).userId == u.id) mine.add(s.userRewardJson(s.rewards.get(i)));
            }
            return server.paged(mine, BackendServer.page(r), 20, "users/me/rewards");
        });
    }

    static Card ownCard(State s, User u, int id) {
        Card c = State.find(s.cards, id);
        if (c == null || c.deleted) throw error(445, "Card not found");
        if (c.userId != u.id) throw error(403, "The card belongs to someone else");
        return c;
    }

    /** A card that can pay: the user's, not waiting for its own 3-D Secure; else 480 (the card can't be used). */
    static Card usableCard(State s, User u, int id) {
        Card c = State.find(s.cards, id);
        if (c == null || c.deleted || c.userId != u.id || c.authId != 0) throw error(480, "The card can't be used");
        return c;
    }

    private static void makePrimary(State s, Card c) {
        for (Card other : s.cards) if (other.userId == c.userId) other.primary = false;
        c.primary = true;
    }

    /** The user's cards' is_primary follows their default payment: only a default card is primary. */
    static void matchPrimary(State s, User u) {
        for (Card c : s.cards) if (c.userId == u.id) c.primary = "card".equals(u.payType) && c.id == u.payTypeId;
    }

    static Auth newAuth(State s, String kind, int targetId, String returnUrl) {
        Auth a = new Auth();
        a.id = s.next();
        a.kind = kind;
        a.targetId = targetId;
        a.returnUrl = returnUrl;
        a.result = new java.math.BigInteger(64, s.random).toString(36);
        s.auths.add(a);
        return a;
    }

    private static Auth auth(State s, int id) {
        Auth a = State.find(s.auths, id);
        if (a == null) throw error(445, "Authentication not found");
        return a;
    }

    /** What an authentication's end means for the payment it guarded. */
    private static void settle(State s, Auth a, boolean authenticated) {
        if ("booking".equals(a.kind)) State.find(s.bookings, a.targetId).payState = authenticated ? "succeeded" : "failed";
        if ("preauth".equals(a.kind)) State.find(s.preAuths, a.targetId).state = authenticated ? "confirmed" : "cancelled";
        if ("card".equals(a.kind) && authenticated) State.find(s.cards, a.targetId).authId = 0;
    }

    static PreAuth confirmedPreAuth(State s, User u, int id) {
        PreAuth p = State.find(s.preAuths, id);
        if (p == null || p.userId != u.id) throw error(445, "Pre-authorisation not found");
        if (!"confirmed".equals(p.state)) throw error(412, "The pre-authorisation is " + p.state);
        return p;
    }

    /** The upper estimate of the route in cents, at most the company's max_pre_auth_amount. */
    private static int preAuthAmount(State s, User u, Request r) {
        Place pickup = BookingRoutes.place(s, u, r, "pickup");
        if (pickup == null) throw error(412, "A pickup is required");
        Place destination = BookingRoutes.place(s, u, r, "destination");
        List<double[]> route = new ArrayList<>();
        route.add(new double[]{pickup.lat, pickup.lng});
        if (r.has("vias")) {
            for (JsonElement v : JsonParser.parseString(r.f("vias")).getAsJsonArray()) route.add(CompanyRoutes.latLng(v.getAsString(), null));
        }
        if (destination != null) route.add(new double[]{destination.lat, destination.lng});
        double max = Math.ceil(s.fare(r.f("vehicle_type"), route) * 1.1);
        int cap = s.company.getAsJsonObject("configs").get("max_pre_auth_amount").getAsInt();
        return (int) Math.round(Math.min(max, cap) * 100);
    }

    // ---- promo codes and rewards ----

    private static Promo promo(State s, String code) {
        for (Promo p : s.promos) if (p.code.equalsIgnoreCase(code)) return p;
        return null;
    }

    private static UserReward redeemed(State s, User u, String code) {
        for (UserReward r : s.rewards) if (r.userId == u.id && code.equalsIgnoreCase(r.promoCode)) return r;
        return null;
    }

    static UserReward redeem(State s, User u, String code) {
        Promo p = promo(s, code);
        if (p == null) throw error(445, "Unknown promo code");
        if (redeemed(s, u, code) != null) throw error(460, "The promo code has been used");
        return addReward(s, u, p.name, p.value, p.valueType, p.code);
    }

    private static UserReward addReward(State s, User u, String name, int value, String valueType, String code) {
        UserReward r = new UserReward();
        r.id = s.next();
        r.userId = u.id;
        r.name = name;
        r.value = value;
        r.valueType = valueType;
        r.promoCode = code;
        r.expireAt = Instant.now().plusSeconds(90L * 24 * 3600);
        s.rewards.add(r);
        return r;
    }

    /** A sign-up's referral code: a promo code is redeemed; another user's code gives both of them REFERRAL_AMOUNT off. */
    static void applyReferral(State s, User u, String code) {
        if (promo(s, code) != null) {
            redeem(s, u, code);
            return;
        }
        for (User friend : s.users) {
            if (friend != u && code.equalsIgnoreCase(friend.referralCode)) {
                addReward(s, u, "Invited by " + friend.firstName, State.REFERRAL_AMOUNT, "amount", null);
                addReward(s, friend, "You invited " + u.firstName, State.REFERRAL_AMOUNT, "amount", null);
            }
        }
    }

    // ---- Adyen client-side encryption ----

    /**
     * The field's value: an Adyen "adyenan0_1_1$<RSA-encrypted AES key>$<nonce + AES-CCM data>" string made with the
     * company's adyen_public_key holds a JSON object whose {@code key} is the value; anything else is taken as it is.
     */
    static String read(State s, String field, String key) {
        if (field == null) throw error(412, "Missing card field " + key);
        if (!field.startsWith("adyenan")) return field;
        try {
            String[] parts = field.split("\\$");
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, s.adyenKeys.getPrivate());
            byte[] aesKey = rsa.doFinal(Base64.getMimeDecoder().decode(parts[1]));
            byte[] blob = Base64.getMimeDecoder().decode(parts[2]);
            // Only the counter-mode half of AES-CCM runs here, so the tag at the end of the data
            // is dropped and never checked; a standard AES-CCM decryption also computes the
            // CBC-MAC and rejects any data whose tag doesn't match.
            byte[] plain = ccmCounterMode(aesKey, Arrays.copyOfRange(blob, 0, 12), Arrays.copyOfRange(blob, 12, blob.length));
            // The data ends with the CCM tag (8 bytes by default); the JSON is what comes before it.
            for (int tag : new int[]{8, 16, 12, 4, 6, 10, 14}) {
                if (plain.length <= tag) continue;
                String text = new String(plain, 0, plain.length - tag, StandardCharsets.UTF_8);
                if (text.startsWith("{") && text.endsWith("}")) {
                    JsonObject o = JsonParser.parseString(text).getAsJsonObject();
                    if (o.has(key)) return o.get(key).getAsString();
                }
            }
        } catch (Exception e) {
            throw error(412, "The card field " + key + " can't be read: " + e.getMessage());
        }
        throw error(412, "The card field " + key + " can't be read");
    }

    /** CCM's CTR part with a 12-byte nonce (counter blocks: flags 2, nonce, 3-byte counter from 1). */
    private static byte[] ccmCounterMode(byte[] key, byte[] nonce, byte[] data) throws Exception {
        Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        byte[] out = new byte[data.length];
        byte[] counter = new byte[16];
        counter[0] = (byte) (15 - nonce.length - 1);
        System.arraycopy(nonce, 0, counter, 1, nonce.length);
        for (int block = 0; block * 16 < data.length; block++) {
            int n = block + 1;
            counter[13] = (byte) (n >>> 16);
            counter[14] = (byte) (n >>> 8);
            counter[15] = (byte) n;
            byte[] stream = aes.doFinal(counter);
            for (int i = block * 16; i < Math.min(data.length, block * 16 + 16); i++) out[i] = (byte) (data[i] ^ stream[i - block * 16]);
        }
        return out;
    }

    /** The brand (Adyen's txVariant) of a card number, from its first digits. */
    static String brand(String number) {
        int two = Integer.parseInt(number.substring(0, 2)), four = Integer.parseInt(number.substring(0, 4));
        if (number.startsWith("4")) return "visa";
        if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) return "mastercard";
        if (two == 34 || two == 37) return "amex";
        if (number.startsWith("6011") || two == 65) return "discover";
        if (two == 35) return "jcb";
        if (two == 36 || two == 38 || two == 30) return "diners";
        return "card";
    }
}
