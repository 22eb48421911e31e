// Part of the backend stand-in for the app's company REST backend, which can't be had here:
// the inbox, the help topics and the terms changes (InboxApi, HelpApi, TermsApi).
package uk.zenmelin.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import uk.zenmelin.stub.backend.State.Inbox;
import uk.zenmelin.stub.backend.State.Terms;
import uk.zenmelin.stub.backend.State.User;

import java.util.ArrayList;
import java.util.List;

import static uk.zenmelin.stub.backend.BackendServer.error;
import static uk.zenmelin.stub.backend.State.data;
import static uk.zenmelin.stub.backend.State.obj;

final class ContentRoutes {

    private ContentRoutes() {
    }

    static void register(BackendServer server) {
        State s = server.state;

        server.on("GET", "inbox", r -> {
            User u = r.user();
            List<JsonObject> mine = new ArrayList<>();
            for (int i = s.inbox.size() - 1; i >= 0; i--) if (s.inbox.get(i).userId == u.id) mine.add(s.inboxJson(s.inbox.get(i)));
            return server.paged(mine, BackendServer.page(r), 20, "inbox");
        });

        server.on("DELETE", "inbox/{id}", r -> {
            s.inbox.remove(own(s, r.user(), r.id()));
            return data(obj("deleted", true));
        });

        server.on("POST", "inbox/{id}/read", r -> {
            own(s, r.user(), r.id()).read = true;
            return data(obj("read", true));
        });

        server.on("GET", "help", r -> data(help(s)));

        server.on("GET", "terms/changes", r -> {
            Terms t = latest(s);
            return t == null ? data(null) : data(obj("id", t.id, "company_id", s.company.get("id").getAsInt(), "title", t.title,
                    "content", t.content, "created_at", t.createdAt, "updated_at", t.createdAt));
        });

        server.on("GET", "terms/changes/status", r -> {
            User u = r.userOrNull();
            Terms t = latest(s);
            // true: the user has accepted the latest terms (nothing to show)
            return obj("status", u == null || t == null || u.acceptedTerms >= t.id);
        });

        server.on("POST", "terms/changes", r -> {
            User u = r.user();
            boolean accepted = Boolean.parseBoolean(r.f("accepted"));
            if (accepted && latest(s) != null) u.acceptedTerms = latest(s).id;
            return obj("accepted", accepted);
        });
    }

    static Terms latest(State s) {
        return s.terms.isEmpty() ? null : s.terms.get(s.terms.size() - 1);
    }

    static void addInbox(State s, int userId, String title, String message, String type, int relationId) {
        Inbox i = new Inbox();
        i.id = s.next();
        i.userId = userId;
        i.title = title;
        i.message = message;
        i.type = type;
        i.relationId = relationId;
        s.inbox.add(i);
    }

    private static Inbox own(State s, User u, int id) {
        Inbox i = State.find(s.inbox, id);
        if (i == null || i.userId != u.id) throw error(445, "Message not found");
        return i;
    }

    /** Help topics; the answers about fees and payment methods are made from the company's current rules. */
    private static JsonArray help(State s) {
        String company = State.str(s.company, "name");
        int fee = s.bookingRule("cancellation_fee");
        String cancelling = fee > 0
                ? "Cancelling is free until your driver has arrived. After that, a fee of " + s.money(fee) + " is charged."
                : "Cancelling a booking is free.";
        boolean googlePay = s.company.getAsJsonObject("configs").getAsJsonObject("payment").get("google_pay").getAsBoolean();
        String methods = "You can pay by card, in cash to the driver" + (googlePay ? ", with Google Pay" : "")
                + " or with a business account you belong to.";
        String email = s.configString("general", "email");
        return arr(
                topic("Booking a ride",
                        category("Making a booking",
                                article("How do I book a ride?", "Set your pickup on the map, choose a destination and a car type, then tap Book. " + company + " sends the nearest free driver."),
                                article("Can I book for later?", "Yes: choose a pickup time at least " + CompanyRoutes.MINIMUM_PREBOOKING_MS / 60000 + " minutes ahead. You can change or cancel the booking under Bookings until a driver is on the way.")),
                        category("Cancelling",
                                article("Is there a cancellation fee?", cancelling))),
                topic("Payments",
                        category("Payment methods",
                                article("Which payment methods can I use?", methods),
                                article("How do I add a card?", "Open Payment, tap Add card and enter the card's details. Your bank may ask you to confirm the card.")),
                        category("Promo codes and rewards",
                                article("How do I use a promo code?", "Enter the code under Rewards. Each code can be redeemed once, and the reward comes off the fare of the ride you choose it for."))),
                topic("Your account",
                        category("Profile",
                                article("How do I change my phone number?", "Open your profile and enter the new number. We send a code by SMS to confirm it."),
                                article("How do I close my account?", "Write to us at " + email + " and we will close it.")),
                        category("Business accounts",
                                article("What is a business account?", "A business account lets a team pay for rides together. Its admins invite teammates and choose who may manage it."))));
    }

    private static JsonArray arr(JsonObject... items) {
        JsonArray a = new JsonArray();
        for (JsonObject o : items) a.add(o);
        return a;
    }

    private static JsonObject topic(String name, JsonObject... categories) {
        return obj("name", name, "categories", arr(categories));
    }

    private static JsonObject category(String name, JsonObject... articles) {
        return obj("name", name, "articles", arr(articles));
    }

    private static JsonObject article(String title, String content) {
        return obj("title", title, "content", content);
    }
}
