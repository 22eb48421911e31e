// Part of the backend stand-in for the app's company REST backend, which can't be had here:
// the in-memory state (models, seed data, geography and fares) and the JSON each model is sent as.
package uk.zenmelin.stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/**
 * Keeps the whole in-memory state of an imitation of the app's REST backend, and turns each model
 * into the JSON the app reads. The constructor makes an RSA key pair and builds the company JSON
 * from its public key. Only then does it seed vehicle types, drivers placed around the company's
 * territory centre, searchable places and promo codes, so makeCompany must run before seed. Seeded
 * entities draw their ids from one shared counter, and the look-ups scan the lists in order. The
 * JSON builders go through obj and put, which leave null values out instead of sending them as
 * null.
 */
final class State {

    static final Gson GSON = new Gson();

    /** JSON strings of the app's AccountType, AccountMemberType and InboxTypesEnum values. */
    static final String ACCOUNT_CARD = "card", ACCOUNT_INVOICE = "invoice";
    static final String ROLE_USER = "user", ROLE_MANAGER = "manager", ROLE_ADMIN = "admin", ROLE_OWNER = "owner";
    static final String INBOX_ACCOUNT_INVITE = "account_invite";
    /** What a referral gives the new user and the friend who invited them. */
    static final int REFERRAL_AMOUNT = 5;

    static final List<String> ACTIVE = list("requested", "accepted", "assigned", "en-route", "arrived", "to-destination");
    static final List<String> FINISHED = list("completed", "cancelled-user", "cancelled-driver", "cancelled-dispatch", "no-show", "not-available");

    static final Map<String, String> CALLING_CODES = new HashMap<>();
    static {
        String[] codes = {"GB", "44", "IE", "353", "US", "1", "CA", "1", "FR", "33", "DE", "49", "ES", "34", "IT", "39",
                "NL", "31", "BE", "32", "PL", "48", "PT", "351", "RO", "40", "SE", "46", "DK", "45", "NO", "47",
                "IN", "91", "AU", "61", "NZ", "64", "ZA", "27"};
        for (int i = 0; i < codes.length; i += 2) CALLING_CODES.put(codes[i], codes[i + 1]);
    }

    String baseUrl = "http://127.0.0.1/";
    /** Milliseconds after which a booking nobody drives takes its next step when read; 0 = never. */
    long autoDispatchMs = 5000;
    final SecureRandom random = new SecureRandom();
    final KeyPair adyenKeys;
    final JsonObject company;

    private int nextId = 1;
    final List<User> users = new ArrayList<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final List<Verification> verifications = new ArrayList<>();
    final List<BackendServer.Message> outbox = new ArrayList<>();
    final List<Place> gazetteer = new ArrayList<>();
    final List<Place> favorites = new ArrayList<>();
    final List<Place> recents = new ArrayList<>();
    final List<VehicleType> vehicleTypes = new ArrayList<>();
    final List<Driver> drivers = new ArrayList<>();
    final List<Booking> bookings = new ArrayList<>();
    final List<Card> cards = new ArrayList<>();
    final List<PreAuth> preAuths = new ArrayList<>();
    final List<Auth> auths = new ArrayList<>();
    final List<Promo> promos = new ArrayList<>();
    final List<UserReward> rewards = new ArrayList<>();
    final List<Account> accounts = new ArrayList<>();
    final List<Member> members = new ArrayList<>();
    final List<Inbox> inbox = new ArrayList<>();
    final List<Terms> terms = new ArrayList<>();
    final List<JsonObject> ratings = new ArrayList<>();
    final List<JsonObject> feedbacks = new ArrayList<>();

    // ---- models ----

    abstract static class Entity {
        int id;
    }

    static final class User extends Entity {
        String firstName = "", lastName = "", email = "", passwordHash, phoneCountry = "", phoneNumber = "", referralCode;
        byte[] image;
        int imageVersion, tipPercentage, tipAmount, payTypeId = -1, acceptedTerms;
        String payType = "cash";
        boolean wav, favoriteDrivers = true, serviceConsent = true, discountConsent, vip, blocked, newCardsNeedAuth;
    }

    static final class Verification extends Entity {
        String phoneCountry, phoneNumber, code;
        Instant expireAt;
        int tries;
        boolean verified, used;
        Integer forUser;
        Instant createdAt = Instant.now();
    }

    static final class Place extends Entity {
        int userId;
        String name, address, notes, type, provider;
        Double lat, lng;
        boolean poi, airport;

        Place copy() {
            Place p = new Place();
            p.name = name;
            p.address = address;
            p.notes = notes;
            p.lat = lat;
            p.lng = lng;
            p.poi = poi;
            p.airport = airport;
            return p;
        }
    }

    static final class VehicleType extends Entity {
        String key, title;
        int seats;
        boolean splittable;
        double base, perKm, minimum;
    }

    static final class Driver extends Entity {
        String name, ref, psv, phone, model, color, plate, vehicleType;
        double lat, lng, heading, ratingSum = 45;
        int ratingCount = 10;
        boolean busy;
    }

    static final class Booking extends Entity {
        int userId, driverId, cardId, accountId, rewardId, preAuthId, authId;
        String externalId, state, type, specialState, vehicleType, notes, flightNumber, payType = "cash",
                payState, idempotencyKey, cancelReason, returnUrl;
        Place pickup, destination;
        List<Place> vias = new ArrayList<>();
        boolean wav, canSplit, feeTriggered;
        Instant createdAt = Instant.now(), stateAt = Instant.now(), pickupAt, dispatchedAt, arrivedAt, completedAt, userCancelledAt;
        Integer tipPercentage, tipAmount;
        /** The values of the account's validation fields, by field id. */
        final Map<String, String> accountValues = new HashMap<>();
        double estimate, fare, charged;
        double[] driverFrom;
    }

    static final class Card extends Entity {
        /** authId: the card's own pending 3-D Secure (on adding or saving it); the card can't pay until it is done. */
        int userId, expMonth, expYear, authId;
        String brand, last4, holder, zip, provider;
        boolean primary, needsAuth, deleted;
    }

    static final class PreAuth extends Entity {
        int userId, cardId, amount, authId;
        String state;
    }

    /** A 3-D Secure authentication pending on a card, booking payment or pre-auth. */
    static final class Auth extends Entity {
        /** result: what the issuer page hands back to the app; only it authenticates. */
        String kind, returnUrl, result;
        int targetId;
        boolean done;
    }

    static final class Promo {
        String code, name, valueType;
        int value;
    }

    static final class UserReward extends Entity {
        int userId, value;
        String name, valueType, promoCode;
        boolean used;
        Instant expireAt;
    }

    static final class Account extends Entity {
        String name, type, adminEmail;
        int cardId;
        final Map<String, String> details = new HashMap<>();
        /** The fields (id, type, title, description, required, regex) a booking on the account must fill in. */
        final JsonArray fields = new JsonArray();
    }

    static final class Member extends Entity {
        int accountId, userId, invitedBy;
        String type, phone, name;
        boolean accepted;
    }

    static final class Inbox extends Entity {
        int userId, relationId;
        String title, message, type;
        boolean read;
        Instant createdAt = Instant.now();
    }

    static final class Terms extends Entity {
        String title, content;
        Instant createdAt = Instant.now();
    }

    // ---- set-up ----

    State() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048, random);
            adyenKeys = generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        company = makeCompany();
        seed();
    }

    int next() {
        return nextId++;
    }

    /** The company of src/main/res/raw/company_config.json, with its booking rules and payment keys filled in. */
    private JsonObject makeCompany() {
        RSAPublicKey key = (RSAPublicKey) adyenKeys.getPublic();
        String adyenKey = key.getPublicExponent().toString(16).toUpperCase(Locale.ROOT) + "|"
                + key.getModulus().toString(16).toUpperCase(Locale.ROOT);
        String clientKey = "live_" + new BigInteger(160, random).toString(36).toUpperCase(Locale.ROOT);
        while (clientKey.length() < 37) clientKey += "0";
        JsonObject currency = obj("id", 1, "code", "GBP", "name", "Pound sterling", "label", "£", "position", "left");
        JsonObject general = obj("email", "support@localhost", "phone", "+440000000000", "currency", currency,
                "rewards", true, "promo_codes", true, "favorite_driver", true);
        JsonObject booking = obj("cancellation_fee", 5, "no_show_fee", 10,
                "tipping_type", "percentage", "quote", true, "show_eta_during_ride", true, "preauth", false);
        JsonObject payment = obj("adyen_public_key", adyenKey, "adyen_client_key", clientKey.substring(0, 37),
                "google_pay", false, "adyen_merchant", "ZenmelinStandIn", "public_key", "pk_live_standin");
        JsonArray tips = new JsonArray();
        for (int tip : new int[]{0, 10, 15, 20}) tips.add(obj("label", tip == 0 ? "No tip" : tip + "%", "key", String.valueOf(tip)));
        String referral = money(currency, REFERRAL_AMOUNT);
        JsonObject reward = obj("user_referral", true, "driver_referral", false, "user_referral_amount", referral,
                "user_referral_message", "Get " + referral + " off your first Zenmelin ride: sign up with my code.");
        JsonObject configs = obj("general", general, "booking", booking, "payment", payment, "tip_driver_options", tips, "reward", reward,
                "has_dispatch", true, "invoice_credit_accounts", true, "max_pre_auth_amount", 50);
        JsonArray waiting = new JsonArray();
        waiting.add(obj("id", 1, "title", "Finding your driver", "text", "We are asking the nearest drivers.", "duration", 30));
        JsonArray texts = new JsonArray();
        String[] typesAndTexts = {
                "in-app.driver-enroute", ":driverFirstName is on the way in a :vehicleColor :vehicleModel, :registration",
                "in-app.driver-arrived", ":driverFirstName is waiting in a :vehicleColor :vehicleModel, :registration",
                "booking-cancellation.requested.title", "Cancel your booking?",
                "booking-cancellation.requested.body.withoutFee", "We are still finding you a driver. Cancelling now is free.",
                "booking-cancellation.requested.body.withFee", "Your driver is waiting. Cancelling now costs :cancellationFee.",
                "booking-cancellation.en-route.title", "Cancel your ride?",
                "booking-cancellation.en-route.body", "Your driver is on the way. Cancelling is free until they arrive.",
                "booking-cancellation.arrived.body", "Your driver is waiting for you.",
                "booking-cancellation.pre-booking.title", "Cancel your pre-booking?",
                "booking-cancellation.pre-booking.body", "The amount held on your card is released.",
                "booking-cancellation.cancelled.noFeeAndAuth", "Booking cancelled",
                "booking-cancellation.cancelled.fee.title", "Booking cancelled",
                "booking-cancellation.cancelled.fee.body", "A :cancellationFee cancellation fee was charged.",
                "booking-cancellation.cancelled.auth.title", "Booking cancelled",
                "booking-cancellation.cancelled.auth.body", "The amount held on your card is released.",
                "booking-cancellation.cancelled.feeAndAuth.title", "Booking cancelled",
                "booking-cancellation.cancelled.feeAndAuth.body", "A :cancellationFee cancellation fee was charged from the amount held."};
        for (int i = 0; i < typesAndTexts.length; i += 2) texts.add(obj("type", typesAndTexts[i], "text", typesAndTexts[i + 1]));
        return obj("id", 1, "name", "Zenmelin", "code", "zenmelin", "territory_center_lat", 51.5074, "territory_center_lng", -0.1278,
                "blocked_bookings", false, "card_bookings_enabled", true, "timezone", "Europe/London", "country_code", "GB",
                "payment_provider", "adyen", "theme", obj("id", 1, "name", "default", "primary_color", "#1E6FD9"),
                "waiting_messages", waiting, "dynamic_texts", texts, "configs", configs);
    }

    private void seed() {
        Object[][] types = {
                {"standard", "Standard", 4, false, 3.0, 1.6, 6.0},
                {"executive", "Executive", 4, false, 5.0, 2.4, 10.0},
                {"mpv", "People carrier", 6, true, 4.0, 2.0, 8.0},
                {"wav", "Wheelchair accessible", 4, false, 4.0, 1.8, 7.0},
                {"g9", "Delivery", 2, false, 4.0, 1.5, 7.0}};
        for (Object[] t : types) {
            VehicleType v = new VehicleType();
            v.id = next();
            v.key = (String) t[0];
            v.title = (String) t[1];
            v.seats = (Integer) t[2];
            v.splittable = (Boolean) t[3];
            v.base = (Double) t[4];
            v.perKm = (Double) t[5];
            v.minimum = (Double) t[6];
            vehicleTypes.add(v);
        }
        Object[][] fleet = {
                {"Sam Carter", "Toyota Prius", "Silver", "standard", 0.004, -0.006},
                {"Priya Shah", "Skoda Octavia", "Black", "standard", -0.008, 0.005},
                {"Tom Hughes", "Kia Niro", "White", "standard", 0.012, 0.010},
                {"Aisha Bello", "Toyota Corolla", "Blue", "standard", -0.015, -0.012},
                {"Marek Nowak", "Mercedes E-Class", "Black", "executive", 0.006, 0.014},
                {"Lucy Evans", "BMW 5 Series", "Grey", "executive", -0.010, -0.020},
                {"Daniel Osei", "Ford Galaxy", "Silver", "mpv", 0.018, -0.004},
                {"Hannah Reid", "VW Sharan", "Black", "mpv", -0.020, 0.018},
                {"Omar Haddad", "LEVC TX", "Black", "wav", 0.009, -0.016},
                {"Grace Lin", "Peugeot e-Traveller", "White", "wav", -0.004, 0.022},
                {"Ben Cole", "Ford Transit Connect", "White", "g9", 0.024, 0.026}};
        double lat = company.get("territory_center_lat").getAsDouble(), lng = company.get("territory_center_lng").getAsDouble();
        for (Object[] f : fleet) {
            Driver d = new Driver();
            d.id = next();
            d.name = (String) f[0];
            d.model = (String) f[1];
            d.color = (String) f[2];
            d.vehicleType = (String) f[3];
            d.lat = lat + (Double) f[4];
            d.lng = lng + (Double) f[5];
            d.ref = "D" + (100 + d.id);
            d.psv = "PSV" + (40000 + d.id * 37);
            d.phone = "+44 7700 900" + String.format(Locale.ROOT, "%03d", d.id);
            d.plate = "ZN" + (10 + d.id) + " " + (char) ('A' + d.id % 26) + "BC";
            drivers.add(d);
        }
        Object[][] gaz = {
                {"Heathrow Airport", "Longford, Hounslow TW6 1QG", 51.4700, -0.4543, true},
                {"Gatwick Airport", "Horley, Gatwick RH6 0NP", 51.1537, -0.1821, true},
                {"London City Airport", "Hartmann Rd, London E16 2PX", 51.5048, 0.0495, true},
                {"King's Cross Station", "Euston Rd, London N1 9AL", 51.5308, -0.1238, false},
                {"Paddington Station", "Praed St, London W2 1HQ", 51.5154, -0.1755, false},
                {"Victoria Station", "Victoria St, London SW1E 5ND", 51.4952, -0.1441, false},
                {"Waterloo Station", "Waterloo Rd, London SE1 8SW", 51.5031, -0.1132, false},
                {"Liverpool Street Station", "Bishopsgate, London EC2M 7PY", 51.5178, -0.0823, false},
                {"Trafalgar Square", "Charing Cross, London WC2N 5DN", 51.5080, -0.1281, false},
                {"British Museum", "Great Russell St, London WC1B 3DG", 51.5194, -0.1270, false},
                {"Tower of London", "Tower Hill, London EC3N 4AB", 51.5081, -0.0759, false},
                {"Buckingham Palace", "The Mall, London SW1A 1AA", 51.5014, -0.1419, false},
                {"Covent Garden", "The Piazza, London WC2E 8RF", 51.5117, -0.1240, false},
                {"Oxford Circus", "Oxford St, London W1B 3AG", 51.5152, -0.1418, false},
                {"Tate Modern", "Bankside, London SE1 9TG", 51.5076, -0.0994, false},
                {"St Paul's Cathedral", "St Paul's Churchyard, London EC4M 8AD", 51.5138, -0.0984, false},
                {"Natural History Museum", "Cromwell Rd, London SW7 5BD", 51.4967, -0.1764, false},
                {"The O2", "Peninsula Square, London SE10 0DX", 51.5030, 0.0032, false},
                {"Canary Wharf", "Canada Square, London E14 5AB", 51.5054, -0.0235, false},
                {"Camden Market", "Camden Lock Pl, London NW1 8AF", 51.5415, -0.1464, false},
                {"Wembley Stadium", "Wembley, London HA9 0WS", 51.5560, -0.2796, false},
                {"Hyde Park Corner", "Knightsbridge, London W1J 7NT", 51.5027, -0.1527, false}};
        for (Object[] g : gaz) {
            Place p = new Place();
            p.id = next();
            p.name = (String) g[0];
            p.address = (String) g[1];
            p.lat = (Double) g[2];
            p.lng = (Double) g[3];
            p.airport = (Boolean) g[4];
            p.poi = true;
            p.type = "search";
            gazetteer.add(p);
        }
        Object[][] codes = {{"WELCOME10", "Welcome: 10% off", 10, "percentage"}, {"RIDE5", "£5 off a ride", 5, "amount"},
                {"SPRING20", "Spring: 20% off", 20, "percentage"}};
        for (Object[] c : codes) {
            Promo p = new Promo();
            p.code = (String) c[0];
            p.name = (String) c[1];
            p.value = (Integer) c[2];
            p.valueType = (String) c[3];
            promos.add(p);
        }
    }

    // ---- look-ups ----

    static <T extends Entity> T find(List<T> list, int id) {
        for (T t : list) if (t.id == id) return t;
        return null;
    }

    JsonObject booking() {
        return company.getAsJsonObject("configs").getAsJsonObject("booking");
    }

    int bookingRule(String key) {
        JsonElement e = booking().get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    VehicleType vehicleType(String key) {
        for (VehicleType v : vehicleTypes) if (v.key.equals(key)) return v;
        return vehicleTypes.get(0);
    }

    User userByPhone(String phoneCountry, String phoneNumber) {
        String key = phoneKey(phoneCountry, phoneNumber);
        for (User u : users) if (phoneKey(u.phoneCountry, u.phoneNumber).equals(key) && !u.phoneNumber.isEmpty()) return u;
        return null;
    }

    User userByEmail(String email) {
        for (User u : users) if (!u.email.isEmpty() && u.email.equalsIgnoreCase(email == null ? "" : email.trim())) return u;
        return null;
    }

    String issueToken(User u) {
        String token = new BigInteger(160, random).toString(16);
        tokens.put(token, u.id);
        return token;
    }

    void send(String to, String code, String text) {
        BackendServer.Message m = new BackendServer.Message(to, code, text);
        outbox.add(m);
        System.out.println("[backend stand-in] to " + m);
    }

    // ---- phones, money, geography ----

    static String nationalNumber(String country, String number) {
        String raw = number == null ? "" : number.trim();
        String digits = raw.replaceAll("\\D", "");
        String cc = callingCode(country);
        if (raw.startsWith("00")) digits = digits.substring(2);
        if ((raw.startsWith("+") || raw.startsWith("00")) && cc != null && digits.startsWith(cc)) digits = digits.substring(cc.length());
        return digits.replaceFirst("^0+", "");
    }

    /** The calling code of a country ("GB" gives "44"); the app sends the calling code itself ("44") as phone_country. */
    static String callingCode(String country) {
        String c = country == null ? "" : country.toUpperCase(Locale.ROOT);
        return c.matches("\\d+") ? c : CALLING_CODES.get(c);
    }

    /** A number in any form as "+<calling code><national number>"; numbers without "+" belong to the given country. */
    static String phoneKey(String country, String number) {
        String raw = number == null ? "" : number.trim();
        if (raw.startsWith("+") || raw.startsWith("00")) return "+" + raw.replaceAll("\\D", "").replaceFirst("^00", "");
        String cc = callingCode(country);
        return "+" + (cc == null ? "" : cc) + nationalNumber(country, raw);
    }

    static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            return new BigInteger(1, d).toString(16);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String money(double value) {
        return money(company.getAsJsonObject("configs").getAsJsonObject("general").getAsJsonObject("currency"), value);
    }

    static String money(JsonObject c, double value) {
        String amount = new java.text.DecimalFormat("0.00", java.text.DecimalFormatSymbols.getInstance(Locale.ROOT)).format(value);
        String label = c.get("label").getAsString();
        return "right".equals(c.get("position").getAsString()) ? amount + label : label + amount;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Minutes a car needs for the straight-line distance, at 25 km/h with roads 25% longer than the line. */
    static int minutes(double km) {
        return Math.max(1, (int) Math.ceil(km * 1.25 / 25 * 60));
    }

    /** Fare for a route of points {lat, lng}: the vehicle type's base price plus its rate per road kilometre. */
    double fare(String vehicleType, List<double[]> route) {
        VehicleType v = vehicleType("any".equals(vehicleType) || vehicleType == null ? "standard" : vehicleType);
        double distance = 0;
        for (int i = 1; i < route.size(); i++) {
            distance += km(route.get(i - 1)[0], route.get(i - 1)[1], route.get(i)[0], route.get(i)[1]) * 1.25;
        }
        return Math.round(Math.max(v.minimum, v.base + v.perKm * distance) * 100) / 100.0;
    }

    double fare(Booking b) {
        List<double[]> route = new ArrayList<>();
        route.add(new double[]{b.pickup.lat, b.pickup.lng});
        for (Place p : b.vias) route.add(new double[]{p.lat, p.lng});
        if (b.destination != null && b.destination.lat != null) route.add(new double[]{b.destination.lat, b.destination.lng});
        return fare(b.vehicleType, route);
    }

    /** The nearest free driver of the vehicle type ("any" or null: of any type), or null. */
    Driver nearestFree(String vehicleType, double lat, double lng) {
        Driver best = null;
        for (Driver d : drivers) {
            boolean any = vehicleType == null || "any".equals(vehicleType);
            // a delivery van ("g9") only takes deliveries
            if (d.busy || (any ? "g9".equals(d.vehicleType) : !d.vehicleType.equals(vehicleType))) continue;
            if (best == null || km(lat, lng, d.lat, d.lng) < km(lat, lng, best.lat, best.lng)) best = d;
        }
        return best;
    }

    boolean hasFailedPayment(User u) {
        for (Booking b : bookings) if (b.userId == u.id && "failed".equals(b.payState)) return true;
        return false;
    }

    // ---- JSON ----

    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) put(o, (String) keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    /** Adds the value; null values are left out (the app's org.json parsers would read JSON null as "null"). */
    static void put(JsonObject o, String key, Object value) {
        if (value == null) return;
        if (value instanceof Instant) value = iso((Instant) value);
        o.add(key, value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
    }

    static <T> JsonArray arr(Collection<T> items, Function<T, JsonElement> view) {
        JsonArray a = new JsonArray();
        for (T t : items) a.add(view.apply(t));
        return a;
    }

    static String iso(Instant t) {
        return t == null ? null : t.truncatedTo(ChronoUnit.SECONDS).toString();
    }

    static JsonObject data(Object value) {
        JsonObject o = new JsonObject();
        o.add("data", value == null ? JsonNull.INSTANCE : value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        return o;
    }

    @SafeVarargs
    static <T> List<T> list(T... items) {
        List<T> l = new ArrayList<>();
        for (T t : items) l.add(t);
        return l;
    }

    String phone(User u) {
        String cc = callingCode(u.phoneCountry);
        return u.phoneNumber.isEmpty() ? "" : "+" + (cc == null ? "" : cc) + u.phoneNumber;
    }

    JsonObject userJson(User u, String token) {
        return obj("id", u.id, "token", token, "first_name", u.firstName, "last_name", u.lastName, "email", u.email,
                "image_url", u.image == null ? null : baseUrl + "users/" + u.id + "/image?v=" + u.imageVersion,
                "phone_country", u.phoneCountry, "phone_number", u.phoneNumber, "phone", phone(u),
                "referral_code", u.referralCode, "tip_driver_percentage", u.tipPercentage, "tip_amount", u.tipAmount,
                "default_payment_type", u.payType, "default_payment_type_id", u.payTypeId, "wav", u.wav,
                "has_failed_payment", hasFailedPayment(u), "receive_service_newsletter", u.serviceConsent,
                "receive_discount_newsletter", u.discountConsent, "is_vip", u.vip);
    }

    JsonObject placeJson(Place p) {
        return obj("id", p.id, "name", p.name, "address", p.address, "driver_notes", p.notes, "type", p.type,
                "provider", p.provider, "is_favorite", favorites.contains(p), "is_recent", recents.contains(p),
                "is_poi", p.poi, "is_airport", p.airport, "is_hidden", false, "lat", p.lat, "lng", p.lng);
    }

    JsonObject vehicleTypeJson(VehicleType v) {
        return obj("id", v.id, "key", v.key, "title", v.title, "seats", v.seats, "splittable", v.splittable);
    }

    JsonObject driverJson(Driver d, double toLat, double toLng) {
        return obj("id", d.id, "name", d.name, "ref", d.ref, "psv", d.psv, "is_favorite", false, "deleted", false,
                "phone", d.phone, "avr_rating", Math.round(d.ratingSum / d.ratingCount * 10) / 10.0,
                "vehicle", obj("model", d.model, "color", d.color, "label", d.plate), "lat", d.lat, "lng", d.lng,
                "heading", d.heading, "speed", d.busy ? 25 : 0, "eta", minutes(km(d.lat, d.lng, toLat, toLng)),
                "pubnub_channel", "driver-" + d.id);
    }

    JsonObject authJson(Auth a) {
        if (a == null) return null;
        JsonObject action = a.done ? null : obj("type", "redirect", "paymentMethodType", "scheme", "method", "GET",
                "url", baseUrl + "authenticatables/" + a.id + "/page", "paymentData", "stand-in-" + a.id);
        return obj("id", a.id, "action", action);
    }

    JsonObject cardJson(Card c) {
        if (c == null) return null;
        return obj("id", c.id, "brand", c.brand, "last4", c.last4, "exp_month", c.expMonth, "exp_year", c.expYear,
                "card_holder_name", c.holder, "address_zip", c.zip, "is_business", false, "is_primary", c.primary,
                "should_authenticate", c.authId != 0, "authenticatable", authJson(find(auths, c.authId)), "provider", c.provider);
    }

    JsonObject preAuthJson(PreAuth p) {
        if (p == null) return null;
        return obj("id", p.id, "state", p.state, "card_id", p.cardId == 0 ? null : p.cardId,
                "authenticatable", "request_authentication".equals(p.state) ? authJson(find(auths, p.authId)) : null,
                "client_secret", "pa_" + p.id + "_secret", "public_key", configString("payment", "adyen_public_key"));
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    String configString(String section, String key) {
        JsonElement e = company.getAsJsonObject("configs").getAsJsonObject(section).get(key);
        return e == null ? "" : e.getAsString();
    }

    JsonObject rewardJson(UserReward r) {
        return r == null ? null : obj("id", r.id, "name", r.name, "value", r.value, "value_type", r.valueType);
    }

    JsonObject userRewardJson(UserReward r) {
        return obj("id", r.id, "is_used", r.used, "expire_at", r.expireAt, "reward", rewardJson(r));
    }

    Member membership(int accountId, int userId) {
        for (Member m : members) if (m.accountId == accountId && m.userId == userId) return m;
        return null;
    }

    JsonObject accountJson(Account a, User viewer) {
        if (a == null) return null;
        Member m = viewer == null ? null : membership(a.id, viewer.id);
        return obj("id", a.id, "name", a.name, "type", a.type, "role", m == null ? null : m.type,
                "accepted", m != null && m.accepted, "admin_email", a.adminEmail, "card", cardJson(find(cards, a.cardId)),
                "validation_fields", a.fields);
    }

    JsonObject memberJson(Member m) {
        User u = find(users, m.userId);
        JsonObject user;
        if (u != null) {
            user = userJson(u, null);
        } else {
            // the app sends invitees as "First, Last"
            String[] names = (m.name == null ? "" : m.name).trim().split("\\s*,\\s*|\\s+", 2);
            user = obj("id", 0, "first_name", names[0], "last_name", names.length > 1 ? names[1] : "", "phone", m.phone);
        }
        return obj("id", m.id, "type", m.type, "accepted", m.accepted, "user", user);
    }

    JsonObject inboxJson(Inbox i) {
        return obj("id", i.id, "title", i.title, "message", i.message, "type", i.type, "relation_id", i.relationId,
                "is_read", i.read, "created_at", i.createdAt);
    }

    String paymentLabel(Booking b) {
        Card c = find(cards, b.cardId);
        Account a = find(accounts, b.accountId);
        if ("card".equals(b.payType) && c != null) return cap(c.brand) + " •••• " + c.last4;
        if ("account".equals(b.payType) && a != null) return a.name;
        if ("google_pay".equals(b.payType)) return "Google Pay";
        return "Cash";
    }

    static String cap(String s) {
        return s == null || s.isEmpty() ? "" : s.substring(0, 1).toUpperCase(Locale.ROOT) + s.substring(1);
    }

    JsonObject journeyJson(Booking b) {
        Driver d = find(drivers, b.driverId);
        boolean live = ACTIVE.contains(b.state) || "scheduled".equals(b.state);
        boolean early = "requested".equals(b.state) || "scheduled".equals(b.state);
        UserReward reward = find(rewards, b.rewardId);
        PreAuth preAuth = find(preAuths, b.preAuthId);
        boolean paid = b.payState != null;
        JsonObject currency = company.getAsJsonObject("configs").getAsJsonObject("general").getAsJsonObject("currency");
        JsonObject payment = obj("type", b.payType, "state", b.payState, "card", cardJson(find(cards, b.cardId)),
                "account", b.accountId == 0 ? null : accountJson(find(accounts, b.accountId), find(users, b.userId)),
                "currency", currency, "reward", rewardJson(reward), "preauth", preAuthJson(preAuth),
                "charged_price", b.charged, "switched_to_cash", false,
                "authenticatable", "request_authentication".equals(b.payState) ? authJson(find(auths, b.authId)) : null);
        double fare = b.fare > 0 ? b.fare : b.estimate;
        String method = paymentLabel(b);
        JsonObject price = obj("label", method, "value", money(b.charged));
        JsonObject summary = obj("driver_name", d == null ? null : d.name, "fare_price", money(fare),
                "tip", paid ? money(tip(b, b.fare)) : null, "reward", reward == null ? null : "-" + money(discount(b, reward)),
                "charged_price", paid && !"failed".equals(b.payState) ? price : null,
                "outstanding_price", "failed".equals(b.payState) ? price : null,
                "pickup_time_formatted", time(b.pickupAt), "destination_time_formatted", time(b.completedAt));
        // the fee is charged from the driver's arrival
        JsonObject cancellationFee = obj("at", b.arrivedAt,
                "value", bookingRule("cancellation_fee"), "triggered", b.feeTriggered);
        // a pre-booking waiting for dispatch ("scheduled" here) is served as the app knows it: requested, no special state
        return obj("id", b.id, "external_id", b.externalId, "state", "scheduled".equals(b.state) ? "requested" : b.state,
                "type", b.type, "special_state", b.specialState,
                "pickup", placeJson(b.pickup), "first_via", b.vias.size() > 0 ? placeJson(b.vias.get(0)) : null,
                "second_via", b.vias.size() > 1 ? placeJson(b.vias.get(1)) : null,
                "destination", b.destination == null ? null : placeJson(b.destination), "payment", payment,
                "driver_notes", b.notes, "flight_number", b.flightNumber, "vehicle_type", b.vehicleType, "wav", b.wav,
                "can_split", b.canSplit, "is_vip", find(users, b.userId).vip, "company", company,
                "driver", d == null ? null : driverJson(d, b.pickup.lat, b.pickup.lng), "pickup_at", b.pickupAt,
                "dispatched_at", b.dispatchedAt, "user_cancelled_at", b.userCancelledAt, "completed_at", b.completedAt,
                "eta", eta(b, d),
                "preauth_id", b.preAuthId == 0 ? null : b.preAuthId,
                "tip_driver_percentage", b.tipPercentage == null ? 0 : b.tipPercentage,
                "tip_amount", b.tipAmount == null ? 0 : b.tipAmount, "summary", summary,
                "options", obj("can_update_vehicle_type", early, "can_cancel", live, "can_update_pickup", early,
                        "can_update_destination", live && !"completed".equals(b.state), "can_update_payment",
                        live || "failed".equals(b.payState)),
                "no_show_fee", obj("value", bookingRule("no_show_fee"), "triggered", false), "cancellation_fee", cancellationFee,
                "cancellation_reasons", list("Driver is taking too long", "Changed my plans", "Booked by mistake", "Other"),
                "trip_url", baseUrl + "trips/" + b.externalId, "account_validation_fields", GSON.toJsonTree(b.accountValues), "pubnub_channel", d == null ? null : "driver-" + d.id);
    }

    /** Minutes until the driver (while requested: the nearest free one) reaches the pickup. */
    private Integer eta(Booking b, Driver d) {
        if ("arrived".equals(b.state)) return 0;
        if ("requested".equals(b.state)) d = nearestFree(b.wav ? "wav" : b.vehicleType, b.pickup.lat, b.pickup.lng);
        else if (!"en-route".equals(b.state)) return null;
        return d == null ? null : minutes(km(d.lat, d.lng, b.pickup.lat, b.pickup.lng));
    }

    private String time(Instant t) {
        if (t == null) return null;
        String zone = company.get("timezone").getAsString();
        return java.time.format.DateTimeFormatter.ofPattern("HH:mm").withZone(java.time.ZoneId.of(zone)).format(t);
    }

    /** The tip on a fare: the booking's amount (in cents) or percentage, else the user's default. */
    double tip(Booking b, double fare) {
        User u = find(users, b.userId);
        if (b.tipAmount != null && b.tipAmount > 0) return b.tipAmount / 100.0;
        int percentage = b.tipPercentage != null ? b.tipPercentage : u == null ? 0 : u.tipPercentage;
        if (b.tipPercentage == null && u != null && u.tipAmount > 0) return u.tipAmount / 100.0;
        return Math.round(fare * percentage) / 100.0;
    }

    double discount(Booking b, UserReward r) {
        double fare = b.fare > 0 ? b.fare : b.estimate;
        if (r == null) return 0;
        return "percentage".equals(r.valueType) ? Math.round(fare * r.value) / 100.0 : Math.min(fare, r.value);
    }
}
