// Part of the backend stand-in for the app's company REST backend, which can't be had here:
// favourite and recent places and the address search over a small gazetteer
// (FavoritePlacesApi, RecentPlacesApi, AddressesApi).
package uk.zenmelin.stub.backend;

import com.google.gson.JsonArray;
import uk.zenmelin.stub.backend.State.Member;
import uk.zenmelin.stub.backend.State.Place;
import uk.zenmelin.stub.backend.State.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static uk.zenmelin.stub.backend.BackendServer.error;
import static uk.zenmelin.stub.backend.State.data;
import static uk.zenmelin.stub.backend.State.obj;

final class PlaceRoutes {

    static final int MAX_FAVORITES = 20, MAX_RECENTS = 10;

    private PlaceRoutes() {
    }

    static void register(BackendServer server) {
        State s = server.state;

        server.on("GET", "favorite/places", r -> data(State.arr(own(s.favorites, r.user()), s::placeJson)));

        // Places of an account are the favourites its owner and admins keep.
        server.on("GET", "favorite/places-rfb", r -> {
            int accountId = Integer.parseInt(r.f("account_id"));
            AccountRoutes.usableAccount(s, r.user(), accountId, 403);
            JsonArray places = new JsonArray();
            for (Member m : s.members) {
                if (m.accountId != accountId || !(State.ROLE_OWNER.equals(m.type) || State.ROLE_ADMIN.equals(m.type))) continue;
                for (Place p : s.favorites) {
                    if (p.userId == m.userId && p.lat != null) places.add(withType(s.placeJson(p), "favorite_account"));
                }
            }
            return data(places);
        });

        server.on("POST", "favorite/places", r -> {
            User u = r.user();
            List<Place> mine = own(s.favorites, u);
            String type = r.f("type") == null || r.f("type").isEmpty() ? "favorite" : r.f("type");
            if (mine.size() >= MAX_FAVORITES) throw error(450, "Too many favourite places");
            for (Place p : mine) if (("home".equals(type) || "work".equals(type)) && type.equals(p.type)) throw error(451, "Already saved");
            Place p = new Place();
            p.id = s.next();
            p.userId = u.id;
            p.type = type;
            edit(p, r);
            s.favorites.add(p);
            return data(s.placeJson(p));
        });

        server.on("PATCH", "favorite/places", r -> {
            Place p = mine(s.favorites, r.user(), Integer.parseInt(r.f("id")));
            edit(p, r);
            return data(s.placeJson(p));
        });

        server.on("DELETE", "favorite/places/{placeId}", r -> {
            s.favorites.remove(mine(s.favorites, r.user(), Integer.parseInt(r.params.get("placeId"))));
            return data(obj("deleted", true));
        });

        server.on("GET", "recent/places", r -> data(State.arr(own(s.recents, r.user()), s::placeJson)));

        server.on("DELETE", "recent/places/{placeId}", r -> {
            s.recents.remove(mine(s.recents, r.user(), Integer.parseInt(r.params.get("placeId"))));
            return data(obj("deleted", true));
        });

        // Gazetteer places whose name or address holds every word of the query, nearest first.
        server.on("GET", "addresses/search", r -> {
            String[] words = String.valueOf(r.f("query") == null ? "" : r.f("query")).toLowerCase(Locale.ROOT).trim().split("\\s+");
            double[] from = r.has("lat") && r.has("lng")
                    ? new double[]{Double.parseDouble(r.f("lat")), Double.parseDouble(r.f("lng"))} : CompanyRoutes.center(s);
            List<Place> found = new ArrayList<>();
            for (Place p : s.gazetteer) {
                String text = (p.name + " " + p.address).toLowerCase(Locale.ROOT);
                boolean all = true;
                for (String w : words) all &= text.contains(w);
                if (all) found.add(p);
            }
            found.sort(Comparator.comparingDouble(p -> State.km(from[0], from[1], p.lat, p.lng)));
            return data(State.arr(found.subList(0, Math.min(10, found.size())), s::placeJson));
        });
    }

    private static com.google.gson.JsonObject withType(com.google.gson.JsonObject place, String type) {
        place.addProperty("type", type);
        return place;
    }

    static List<Place> own(List<Place> places, User u) {
        List<Place> mine = new ArrayList<>();
        for (Place p : places) if (p.userId == u.id) mine.add(p);
        return mine;
    }

    static Place mine(List<Place> places, User u, int id) {
        Place p = State.find(places, id);
        if (p == null || p.userId != u.id) throw error(445, "Place not found");
        return p;
    }

    /** Sets the fields the request carries; an empty lat/lng clears the place's position. */
    private static void edit(Place p, BackendServer.Request r) {
        if (r.has("name")) p.name = r.f("name");
        if (r.has("address")) p.address = r.f("address");
        if (r.has("driver_notes")) p.notes = r.f("driver_notes");
        if (r.has("lat")) p.lat = r.f("lat").isEmpty() ? null : Double.valueOf(r.f("lat"));
        if (r.has("lng")) p.lng = r.f("lng").isEmpty() ? null : Double.valueOf(r.f("lng"));
    }

    /** Records a booked place among the user's recent places (one per spot, newest first). */
    static void remember(State s, int userId, Place place) {
        if (place == null || place.lat == null) return;
        for (Place p : s.recents) {
            if (p.userId == userId && State.km(p.lat, p.lng, place.lat, place.lng) < 0.05) {
                s.recents.remove(p);
                s.recents.add(0, p);
                return;
            }
        }
        Place p = place.copy();
        p.id = s.next();
        p.userId = userId;
        p.type = "recent";
        s.recents.add(0, p);
        List<Place> mine = new ArrayList<>();
        for (Place q : s.recents) if (q.userId == userId) mine.add(q);
        if (mine.size() > MAX_RECENTS) s.recents.remove(mine.get(mine.size() - 1));
    }
}
