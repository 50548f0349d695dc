// Stand-in for the app's backend: a JDK-only HTTP server on 127.0.0.1 answering the /api endpoints from per-user state.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Every answer is the envelope {code, message, result}; code 1 is success. Start with {@link #start(int)} (0 = any free
 * port) or {@code main(port)}; point the app at {@link #baseUrl()} through ApiEndpoints.baseUrl.
 */
public final class Backend {
    public static final int OK = 1;
    public static final int REFUSED = -1;
    public static final int BAD_REQUEST = 400;
    public static final int NO_TOKEN = 401;
    public static final int NOT_FOUND = 404;
    public static final int ACCOUNT_ABNORMAL = -10100;

    /** The server's clock: "today" and the time of day. -Dbackend.date=yyyy-MM-dd starts it on that day. */
    public static volatile Clock clock = initialClock(System.getProperty("backend.date"));
    /** getAuditInfo's appStatus: 1 normal, 0 audit mode. */
    public static volatile int appStatus = Integer.getInteger("backend.appStatus", 1);
    /** When true, login answers ACCOUNT_ABNORMAL. */
    public static volatile boolean loginAbnormal = Boolean.getBoolean("backend.loginAbnormal");
    /** getShowStatus's answer: 1 shows the sign-in entry. */
    public static volatile int signInShowStatus = Integer.getInteger("backend.signInShow", 1);
    /** When true, the third function banner is the outside web page instead of the shake. */
    public static volatile boolean webBanner = Boolean.getBoolean("backend.webBanner");

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Map<String, Account> accounts = new HashMap<>();
    private static HttpServer server;

    private Backend() {
    }

    static Clock initialClock(String date) {
        Clock system = Clock.systemDefaultZone();
        if (date == null || date.isEmpty()) return system;
        LocalDateTime now = LocalDateTime.now(system);
        return Clock.offset(system, Duration.between(now, LocalDate.parse(date).atTime(now.toLocalTime())));
    }

    /** Moves the server's clock by whole days, e.g. 1 = tomorrow at the same time. */
    public static void addDays(int days) {
        clock = Clock.offset(clock, Duration.ofDays(days));
    }

    /** Starts listening on 127.0.0.1; returns the port (a free one when port is 0). */
    public static synchronized int start(int port) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", Backend::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static synchronized String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend listening on http://127.0.0.1:" + port);
    }

    /** A refused call: its code and message go into the envelope. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Object result = route(new Call(exchange));
            reply.put("code", OK);
            reply.put("message", "success");
            reply.put("result", result);
        } catch (Refusal r) {
            reply.put("code", r.code);
            reply.put("message", r.getMessage());
            reply.put("result", null);
        } catch (RuntimeException e) {
            reply.put("code", BAD_REQUEST);
            reply.put("message", "bad request: " + e.getMessage());
            reply.put("result", null);
        }
        byte[] body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static synchronized Object route(Call c) {
        String endpoint = c.verb + " " + c.path;
        switch (endpoint) {
            case "GET /api/startUp":
                return Map.of("serverTime", clock.millis());
            case "GET /api/appConfig/getAuditInfo":
                return Map.of("appStatus", appStatus);
            case "POST /api/login/login":
                return login(c);
            default:
                break;
        }
        Account a = account(c);
        switch (endpoint) {
            case "GET /api/user/getUserBasicInfo": return a.basicInfo();
            case "GET /api/wallet/info": return a.wallet();
            case "GET /api/userTimeAwardRecord/list": return a.track();
            case "POST /api/userTimeAwardRecord/add": return a.receiveTrack(c.need("configId"));
            case "GET /api/timerTask/getCurrentTask": return a.timerTasks();
            case "POST /api/timerTask/receiveReward": return a.receiveTimer(c.need("taskId"), c.param("watchRewardVideo"));
            case "POST /api/userWalkRecord/add": return a.addWalkRecords(c.json);
            case "GET /api/userWalkRecord/list": return a.walkRecords(c.need("startDate"), c.need("endDate"));
            case "GET /api/walkTask/getSign": return a.sign();
            case "POST /api/walkTask/getHomeTask": return a.homeTask(c.need("data"), c.need("requestId"));
            case "GET /api/walkTask/getTodayTask": return a.todayTask();
            case "POST /api/walkTask/receiveReward": return a.receiveWalk(c.need("taskId"), c.param("watchRewardVideo"));
            case "GET /api/userSignIn/detail": return a.signInDetail();
            case "POST /api/userSignIn/signIn": return a.signIn();
            case "POST /api/userSignIn/finishTask": return a.finishSignInTask(c.need("configId"));
            case "GET /api/userSignIn/getShowStatus": return signInShowStatus;
            case "GET /api/newUserTask/getAwardInfo": return a.newUserAwardInfo();
            case "POST /api/newUserTask/receiveReward": return a.receiveNewUserAward();
            case "GET /api/banner/getBannerConfigureInfoList": return Account.banners();
            case "GET /api/activity/getActivityPageInfo": return a.activityPage(c.need("activityId"));
            case "POST /api/activity/award": return a.activityAward(c.need("activityId"), c.param("recordId"));
            case "POST /api/activity/reduceWaitTime": return a.reduceWaitTime(c.need("activityId"));
            default:
                throw new Refusal(NOT_FOUND, "no such endpoint: " + endpoint);
        }
    }

    private static Object login(Call c) {
        if (loginAbnormal) throw new Refusal(ACCOUNT_ABNORMAL, "account abnormal");
        String token = id32();
        String userId = id32();
        String deviceId = c.param("deviceId") != null ? c.param("deviceId") : c.header("deviceId");
        accounts.put(token, new Account(userId, c.param("county"), deviceId));
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("token", token);
        bean.put("userId", userId);
        return bean;
    }

    /** The user of the token the app sends: header "token" (CommonHeaders), else Authorization, else a token param. */
    private static Account account(Call c) {
        String token = c.header("token");
        if (token == null) token = c.header("Authorization");
        if (token != null && token.startsWith("Bearer ")) token = token.substring(7);
        if (token == null || token.isEmpty()) token = c.param("token");
        if (token == null || token.isEmpty()) throw new Refusal(NO_TOKEN, "login required: no token");
        Account a = accounts.get(token);
        if (a == null) throw new Refusal(NO_TOKEN, "login required: unknown token");
        return a;
    }

    static String id32() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** One request: verb, path without trailing slash, and its parameters from query, form or JSON body. */
    private static final class Call {
        final String verb;
        final String path;
        final Map<String, String> params = new HashMap<>();
        final HttpExchange exchange;
        JsonElement json;

        Call(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            verb = exchange.getRequestMethod().toUpperCase();
            String p = exchange.getRequestURI().getPath().replaceAll("/+", "/");
            path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            readForm(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{") || body.startsWith("[")) {
                json = JsonParser.parseString(body);
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : ((JsonObject) json).entrySet()) {
                        if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
                    }
                }
            } else {
                readForm(body);
            }
        }

        private void readForm(String form) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                if (eq <= 0) continue;
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String param(String name) {
            return params.get(name);
        }

        String need(String name) {
            String v = params.get(name);
            if (v == null || v.isEmpty()) throw new Refusal(BAD_REQUEST, "missing parameter " + name);
            return v;
        }
    }
}
