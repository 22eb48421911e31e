// Part of the backend stand-in for the app's company REST backend, which can't be had here:
// business accounts, their members and invitations (AccountApi, PaymentApi's account list).
package uk.zenmelin.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import uk.zenmelin.stub.backend.State.Account;
import uk.zenmelin.stub.backend.State.Member;
import uk.zenmelin.stub.backend.State.User;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static uk.zenmelin.stub.backend.BackendServer.error;
import static uk.zenmelin.stub.backend.State.ROLE_ADMIN;
import static uk.zenmelin.stub.backend.State.ROLE_MANAGER;
import static uk.zenmelin.stub.backend.State.ROLE_OWNER;
import static uk.zenmelin.stub.backend.State.ROLE_USER;
import static uk.zenmelin.stub.backend.State.data;
import static uk.zenmelin.stub.backend.State.obj;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(BackendServer server) {
        State s = server.state;

        server.on("GET", "accounts", r -> {
            User u = r.user();
            JsonArray list = new JsonArray();
            for (Account a : s.accounts) if (s.membership(a.id, u.id) != null) list.add(s.accountJson(a, u));
            return data(list);
        });

        server.on("GET", "accounts/check-name", r -> data(obj("exists", byName(s, r.f("name")) != null)));

        server.on("POST", "accounts", r -> {
            User u = r.user();
            String name = r.f("name");
            if (name == null || name.trim().isEmpty()) throw error(412, "A name is required");
            if (byName(s, name) != null) throw error(412, "An account has this name");
            Account a = new Account();
            a.id = s.next();
            a.name = name.trim();
            a.type = String.valueOf(r.f("type")).toLowerCase(Locale.ROOT);
            a.adminEmail = r.f("admin_email");
            if (r.has("card_id")) a.cardId = PaymentRoutes.ownCard(s, u, Integer.parseInt(r.f("card_id"))).id;
            if (State.ACCOUNT_CARD.equals(a.type) && a.cardId == 0) throw error(412, "A card account needs a card");
            for (Map.Entry<String, String> f : r.form.entrySet()) a.details.put(f.getKey(), f.getValue());
            s.accounts.add(a);
            Member owner = new Member();
            owner.id = s.next();
            owner.accountId = a.id;
            owner.userId = u.id;
            owner.type = ROLE_OWNER;
            owner.accepted = true;
            s.members.add(owner);
            return data(s.accountJson(a, u));
        });

        server.on("GET", "accounts/{id}/members", r -> {
            Account a = account(s, r.id());
            member(s, a, r.user(), false);
            String search = r.query.get("search");
            List<JsonObject> found = new ArrayList<>();
            for (Member m : s.members) {
                if (m.accountId != a.id) continue;
                JsonObject json = s.memberJson(m);
                JsonObject user = json.getAsJsonObject("user");
                String text = (State.str(user, "first_name") + " " + State.str(user, "last_name") + " " + State.str(user, "email")
                        + " " + State.str(user, "phone")).toLowerCase(Locale.ROOT);
                if (search == null || text.contains(search.toLowerCase(Locale.ROOT).trim())) found.add(json);
            }
            String url = "accounts/" + a.id + "/members" + (search == null ? "" : "?search=" + URLEncoder.encode(search, "UTF-8"));
            return server.paged(found, BackendServer.page(r), 20, url);
        });

        server.on("POST", "accounts/{id}/members", r -> {
            User u = r.user();
            Account a = account(s, r.id());
            Member inviter = member(s, a, u, true);
            for (Map.Entry<String, String> f : r.form.entrySet()) {
                if (f.getKey().startsWith("phone_numbers[")) {
                    invite(s, a, inviter, f.getKey().substring("phone_numbers[".length(), f.getKey().length() - 1), f.getValue());
                }
            }
            return data(s.accountJson(a, u));
        });

        server.on("POST", "accounts/{id}/leave", r -> {
            User u = r.user();
            Member m = s.membership(account(s, r.id()).id, u.id);
            if (m == null) throw error(445, "Not a member");
            if (ROLE_OWNER.equals(m.type)) throw error(403, "The owner can't leave the account");
            s.members.remove(m);
            return data(obj("left", true));
        });

        server.on("POST", "accounts/{id}/validate", r -> {
            Account a = account(s, r.id());
            member(s, a, r.user(), false);
            checkFields(a, r.form, 412);
            return data(obj("validated", true));
        });

        server.on("PATCH", "accounts/{id}", r -> {
            User u = r.user();
            Account a = account(s, r.id());
            Member m = member(s, a, u, false);
            if (!ROLE_OWNER.equals(m.type) && !ROLE_ADMIN.equals(m.type)) throw error(403, "Only an admin can change the account");
            if (r.has("name")) {
                Account other = byName(s, r.f("name"));
                if (other != null && other != a) throw error(412, "An account has this name");
                a.name = r.f("name").trim();
            }
            if (r.has("admin_email")) a.adminEmail = r.f("admin_email");
            if (r.has("card_id")) a.cardId = PaymentRoutes.ownCard(s, u, Integer.parseInt(r.f("card_id"))).id;
            return data(s.accountJson(a, u));
        });

        server.on("DELETE", "accounts/{id}", r -> {
            Account a = account(s, r.id());
            if (!ROLE_OWNER.equals(member(s, a, r.user(), false).type)) throw error(403, "Only the owner can delete the account");
            s.accounts.remove(a);
            s.members.removeIf(m -> m.accountId == a.id);
            return data(obj("left", true));
        });

        server.on("POST", "account-members/{id}/accept", r -> {
            Member m = memberById(s, r.id());
            member(s, account(s, m.accountId), r.user(), true);
            if (m.accepted) throw error(451, "Already accepted");
            m.accepted = true;
            return data(obj("accepted", true));
        });

        // {id}: the inviting member (the inbox's relation_id); the user's own invited (or applied) membership is accepted.
        server.on("POST", "account-members/{id}/accept-invitation", r -> {
            Member m = s.membership(memberById(s, r.id()).accountId, r.user().id);
            if (m == null) throw error(445, "No invitation to this account");
            if (m.accepted) throw error(451, "Already accepted");
            m.accepted = true;
            return data(s.memberJson(m));
        });

        server.on("PATCH", "account-members/{id}", r -> {
            Member m = memberById(s, r.id());
            Member me = member(s, account(s, m.accountId), r.user(), false);
            if (!ROLE_OWNER.equals(me.type) && !ROLE_ADMIN.equals(me.type)) throw error(403, "Only an admin can change permissions");
            if (ROLE_OWNER.equals(m.type)) throw error(403, "The owner's permissions can't change");
            String type = String.valueOf(r.f("type")).toLowerCase(Locale.ROOT);
            if (!ROLE_USER.equals(type) && !ROLE_MANAGER.equals(type) && !ROLE_ADMIN.equals(type)) throw error(412, "Unknown type " + type);
            m.type = type;
            return data(s.memberJson(m));
        });

        server.on("DELETE", "account-members/{id}", r -> {
            User u = r.user();
            Member m = memberById(s, r.id());
            // users decline their own invitation (or withdraw an application) here; members leave with accounts/{id}/leave
            if (m.userId != u.id) member(s, account(s, m.accountId), u, true);
            else if (m.accepted) throw error(403, "Members leave the account instead");
            if (ROLE_OWNER.equals(m.type)) throw error(451, "The owner can't be removed");
            s.members.remove(m);
            return data(obj("kicked", true));
        });
    }

    /** Each field's value (keyed by field id) must be given if required and match the field's regex, else the [refusal] code. */
    static void checkFields(Account a, Map<String, String> values, int refusal) {
        for (JsonElement e : a.fields) {
            JsonObject f = e.getAsJsonObject();
            String value = values.get(State.str(f, "id"));
            boolean empty = value == null || value.isEmpty();
            if (empty ? f.get("required").getAsBoolean() : !value.matches(State.str(f, "regex").replace("/", ""))) {
                throw error(refusal, "Invalid " + State.str(f, "title"));
            }
        }
    }

    /** An account the user may pay with: one they have joined; else the [refusal] code. */
    static Account usableAccount(State s, User u, int id, int refusal) {
        Account a = State.find(s.accounts, id);
        Member m = a == null ? null : s.membership(a.id, u.id);
        if (m == null || !m.accepted) throw error(refusal, "Not a member of the account");
        return a;
    }

    private static Account account(State s, int id) {
        Account a = State.find(s.accounts, id);
        if (a == null) throw error(445, "Account not found");
        return a;
    }

    private static Account byName(State s, String name) {
        for (Account a : s.accounts) if (name != null && a.name.equalsIgnoreCase(name.trim())) return a;
        return null;
    }

    private static Member memberById(State s, int id) {
        Member m = State.find(s.members, id);
        if (m == null) throw error(445, "Member not found");
        return m;
    }

    /** The user's accepted membership of the account; {@code manage}: one that may manage members. */
    private static Member member(State s, Account a, User u, boolean manage) {
        Member m = s.membership(a.id, u.id);
        if (m == null || !m.accepted) throw error(403, "Not a member of the account");
        if (manage && ROLE_USER.equals(m.type)) throw error(403, "Only admins and managers manage members");
        return m;
    }

    private static void invite(State s, Account a, Member inviter, String phone, String name) {
        String key = State.phoneKey(State.str(s.company, "country_code"), phone);
        User u = s.userByPhone(State.str(s.company, "country_code"), key);
        for (Member m : s.members) {
            if (m.accountId == a.id && (key.equals(m.phone) || (u != null && m.userId == u.id))) return;
        }
        Member m = new Member();
        m.id = s.next();
        m.accountId = a.id;
        m.userId = u == null ? 0 : u.id;
        m.phone = key;
        m.name = name;
        m.type = ROLE_USER;
        m.invitedBy = inviter.id;
        s.members.add(m);
        if (u != null) notifyInvitation(s, m);
    }

    /** The invited user's inbox message; its relation_id is the inviting member. */
    static void notifyInvitation(State s, Member m) {
        Account a = State.find(s.accounts, m.accountId);
        Member inviter = State.find(s.members, m.invitedBy);
        User from = inviter == null ? null : State.find(s.users, inviter.userId);
        String who = from == null ? "You have" : (from.firstName + " " + from.lastName).trim() + " has";
        ContentRoutes.addInbox(s, m.userId, "Join " + a.name, who + " invited you to join the business account " + a.name + ".",
                State.INBOX_ACCOUNT_INVITE, m.invitedBy);
    }
}
