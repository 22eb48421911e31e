// Part of the backend stand-in for the app's company REST backend, which can't be had here: an HTTP
// server on this machine (JDK HttpServer, JSON by Gson, state in memory) serving the app's Retrofit
// endpoints. This file: start/stop, routing, request parsing, and the control methods tests use.
package uk.zenmelin.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The backend stand-in. {@code new BackendServer().start(0)} serves on a free loopback port; point the app at
 * {@link #baseUrl()} (system property {@code zenmelin.api.url}).
 */
public class BackendServer {

    /** An error answer: the HTTP status and the app's error code, sent in the RestApiError body. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int http, code;

        ApiError(int http, int code, String message) {
            super(message);
            this.http = http;
            this.code = code;
        }
    }

    /** A verification code (or an e-mail) the stand-in "sent": read it from {@link BackendServer#outbox()}. */
    public static final class Message {
        public final String to, code, text;
        public final java.time.Instant at = java.time.Instant.now();

        Message(String to, String code, String text) {
            this.to = to;
            this.code = code;
            this.text = text;
        }

        @Override
        public String toString() {
            return to + ": " + text;
        }
    }

    /** A non-JSON answer (a page or a photo). */
    static final class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    interface Handler {
        Object handle(Request r) throws Exception;
    }

    /** One request: path parameters, query, form (url-encoded or multipart), JSON body, and the caller. */
    final class Request {
        final String method, path;
        final Map<String, String> params = new HashMap<>(), query = new HashMap<>(), form = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        JsonObject json = new JsonObject();
        final HttpExchange exchange;

        Request(HttpExchange exchange, byte[] body) {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "").replaceFirst("/+$", "");
            parseUrlEncoded(exchange.getRequestURI().getRawQuery(), query);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type;
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), form);
            } else if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else if (body.length > 0 && type.contains("json")) {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) json = e.getAsJsonObject();
            }
        }

        int id() {
            return Integer.parseInt(params.get("id"));
        }

        /** A form field, else a JSON field, else a query parameter. */
        String f(String name) {
            if (form.containsKey(name)) return form.get(name);
            JsonElement e = json.get(name);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return query.get(name);
        }

        boolean has(String name) {
            return f(name) != null;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String token() {
            String t = header("Authorization");
            return t == null ? null : t.replaceFirst("^Bearer ", "").trim();
        }

        State.User userOrNull() {
            Integer id = state.tokens.get(token());
            return id == null ? null : State.find(state.users, id);
        }

        /** The signed-in user; a missing or unknown token is a 401 with code 442, a blocked user code 444. */
        State.User user() {
            State.User u = userOrNull();
            if (u == null) throw new ApiError(401, 442, "Invalid or missing token");
            if (u.blocked) throw error(444, "This account is blocked");
            return u;
        }

        private void parseMultipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String headers = part.substring(0, split);
                String content = part.substring(split + 4).replaceFirst("\r\n$", "");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (!name.find()) continue;
                if (headers.contains("filename=")) {
                    files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    form.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            while (m.find()) names.add(m.group(1));
            pattern = Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)"));
        }
    }

    final State state = new State();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    public BackendServer() {
        UserRoutes.register(this);
        CompanyRoutes.register(this);
        PlaceRoutes.register(this);
        BookingRoutes.register(this);
        PaymentRoutes.register(this);
        AccountRoutes.register(this);
        ContentRoutes.register(this);
    }

    /** Adds a route; earlier routes win, so fixed paths go before paths with a {parameter}. */
    void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    static ApiError error(int code, String message) {
        return new ApiError(code, code, message);
    }

    // ---- lifecycle ----

    /** Serves on 127.0.0.1 at the port (0 = any free port). */
    public synchronized BackendServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, task -> {
            Thread t = new Thread(task, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        synchronized (state) {
            state.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        return this;
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
        server = null;
    }

    /** The base URL the app's Retrofit takes, ending in "/". */
    public String baseUrl() {
        synchronized (state) {
            return state.baseUrl;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Request request = new Request(exchange, readAll(exchange.getRequestBody()));
            Object result;
            synchronized (state) {
                result = dispatch(request);
            }
            if (result instanceof Raw) {
                type = ((Raw) result).type;
                out = ((Raw) result).body;
            } else {
                out = State.GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            ApiError error = e instanceof ApiError ? (ApiError) e
                    : e instanceof NumberFormatException || e instanceof IllegalArgumentException
                    ? new ApiError(412, 412, "Validation failed: " + e.getMessage())
                    : new ApiError(500, 500, String.valueOf(e));
            if (!(e instanceof ApiError)) e.printStackTrace();
            status = error.http;
            // the texts the app shows come from the error's message; a blocked user is pointed at the company
            JsonObject body = State.obj("http_code", error.http, "code", error.code, "message", error.getMessage(),
                    "locale_message", error.getMessage(), "title", "Error", "body", error.getMessage());
            if (error.code == 444) {
                body.addProperty("cta_title", "Contact us");
                body.addProperty("cta", "mailto:" + state.configString("general", "email"));
            }
            out = State.GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(Request request) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(request.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(request.method)) continue;
            for (int i = 0; i < route.names.size(); i++) {
                request.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
            }
            return route.handler.handle(request);
        }
        throw pathKnown ? error(405, "Method not allowed") : error(404, "Not found: " + request.path);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static void parseUrlEncoded(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A page of items as the app's PagedDataResponse; {@code url} is the list's URL without the page. */
    JsonObject paged(List<? extends JsonElement> items, int page, int size, String url) {
        int from = Math.min(items.size(), (Math.max(page, 1) - 1) * size), to = Math.min(items.size(), from + size);
        com.google.gson.JsonArray data = new com.google.gson.JsonArray();
        for (JsonElement e : items.subList(from, to)) data.add(e);
        Integer next = to < items.size() ? page + 1 : null;
        String link = next == null ? null : state.baseUrl + url + (url.contains("?") ? "&" : "?") + "page=" + next;
        JsonObject pagination = State.obj("total", items.size(), "next_page", next, "previous_page", page > 1 ? page - 1 : null,
                "links", State.obj("next", link));
        return State.obj("data", data, "meta", State.obj("pagination", pagination));
    }

    static int page(Request r) {
        String p = r.query.get("page");
        return p == null || p.isEmpty() ? 1 : Integer.parseInt(p);
    }

    // ---- control methods (for tests and the start command) ----

    /** Every verification code (and e-mail) the stand-in has "sent", oldest first. */
    public List<Message> outbox() {
        synchronized (state) {
            return new ArrayList<>(state.outbox);
        }
    }

    /** The last code sent to a phone number in any form ("+447700900123", "07700 900123" for GB), or null. */
    public String lastCode(String phone) {
        synchronized (state) {
            for (int i = state.outbox.size() - 1; i >= 0; i--) {
                Message m = state.outbox.get(i);
                if (m.code != null && State.phoneKey("GB", m.to).equals(State.phoneKey("GB", phone))) return m.code;
            }
            return null;
        }
    }

    /** Bookings nobody drives take their next step when read this long after their last one; 0 turns that off. */
    public void setAutoDispatch(long delayMs) {
        synchronized (state) {
            state.autoDispatchMs = delayMs;
        }
    }

    /** The company as served; a live object: change its rules (e.g. configs.booking.preauth) between requests. */
    public JsonObject company() {
        return state.company;
    }

    /** Adds a user (phone in national or "+" form) and returns its id; the password may be null. */
    public int addUser(String phoneCountry, String phoneNumber, String firstName, String lastName, String email, String password) {
        synchronized (state) {
            return UserRoutes.createUser(state, phoneCountry, phoneNumber, firstName, lastName, email, password).id;
        }
    }

    /** A new token for the user, as if it had signed in. */
    public String signIn(int userId) {
        synchronized (state) {
            return state.issueToken(State.find(state.users, userId));
        }
    }

    /** The company blocks the user: every request it makes with a token is refused with code 444. */
    public void blockUser(int userId) {
        synchronized (state) {
            State.find(state.users, userId).blocked = true;
        }
    }

    /** The id of the user with this e-mail or phone number, or -1. */
    public int findUser(String emailOrPhone) {
        synchronized (state) {
            State.User u = state.userByEmail(emailOrPhone);
            if (u == null) u = state.userByPhone(State.str(state.company, "country_code"), emailOrPhone);
            return u == null ? -1 : u.id;
        }
    }

    /** Dispatch gives the booking its nearest free driver, who sets off (state "en-route"); returns the driver id. */
    public int assignDriver(int bookingId) {
        synchronized (state) {
            return BookingRoutes.assign(state, booking(bookingId)).id;
        }
    }

    /** The driver is at the pickup (state "arrived"). */
    public void driverArrived(int bookingId) {
        synchronized (state) {
            BookingRoutes.arrive(state, booking(bookingId));
        }
    }

    /** The passenger is on board (state "to-destination"). */
    public void passengerOnBoard(int bookingId) {
        synchronized (state) {
            BookingRoutes.onBoard(state, booking(bookingId));
        }
    }

    /** The ride ends with this fare (0 = the fare of the route) and the payment is charged. */
    public void complete(int bookingId, double fare) {
        synchronized (state) {
            BookingRoutes.complete(state, booking(bookingId), fare);
        }
    }

    /** The booking's charge fails (it is completed first if needed): it becomes outstanding until paid. */
    public void paymentFailed(int bookingId) {
        synchronized (state) {
            State.Booking b = booking(bookingId);
            if (!"completed".equals(b.state)) BookingRoutes.complete(state, b, 0);
            b.payState = "failed";
        }
    }

    /** The card's next charges, pre-auths and saves need 3-D Secure. */
    public void requireCardAuthentication(int cardId) {
        synchronized (state) {
            State.find(state.cards, cardId).needsAuth = true;
        }
    }

    /** The user's bank asks for 3-D Secure on each card the user adds from now on; the card can't pay until then. */
    public void requireNewCardAuthentication(int userId) {
        synchronized (state) {
            State.find(state.users, userId).newCardsNeedAuth = true;
        }
    }

    /** The company marks the user as VIP (or not); their bookings are VIP bookings. */
    public void setVip(int userId, boolean vip) {
        synchronized (state) {
            State.find(state.users, userId).vip = vip;
        }
    }

    /** The booking's payment needs 3-D Secure now (an Adyen redirect action in payment.authenticatable). */
    public void requireBookingAuthentication(int bookingId) {
        synchronized (state) {
            State.Booking b = booking(bookingId);
            b.authId = PaymentRoutes.newAuth(state, "booking", b.id, b.returnUrl).id;
            b.payState = "request_authentication";
        }
    }

    /** Publishes changed terms that every user must accept; the company flags them. */
    public void publishTerms(String title, String content) {
        synchronized (state) {
            State.Terms t = new State.Terms();
            t.id = state.next();
            t.title = title;
            t.content = content;
            state.terms.add(t);
            state.company.getAsJsonObject("configs").getAsJsonObject("general").addProperty("terms_and_conditions_update", true);
        }
    }

    /** Puts a message in the user's inbox (userId 0: every user's). */
    public void addInboxMessage(int userId, String title, String message) {
        synchronized (state) {
            for (State.User u : state.users) {
                if (userId == 0 || u.id == userId) ContentRoutes.addInbox(state, u.id, title, message, "message", 0);
            }
        }
    }

    /** The driver feedback users have sent (booking_id, text, improve_* flags), oldest first. */
    public List<JsonObject> feedbacks() {
        synchronized (state) {
            return new ArrayList<>(state.feedbacks);
        }
    }

    /** The account asks for a required text field on every booking, whose value must match [regex] ("/^[0-9]+$/"); returns its id. */
    public int addAccountField(int accountId, String title, String regex) {
        return addAccountField(accountId, title, regex, true);
    }

    public int addAccountField(int accountId, String title, String regex, boolean required) {
        synchronized (state) {
            int id = state.next();
            State.find(state.accounts, accountId).fields.add(State.obj("id", id, "type", "text", "title", title,
                    "description", title, "required", required, "regex", regex, "values", new JsonArray()));
            return id;
        }
    }

    private State.Booking booking(int id) {
        State.Booking b = State.find(state.bookings, id);
        if (b == null) throw new IllegalArgumentException("No booking " + id);
        return b;
    }

    /** Starts the stand-in: {@code java uk.zenmelin.stub.backend.BackendServer [port]} (default 8089). */
    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("[backend stand-in] serving at " + server.baseUrl());
    }
}
