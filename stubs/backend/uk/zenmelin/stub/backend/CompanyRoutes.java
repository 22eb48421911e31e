// Part of the backend stand-in for the app's company REST backend, which can't be had here:
// the company, its regions, the app settings and the map data (HelpersApi, CompaniesApi, MapApi).
package uk.zenmelin.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import uk.zenmelin.stub.backend.State.Driver;
import uk.zenmelin.stub.backend.State.Place;

import java.time.Instant;

import static uk.zenmelin.stub.backend.State.data;
import static uk.zenmelin.stub.backend.State.obj;

final class CompanyRoutes {

    /** Kilometres around the territory centre the company serves. */
    static final double SERVICE_RADIUS_KM = 60;
    static final long MINIMUM_PREBOOKING_MS = 30 * 60 * 1000;

    private CompanyRoutes() {
    }

    static void register(BackendServer server) {
        State s = server.state;

        server.on("GET", "settings", r -> data(obj("pre_auth_min_pickup_minutes_with_offset", 60,
                "poll_active_booking_delay", 5000, "poll_requesting_booking_delay", 3000)));

        server.on("GET", "companies/default", r -> data(s.company));

        // One company serves every region here.
        server.on("GET", "companies/region", r -> data(s.company));

        server.on("GET", "map", r -> {
            double[] pin = latLng(r.query.get("pin"), center(s));
            String type = "true".equals(r.query.get("wav")) ? "wav" : r.query.get("vehicle_type");
            double[] topLeft = latLng(r.query.get("top_left"), null), bottomRight = latLng(r.query.get("bottom_right"), null);
            JsonArray drivers = new JsonArray();
            Integer eta = null;
            boolean carNear = false; // a free car of the type within 10 km of the pin can come now
            for (Driver d : s.drivers) {
                if (d.busy || (type != null && !"any".equals(type) && !d.vehicleType.equals(type))) continue;
                carNear |= near(d.lat, d.lng, pin, null, null);
                if (!near(d.lat, d.lng, pin, topLeft, bottomRight)) continue;
                JsonObject json = s.driverJson(d, pin[0], pin[1]);
                drivers.add(json);
                int minutes = json.get("eta").getAsInt();
                if (eta == null || minutes < eta) eta = minutes;
            }
            JsonArray pois = new JsonArray();
            for (Place p : s.gazetteer) if (near(p.lat, p.lng, pin, topLeft, bottomRight)) pois.add(s.placeJson(p));
            boolean hasService = State.km(pin[0], pin[1], center(s)[0], center(s)[1]) <= SERVICE_RADIUS_KM;
            return data(obj("company_code", State.str(s.company, "code"), "eta", eta == null ? 0 : eta,
                    "minimum_prebooking_time", MINIMUM_PREBOOKING_MS / 60000, "has_service", hasService, "can_book_asap", hasService && carNear,
                    "can_book_vehicle_type", true, "pubnub_token_ttl", Instant.now().plusSeconds(3600),
                    "pubnub_token", "stand-in", "driver_signup_url", "", "driver_locations", drivers, "pois", pois,
                    "extra", obj("company", s.company, "vehicle_types", State.arr(s.vehicleTypes, s::vehicleTypeJson))));
        });
    }

    static double[] center(State s) {
        return new double[]{s.company.get("territory_center_lat").getAsDouble(), s.company.get("territory_center_lng").getAsDouble()};
    }

    /** "lat,lng" as {lat, lng}, or the fallback when absent. */
    static double[] latLng(String text, double[] fallback) {
        if (text == null || !text.contains(",")) return fallback;
        String[] parts = text.split(",");
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    /** Inside the map's box when one is given, else within 10 km of the pin. */
    private static boolean near(double lat, double lng, double[] pin, double[] topLeft, double[] bottomRight) {
        if (topLeft != null && bottomRight != null) {
            return lat <= topLeft[0] && lat >= bottomRight[0] && lng >= topLeft[1] && lng <= bottomRight[1];
        }
        return State.km(lat, lng, pin[0], pin[1]) <= 10;
    }
}
