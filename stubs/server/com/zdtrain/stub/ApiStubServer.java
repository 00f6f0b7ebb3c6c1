// Replacement for the app's backend API (the real server cannot be had): a small HTTP server on 127.0.0.1 that
// answers what CommonRepository calls. Sign-in is a plain stand-in: a device is known by its Android id, and an
// empty id is refused. Each answer is {code, msg, data}; code 200 means success.
package com.zdtrain.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ApiStubServer implements AutoCloseable {
    private final Gson gson = new Gson();
    private final HttpServer server;
    /** token -> uid of the devices that signed in */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** uid -> time at which its owner asked to delete the account */
    private final Map<String, String> deleteRequests = new ConcurrentHashMap<>();
    /** uid -> its coin ledger, newest first: {title, coin, time} */
    private final Map<String, List<Map<String, Object>>> ledgers = new ConcurrentHashMap<>();
    /** transaction ids of rewards already paid */
    private final Set<String> paidRewards = ConcurrentHashMap.newKeySet();
    /** uids whose WeChat is bound */
    private final Set<String> wxBound = ConcurrentHashMap.newKeySet();
    private final Timetable timetable;
    /** the version update the init data offers: 0 none */
    public volatile int updateType;

    public ApiStubServer(int port) throws IOException {
        timetable = new Timetable(Paths.get("stubs/server/timetable.txt"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        context("/api/login", this::login);
        context("/api/init", exchange -> reply(exchange, signedIn(exchange), this::initData));
        context("/api/systemCheck", exchange -> reply(exchange, signedIn(exchange), uid -> systemCheck()));
        context("/api/wifiPage", exchange -> reply(exchange, signedIn(exchange), uid -> new HashMap<>()));
        context("/api/cancelDelete", exchange -> reply(exchange, signedIn(exchange), uid -> {
            deleteRequests.remove(uid);
            return new ArrayList<>();
        }));
        context("/api/stations", exchange -> reply(exchange, signedIn(exchange),
                uid -> timetable.stations(query(exchange).getOrDefault("name", ""))));
        context("/api/tickets", exchange -> {
            Map<String, String> q = query(exchange);
            reply(exchange, signedIn(exchange), uid -> timetable.tickets(q.get("from"), q.get("to"), q.get("date"),
                    "1".equals(q.get("isGd")), Integer.parseInt(q.get("pageNo")), Integer.parseInt(q.get("pageSize"))));
        });
        context("/api/price", exchange -> {
            Map<String, String> q = query(exchange);
            Map<String, String> fares = timetable.price(q.get("trainNo"), q.get("fromNo"), q.get("toNo"));
            String uid = signedIn(exchange);
            send(exchange, 200, "application/json", gson.toJson(uid == null ? response(401, "not signed in", null)
                    : fares == null ? response(404, "no such train", null) : response(200, "ok", fares)));
        });
        context("/api/wifiPre", exchange -> reply(exchange, signedIn(exchange), uid -> new HashMap<>()));
        context("/api/user/baseInfo", exchange -> reply(exchange, signedIn(exchange), uid -> {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("uid", uid);
            info.put("isBindWx", wxBound.contains(uid));
            return info;
        }));
        context("/api/user/bindWx", exchange -> {
            String code = form(exchange).getOrDefault("code", "");
            String uid = signedIn(exchange);
            if (uid != null && !code.isEmpty()) {
                wxBound.add(uid);
            }
            send(exchange, 200, "application/json", gson.toJson(uid == null ? response(401, "not signed in", null)
                    : code.isEmpty() ? response(400, "no WeChat code", null) : response(200, "ok", new ArrayList<>())));
        });
        context("/api/user/unbindWx", exchange -> reply(exchange, signedIn(exchange), uid -> {
            wxBound.remove(uid);
            return new ArrayList<>();
        }));
        context("/api/user/delete", exchange -> reply(exchange, signedIn(exchange), uid -> {
            deleteRequests.put(uid, today());
            return new ArrayList<>();
        }));
        context("/api/user/coinLog", exchange -> reply(exchange, signedIn(exchange), this::ledger));
        context("/api/user/rewardLog", exchange -> reply(exchange, signedIn(exchange), uid -> {
            List<Map<String, Object>> logs = new ArrayList<>();
            for (Map<String, Object> entry : ledger(uid)) {
                if ((Integer) entry.get("coin") > 0) {
                    Map<String, Object> log = new LinkedHashMap<>();
                    log.put("title", entry.get("title"));
                    log.put("reward", String.valueOf(entry.get("coin")));
                    log.put("time", entry.get("time"));
                    logs.add(log);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("logs", logs);
            return data;
        }));
        context("/api/user/sign", exchange -> reply(exchange, signedIn(exchange), uid -> {
            Set<String> days = new java.util.TreeSet<>();
            for (Map<String, Object> entry : ledger(uid)) {
                if ("sign".equals(entry.get("title"))) {
                    days.add(String.valueOf(entry.get("time")));
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("signDays", days.size());
            data.put("isSignToday", days.contains(today()));
            return data;
        }));
        context("/api/user/reward", exchange -> {
            Map<String, String> f = form(exchange);
            String uid = signedIn(exchange);
            if (uid == null || !paidRewards.add(f.getOrDefault("transId", ""))) {
                send(exchange, 200, "application/json", gson.toJson(uid == null ? response(401, "not signed in", null)
                        : response(400, "reward already paid", null)));
                return;
            }
            // one coin per ten of the ad's eCPM, at least one
            int coin = Math.max(1, (int) (Double.parseDouble(f.getOrDefault("ecpm", "0")) / 10));
            post(uid, f.getOrDefault("activityName", ""), coin);
            Map<String, Object> reward = new LinkedHashMap<>();
            reward.put("coin", coin);
            reward.put("amount", String.format(Locale.ROOT, "%.2f", coin / 10000.0));
            reply(exchange, uid, u -> reward);
        });
        context("/api/user/withdraw", exchange -> {
            String uid = signedIn(exchange);
            if (uid != null && exchange.getRequestMethod().equals("POST")) {
                int coin = Integer.parseInt(form(exchange).getOrDefault("coin", "0"));
                if (coin <= 0 || coin > (Integer) balance(uid).get("coin")) {
                    send(exchange, 200, "application/json", gson.toJson(response(400, "not enough coins", null)));
                    return;
                }
                post(uid, "withdraw", -coin);
                reply(exchange, uid, u -> new ArrayList<>());
                return;
            }
            reply(exchange, uid, this::balance);
        });
        context("/api/user/logout", exchange -> {
            String token = exchange.getRequestHeaders().getFirst("token");
            String uid = token == null ? null : sessions.remove(token);
            reply(exchange, uid, u -> new ArrayList<>());
        });
        context("/h5/", exchange -> send(exchange, 200, "text/html",
                "<html><body><h3>" + exchange.getRequestURI().getPath().substring(4) + "</h3></body></html>"));
        server.start();
    }

    /** A handler whose failure is answered with 500 and its message, rather than a dropped connection. */
    private void context(String path, com.sun.net.httpserver.HttpHandler handler) {
        server.createContext(path, exchange -> {
            try {
                handler.handle(exchange);
            } catch (RuntimeException | IOException e) {
                send(exchange, 500, "text/plain", String.valueOf(e));
            }
        });
    }

    /** The base URL that the app is pointed at. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Marks the account of a device as asked for deletion (what the app's delete-account page sends). */
    public void requestDelete(String androidId, String time) {
        deleteRequests.put(uidOf(androidId), time);
    }

    private void login(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        String androidId = form.getOrDefault("androidId", "");
        if (androidId.isEmpty()) {
            send(exchange, 200, "application/json", gson.toJson(response(401, "device id missing", null)));
            return;
        }
        String uid = uidOf(androidId);
        String token = UUID.randomUUID().toString();
        sessions.put(token, uid);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("uid", uid);
        data.put("weatherFocus", false);
        data.put("isCreatedOver24Hours", false);
        send(exchange, 200, "application/json", gson.toJson(response(200, "ok", data)));
    }

    private Map<String, Object> initData(String uid) {
        Map<String, Object> data = new LinkedHashMap<>();
        String deleteTime = deleteRequests.get(uid);
        data.put("isApplyDelete", deleteTime != null);
        data.put("deleteTime", deleteTime == null ? "" : deleteTime);
        data.put("updateType", updateType);
        data.put("isAudit", false);
        data.put("lowLimit", "0");
        data.put("lowOfficialInterval", "0");
        return data;
    }

    private List<Map<String, Object>> ledger(String uid) {
        return ledgers.computeIfAbsent(uid, k -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    private void post(String uid, String title, int coin) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("title", title);
        entry.put("coin", coin);
        entry.put("time", today());
        ledger(uid).add(0, entry);
    }

    /** Coins on the account and their worth: 10000 coins a yuan. */
    private Map<String, Object> balance(String uid) {
        int coin = 0;
        for (Map<String, Object> entry : ledger(uid)) {
            coin += (Integer) entry.get("coin");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("coin", coin);
        data.put("amount", String.format(Locale.ROOT, "%.2f", coin / 10000.0));
        return data;
    }

    private static String today() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new java.util.Date());
    }

    private Map<String, Object> systemCheck() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isRisk", false);
        return data;
    }

    private String signedIn(HttpExchange exchange) {
        String token = exchange.getRequestHeaders().getFirst("token");
        return token == null ? null : sessions.get(token);
    }

    private interface Answer {
        Object data(String uid);
    }

    private void reply(HttpExchange exchange, String uid, Answer answer) throws IOException {
        Map<String, Object> body = uid == null ? response(401, "not signed in", null) : response(200, "ok", answer.data(uid));
        send(exchange, 200, "application/json", gson.toJson(body));
    }

    private static Map<String, Object> response(int code, String msg, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        return body;
    }

    private static String uidOf(String androidId) {
        return String.valueOf(100000 + Math.floorMod(androidId.hashCode(), 900000));
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return pairs(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        String query = exchange.getRequestURI().getRawQuery();
        return pairs(query == null ? "" : query);
    }

    private static Map<String, String> pairs(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
