// Part of the backend stand-in for the app's company REST backend, which can't be had here:
// bookings and their estimates, the dispatch moves that drive a booking through its states,
// driver ratings and feedback (BookingsApi without pre-auths, DriversApi, FeedbacksApi).
package uk.zenmelin.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import uk.zenmelin.stub.backend.BackendServer.Request;
import uk.zenmelin.stub.backend.State.Booking;
import uk.zenmelin.stub.backend.State.Card;
import uk.zenmelin.stub.backend.State.Driver;
import uk.zenmelin.stub.backend.State.Place;
import uk.zenmelin.stub.backend.State.PreAuth;
import uk.zenmelin.stub.backend.State.User;
import uk.zenmelin.stub.backend.State.UserReward;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static uk.zenmelin.stub.backend.BackendServer.error;
import static uk.zenmelin.stub.backend.State.ACTIVE;
import static uk.zenmelin.stub.backend.State.FINISHED;
import static uk.zenmelin.stub.backend.State.data;
import static uk.zenmelin.stub.backend.State.obj;

/**
 * Serves the booking, driver-rating and feedback routes by registering handlers on a
 * BackendServer, all of which read and change the one shared State, and reports failures through
 * error() with a status code. Every listing and single-booking fetch first calls tick, which moves
 * a booking on lazily: a scheduled booking becomes requested from 15 minutes before its pickup
 * time, and otherwise a step is taken only once autoDispatchMs has passed since stateAt, with
 * nothing moving when that setting is zero or less. The steps go requested, then en-route (only
 * when a free driver of the type is nearest), arrived, to-destination and completed, and the
 * driver's position is interpolated along the way. Completion fixes the fare and the charged
 * total, marks any attached reward used, then charges, which asks for authentication first when
 * the card is flagged for it. Cancelling frees the driver and releases any pre-authorisation, and
 * it charges the company's fee only when the driver had already arrived.
 */
final class BookingRoutes {

    private BookingRoutes() {
    }

    static void register(BackendServer server) {
        State s = server.state;

        server.on("GET", "bookings/estimate", r -> {
            double[] pickup = CompanyRoutes.latLng(r.f("pickup"), null);
            if (pickup == null) throw error(412, "pickup is required");
            List<double[]> route = route(pickup, r.f("vias"), CompanyRoutes.latLng(r.f("destination"), null));
            double fare = s.fare(r.f("vehicle_type"), route);
            double min = route.size() > 1 ? Math.floor(fare * 0.9) : fare, max = route.size() > 1 ? Math.ceil(fare * 1.1) : fare;
            return data(obj("price", obj("min", min, "max", max, "fixed", false,
                    "formatted", min == max ? s.money(min) : s.money(min) + " - " + s.money(max))));
        });

        server.on("GET", "bookings/active", r -> data(journeys(s, r.user(), b -> ACTIVE.contains(b.state))));

        server.on("GET", "bookings/upcoming", r -> data(journeys(s, r.user(), b -> "scheduled".equals(b.state))));

        server.on("GET", "bookings/history", r -> {
            List<Booking> done = mine(s, r.user(), b -> FINISHED.contains(b.state));
            done.sort(Comparator.comparing((Booking b) -> b.stateAt).reversed());
            List<JsonObject> items = new ArrayList<>();
            for (Booking b : done) items.add(s.journeyJson(b));
            return server.paged(items, BackendServer.page(r), 10, "bookings/history");
        });

        server.on("GET", "bookings/outstanding", r -> data(journeys(s, r.user(), b -> "failed".equals(b.payState))));

        server.on("GET", "bookings/action-required", r -> data(journeys(s, r.user(), b -> {
            PreAuth p = State.find(s.preAuths, b.preAuthId);
            return "request_authentication".equals(b.payState) || "failed_pre_authorization".equals(b.payState)
                    || (p != null && "request_authentication".equals(p.state) && !FINISHED.contains(b.state));
        })));

        server.on("GET", "bookings/count", r -> data(obj("count",
                journeys(s, r.user(), b -> ACTIVE.contains(b.state) || "scheduled".equals(b.state)).size())));

        server.on("POST", "bookings", r -> {
            User u = r.user();
            String key = r.f("idempotency_key");
            for (Booking b : s.bookings) {
                if (key != null && b.userId == u.id && key.equals(b.idempotencyKey)) return data(s.journeyJson(b));
            }
            if (s.hasFailedPayment(u)) throw error(449, "A ride's payment failed: pay for it before booking again");
            Booking b = new Booking();
            b.id = s.next();
            b.userId = u.id;
            b.externalId = "ZN" + (100000 + b.id);
            b.idempotencyKey = key;
            b.returnUrl = r.f("extras[returnUrl]");
            b.type = "pre-booking".equals(r.f("type")) ? "pre-booking" : "asap";
            b.pickup = place(s, u, r, "pickup");
            if (b.pickup == null) throw error(412, "A pickup is required");
            b.destination = place(s, u, r, "destination");
            if (b.destination == null && flag(s, "pre-booking".equals(b.type) ? "destination_required_pre_booking" : "destination_required_asap")) {
                throw error(412, "A destination is required");
            }
            if (r.has("vias")) {
                for (JsonElement via : JsonParser.parseString(r.f("vias")).getAsJsonArray()) {
                    JsonObject v = via.getAsJsonObject();
                    Place p = new Place();
                    p.id = s.next();
                    p.lat = v.get("lat").getAsDouble();
                    p.lng = v.get("lng").getAsDouble();
                    p.address = p.name = State.str(v, "address");
                    b.vias.add(p);
                }
            }
            b.pickupAt = Instant.now();
            if ("pre-booking".equals(b.type)) b.pickupAt = pickupAt(s, r.f("pickup_at"), 412);
            b.state = "pre-booking".equals(b.type) ? "scheduled" : "requested";
            vehicle(s, b, r);
            payment(s, u, b, r);
            reward(s, u, b, r);
            if (r.has("preauth_id")) b.preAuthId = PaymentRoutes.confirmedPreAuth(s, u, Integer.parseInt(r.f("preauth_id"))).id;
            if (flag(s, "preauth") && "card".equals(b.payType) && b.preAuthId == 0) throw error(412, "Card bookings need a pre-authorisation");
            b.notes = r.f("driver_notes");
            b.flightNumber = r.f("flight_number");
            b.canSplit = Boolean.parseBoolean(r.f("can_split"));
            b.estimate = s.fare(b);
            s.bookings.add(b);
            PlaceRoutes.remember(s, u.id, b.pickup);
            PlaceRoutes.remember(s, u.id, b.destination);
            return data(s.journeyJson(b));
        });

        server.on("GET", "bookings/{id}", r -> {
            Booking b = own(s, r.user(), r.id());
            tick(s, b);
            return data(s.journeyJson(b));
        });

        server.on("PATCH", "bookings/{id}", r -> {
            User u = r.user();
            Booking b = own(s, u, r.id());
            if ("cancelled-user".equals(r.f("state"))) {
                cancel(s, b, r.f("reason"));
                return data(s.journeyJson(b));
            }
            if (FINISHED.contains(b.state)) throw error(461, "The booking can't be updated any more");
            boolean early = "requested".equals(b.state) || "scheduled".equals(b.state);
            Place pickup = place(s, u, r, "pickup");
            if (pickup != null && !samePlace(pickup, b.pickup)) {
                if (!early) throw error(462, "The pickup can't be changed now");
                b.pickup = pickup;
                PlaceRoutes.remember(s, u.id, pickup);
            }
            Place destination = place(s, u, r, "destination");
            if (destination != null && !samePlace(destination, b.destination)) {
                b.destination = destination;
                PlaceRoutes.remember(s, u.id, destination);
            }
            if (r.has("pickup_at") && "scheduled".equals(b.state)) b.pickupAt = pickupAt(s, r.f("pickup_at"), 450);
            String oldType = b.vehicleType;
            vehicle(s, b, r);
            if (!b.vehicleType.equals(oldType) && !early) {
                b.vehicleType = oldType;
                throw error(461, "The car type can't be changed now");
            }
            payment(s, u, b, r);
            reward(s, u, b, r);
            if (r.has("preauth_id")) b.preAuthId = PaymentRoutes.confirmedPreAuth(s, u, Integer.parseInt(r.f("preauth_id"))).id;
            if (r.has("driver_notes")) b.notes = r.f("driver_notes");
            if (r.has("flight_number")) b.flightNumber = r.f("flight_number");
            tip(b, r);
            b.estimate = s.fare(b);
            return data(s.journeyJson(b));
        });

        // Paying an outstanding booking charges it again with the new method.
        server.on("PATCH", "bookings/{id}/payment", r -> {
            User u = r.user();
            Booking b = own(s, u, r.id());
            payment(s, u, b, r);
            if ("failed".equals(b.payState) || "failed_pre_authorization".equals(b.payState)) charge(s, b);
            return data(s.journeyJson(b));
        });

        server.on("PATCH", "bookings/{id}/driver-notes", r -> {
            Booking b = own(s, r.user(), r.id());
            b.notes = r.f("driver_notes");
            return data(s.journeyJson(b));
        });

        server.on("PATCH", "bookings/{id}/tip", r -> {
            Booking b = own(s, r.user(), r.id());
            tip(b, r);
            if ("completed".equals(b.state)) b.charged = total(s, b);
            return data(s.journeyJson(b));
        });

        server.on("POST", "drivers/ratings", r -> {
            User u = r.user();
            Booking b = own(s, u, Integer.parseInt(r.f("booking_id")));
            Driver d = State.find(s.drivers, b.driverId);
            if (d == null || !"completed".equals(b.state)) throw error(412, "Only a finished ride's driver can be rated");
            int rating = (int) Math.round(Double.parseDouble(r.f("rating")));
            JsonObject saved = null;
            for (JsonObject o : s.ratings) if (o.get("booking_id").getAsInt() == b.id) saved = o;
            if (saved != null) {
                d.ratingSum -= saved.get("rating").getAsInt();
                d.ratingCount--;
                s.ratings.remove(saved);
            }
            d.ratingSum += rating;
            d.ratingCount++;
            saved = obj("id", s.next(), "user_id", u.id, "driver_id", d.id, "booking_id", b.id, "rating", rating);
            s.ratings.add(saved);
            return data(saved);
        });

        server.on("POST", "feedbacks", r -> {
            User u = r.user();
            Booking b = own(s, u, Integer.parseInt(r.f("booking_id")));
            String[] meta = String.valueOf(r.header("N-Meta")).split(";");
            String version = meta.length > 2 ? meta[2] : "";
            String[] parts = (version + "..").split("\\.");
            JsonObject agent = obj("userAgent", String.valueOf(r.header("User-Agent")), "version", version,
                    "majorVersion", parts.length > 0 ? parts[0] : "", "minorVersion", parts.length > 1 ? parts[1] : "",
                    "patchVersion", parts.length > 2 ? parts[2] : "", "debug", false, "platform", meta[0],
                    "device", meta.length > 4 ? meta[4] : "");
            JsonObject saved = obj("id", s.next(), "company_id", s.company.get("id").getAsInt(), "booking_id", b.id,
                    "user_id", u.id, "text", r.f("text"), "user_agent", agent, "read_by_backend_user_id", false, "is_read", false);
            JsonObject stored = saved.deepCopy();
            for (String k : new String[]{"improve_arrival_time", "improve_driver", "improve_car", "improve_pickup_location"}) {
                stored.addProperty(k, Boolean.parseBoolean(r.f(k)));
            }
            s.feedbacks.add(stored);
            return data(saved);
        });
    }

    // ---- helpers ----

    interface Filter {
        boolean test(Booking b);
    }

    static List<Booking> mine(State s, User u, Filter filter) {
        List<Booking> found = new ArrayList<>();
        for (Booking b : s.bookings) {
            if (b.userId != u.id) continue;
            tick(s, b);
            if (filter.test(b)) found.add(b);
        }
        return found;
    }

    private static JsonArray journeys(State s, User u, Filter filter) {
        return State.arr(mine(s, u, filter), s::journeyJson);
    }

    static Booking own(State s, User u, int id) {
        Booking b = State.find(s.bookings, id);
        if (b == null) throw error(445, "Booking not found");
        if (b.userId != u.id) throw error(403, "The booking belongs to someone else");
        return b;
    }

    private static boolean flag(State s, String key) {
        JsonElement e = s.booking().get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static List<double[]> route(double[] pickup, String vias, double[] destination) {
        List<double[]> route = new ArrayList<>();
        route.add(pickup);
        if (vias != null && !vias.isEmpty()) {
            for (JsonElement v : JsonParser.parseString(vias).getAsJsonArray()) route.add(CompanyRoutes.latLng(v.getAsString(), null));
        }
        if (destination != null) route.add(destination);
        return route;
    }

    /** The pickup or destination the fields name: a saved place by id, or a position with an address. */
    static Place place(State s, User u, Request r, String prefix) {
        Place source;
        if (r.has(prefix + "_favorite_place_id")) {
            source = PlaceRoutes.mine(s.favorites, u, Integer.parseInt(r.f(prefix + "_favorite_place_id")));
        } else if (r.has(prefix + "_recent_place_id")) {
            source = PlaceRoutes.mine(s.recents, u, Integer.parseInt(r.f(prefix + "_recent_place_id")));
        } else if (r.has(prefix + "_point_of_interest_id")) {
            source = State.find(s.gazetteer, Integer.parseInt(r.f(prefix + "_point_of_interest_id")));
        } else if (r.has(prefix + "_rfb_favorite_place_id")) {
            source = State.find(s.favorites, Integer.parseInt(r.f(prefix + "_rfb_favorite_place_id")));
        } else if (r.has(prefix + "_lat") && r.has(prefix + "_lng")) {
            source = new Place();
            source.lat = Double.parseDouble(r.f(prefix + "_lat"));
            source.lng = Double.parseDouble(r.f(prefix + "_lng"));
            source.address = source.name = r.f(prefix + "_address");
        } else {
            return null;
        }
        if (source == null || source.lat == null) throw error(445, "Place not found");
        Place p = source.copy();
        p.id = s.next();
        return p;
    }

    private static boolean samePlace(Place a, Place b) {
        return b != null && State.km(a.lat, a.lng, b.lat, b.lng) < 0.01;
    }

    static Instant pickupAt(State s, String text, int errorCode) {
        if (text == null) throw error(errorCode, "pickup_at is required");
        Instant at;
        try {
            at = OffsetDateTime.parse(text).toInstant();
        } catch (Exception e) {
            at = LocalDateTime.parse(text).atZone(ZoneId.of(State.str(s.company, "timezone"))).toInstant();
        }
        if (at.isBefore(Instant.now().plusMillis(CompanyRoutes.MINIMUM_PREBOOKING_MS).minusSeconds(300))) {
            throw error(errorCode, "Pre-bookings must be at least 30 minutes ahead");
        }
        return at;
    }

    private static void vehicle(State s, Booking b, Request r) {
        if (b.vehicleType != null && !r.has("wav") && !r.has("vehicle_type")) return;
        b.wav = "true".equals(r.f("wav"));
        String key = b.wav ? "wav" : r.has("vehicle_type") ? r.f("vehicle_type") : b.vehicleType == null ? "any" : b.vehicleType;
        if (!"any".equals(key) && !s.vehicleType(key).key.equals(key)) throw error(412, "Unknown car type " + key);
        b.vehicleType = key;
    }

    /** The payment method the fields name, checked to be the user's. */
    static void payment(State s, User u, Booking b, Request r) {
        String type = r.f("payment_type");
        if (type == null) return;
        if (r.has("extras[googlePayToken]")) type = "google_pay";
        switch (type) {
            case "card":
                if (!r.has("card_id") && "google_pay".equals(b.payType)) return;
                b.cardId = PaymentRoutes.usableCard(s, u, Integer.parseInt(String.valueOf(r.f("card_id")))).id;
                b.accountId = 0;
                break;
            case "account":
                State.Account account = AccountRoutes.usableAccount(s, u, Integer.parseInt(String.valueOf(r.f("account_id"))), 452);
                Map<String, String> values = new HashMap<>();
                for (Map.Entry<String, String> f : r.form.entrySet()) {
                    String key = f.getKey();
                    if (key.startsWith("account_validation_fields[")) values.put(key.substring(26, key.length() - 1), f.getValue());
                }
                AccountRoutes.checkFields(account, values, 489);
                b.accountValues.clear();
                b.accountValues.putAll(values);
                b.accountId = account.id;
                b.cardId = 0;
                break;
            case "cash":
            case "google_pay":
            case "txt_pay":
                b.cardId = 0;
                b.accountId = 0;
                break;
            default:
                throw error(412, "Unknown payment type " + type);
        }
        b.payType = type;
    }

    private static void reward(State s, User u, Booking b, Request r) {
        if ("true".equals(r.f("detach_reward"))) b.rewardId = 0;
        if (!r.has("reward_id")) return;
        UserReward reward = State.find(s.rewards, Integer.parseInt(r.f("reward_id")));
        if (reward == null || reward.userId != u.id) throw error(445, "Reward not found");
        if (reward.used) throw error(473, "The reward has been used");
        if (reward.expireAt != null && reward.expireAt.isBefore(Instant.now())) throw error(470, "The reward has expired");
        b.rewardId = reward.id;
    }

    private static void tip(Booking b, Request r) {
        if (r.has("tip_driver_percentage")) b.tipPercentage = Integer.parseInt(r.f("tip_driver_percentage"));
        if (r.has("tip_amount")) b.tipAmount = Integer.parseInt(r.f("tip_amount"));
    }

    private static double total(State s, Booking b) {
        double net = Math.max(0, b.fare - s.discount(b, State.find(s.rewards, b.rewardId)));
        return Math.round((net + s.tip(b, b.fare)) * 100) / 100.0;
    }

    // ---- dispatch moves ----

    /** A booking nobody drives takes its next step once autoDispatchMs has passed since its last one. */
    static void tick(State s, Booking b) {
        if (s.autoDispatchMs <= 0) return;
        Instant now = Instant.now();
        if ("scheduled".equals(b.state) && now.isAfter(b.pickupAt.minusSeconds(15 * 60))) {
            b.state = "requested";
            b.specialState = "active-dispatched";
            b.stateAt = now;
            return;
        }
        double done = Math.min(1, (now.toEpochMilli() - b.stateAt.toEpochMilli()) / (double) s.autoDispatchMs);
        Driver d = State.find(s.drivers, b.driverId);
        if (d != null && "en-route".equals(b.state)) move(d, b.driverFrom[0], b.driverFrom[1], b.pickup, done);
        if (d != null && "to-destination".equals(b.state) && b.destination != null) {
            move(d, b.pickup.lat, b.pickup.lng, b.destination, done);
        }
        if (done < 1) return;
        switch (b.state) {
            case "requested":
                if (s.nearestFree(b.wav ? "wav" : b.vehicleType, b.pickup.lat, b.pickup.lng) != null) assign(s, b);
                break;
            case "en-route":
                arrive(s, b);
                break;
            case "arrived":
                onBoard(s, b);
                break;
            case "to-destination":
                complete(s, b, 0);
                break;
            default:
        }
    }

    private static void move(Driver d, double fromLat, double fromLng, Place to, double done) {
        d.heading = Math.toDegrees(Math.atan2(to.lng - fromLng, to.lat - fromLat));
        d.lat = fromLat + (to.lat - fromLat) * done;
        d.lng = fromLng + (to.lng - fromLng) * done;
    }

    static Driver assign(State s, Booking b) {
        if (!"requested".equals(b.state) && !"scheduled".equals(b.state)) throw new IllegalStateException("Booking " + b.id + " is " + b.state);
        Driver d = s.nearestFree(b.wav ? "wav" : b.vehicleType, b.pickup.lat, b.pickup.lng);
        if (d == null) throw new IllegalStateException("No free driver for booking " + b.id);
        d.busy = true;
        b.driverId = d.id;
        b.driverFrom = new double[]{d.lat, d.lng};
        if ("scheduled".equals(b.state)) b.specialState = "active-dispatched";
        b.state = "en-route";
        b.dispatchedAt = b.stateAt = Instant.now();
        return d;
    }

    static void arrive(State s, Booking b) {
        Driver d = State.find(s.drivers, b.driverId);
        if (d == null) throw new IllegalStateException("Booking " + b.id + " has no driver");
        d.lat = b.pickup.lat;
        d.lng = b.pickup.lng;
        b.state = "arrived";
        b.arrivedAt = b.stateAt = Instant.now();
    }

    static void onBoard(State s, Booking b) {
        if (State.find(s.drivers, b.driverId) == null) throw new IllegalStateException("Booking " + b.id + " has no driver");
        b.state = "to-destination";
        b.stateAt = Instant.now();
    }

    static void complete(State s, Booking b, double fare) {
        Driver d = State.find(s.drivers, b.driverId);
        if (d != null) {
            d.busy = false;
            if (b.destination != null) {
                d.lat = b.destination.lat;
                d.lng = b.destination.lng;
            }
        }
        b.state = "completed";
        b.completedAt = b.stateAt = Instant.now();
        b.fare = fare > 0 ? Math.round(fare * 100) / 100.0 : s.fare(b);
        b.charged = total(s, b);
        UserReward reward = State.find(s.rewards, b.rewardId);
        if (reward != null) reward.used = true;
        charge(s, b);
    }

    /** Charges the booking's method: a card flagged for 3-D Secure asks for it first. */
    static void charge(State s, Booking b) {
        Card c = "card".equals(b.payType) ? State.find(s.cards, b.cardId) : null;
        if (c != null && c.needsAuth) {
            b.authId = PaymentRoutes.newAuth(s, "booking", b.id, b.returnUrl).id;
            b.payState = "request_authentication";
        } else {
            b.payState = "succeeded";
        }
    }

    /** Cancels for the user; the company's fee applies once the driver has arrived. */
    static void cancel(State s, Booking b, String reason) {
        if (b.state.startsWith("cancelled")) throw error(460, "The booking is already cancelled");
        if (FINISHED.contains(b.state) || "to-destination".equals(b.state)) throw error(464, "The booking can't be cancelled now");
        Instant now = Instant.now();
        int fee = s.bookingRule("cancellation_fee");
        boolean late = "arrived".equals(b.state);
        Driver d = State.find(s.drivers, b.driverId);
        if (d != null) d.busy = false;
        b.state = "cancelled-user";
        b.userCancelledAt = b.stateAt = now;
        b.cancelReason = reason;
        PreAuth p = State.find(s.preAuths, b.preAuthId);
        if (p != null) p.state = "released";
        if (fee > 0 && late) {
            b.feeTriggered = true;
            b.fare = fee;
            b.charged = fee;
            charge(s, b);
        }
    }
}
