// Replacement for the app's backend (hosts app.example / service.example / api.example and 203.0.113.10, which
// can't be had): an HTTP server on 127.0.0.1 at an ephemeral port, answering the endpoints the app's Retrofit
// services call in the app's envelope {code, info, data} (ApiResponse / ResultTransformer), from state kept
// in memory (ServerState). start() also sets the system property yl.server that ApiClient / HttpClient read to
// send every request here.
package com.dorrerex.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.Executors;

public final class ReplacementServer {
    public static final String SERVER_PROPERTY = "yl.server";

    /** An endpoint answered in the envelope: returns the data, or throws ApiException. */
    interface Api {
        Object handle(Req req) throws ApiException;
    }

    /** An endpoint that writes its own answer (files, the WeChat stand-in). */
    interface Raw {
        void handle(Req req, HttpExchange ex) throws IOException;
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** What an endpoint that answers nothing returns: its envelope leaves data out. */
    static final Object NO_DATA = new Object();

    private static ReplacementServer running;

    private final HttpServer http;
    private final ExecutorService executor;
    private final ScheduledExecutorService timer;
    private final ServerState state = new ServerState();
    private final Map<String, Api> apis = new HashMap<>();
    private final Map<String, Raw> raws = new HashMap<>();
    private final Map<String, Raw> rawPrefixes = new LinkedHashMap<>();

    private ReplacementServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "replacement-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "replacement-server-timer");
            t.setDaemon(true);
            return t;
        });
        http.createContext("/", this::dispatch);
        SystemEndpoints.register(this);
        AccountEndpoints.register(this);
        FileEndpoints.register(this);
        SocialEndpoints.register(this);
        BlogEndpoints.register(this);
        WeixinEndpoints.register(this);
        MoneyEndpoints.register(this);
        HomeEndpoints.register(this);
        SettingEndpoints.register(this);
        CallEndpoints.register(this);
        WebEndpoints.register(this);
    }

    /** Starts the server (once) and points the app at it; returns its base url. */
    public static synchronized String start() throws IOException {
        if (running == null) {
            running = new ReplacementServer();
            running.http.start();
            ImHook.listen(running.state);
            log("listening on " + running.baseUrl());
        }
        System.setProperty(SERVER_PROPERTY, running.baseUrl());
        return running.baseUrl();
    }

    /** Stops the server and forgets its state. */
    public static synchronized void stop() {
        if (running == null) return;
        ImHook.listen(null);
        running.http.stop(0);
        running.executor.shutdownNow();
        running.timer.shutdownNow();
        if (running.baseUrl().equals(System.getProperty(SERVER_PROPERTY))) System.clearProperty(SERVER_PROPERTY);
        running = null;
    }

    /** The state of the running server. */
    public static synchronized ServerState state() {
        if (running == null) throw new IllegalStateException("server not started");
        return running.state;
    }

    public static synchronized String url() {
        if (running == null) throw new IllegalStateException("server not started");
        return running.baseUrl();
    }

    String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    ServerState st() {
        return state;
    }

    /** The timer of the server's periodic work (call billing). */
    ScheduledExecutorService timer() {
        return timer;
    }

    void api(String path, Api api) {
        apis.put(path, api);
    }

    void raw(String path, Raw raw) {
        raws.put(path, raw);
    }

    void rawPrefix(String prefix, Raw raw) {
        rawPrefixes.put(prefix, raw);
    }

    static void log(String msg) {
        System.out.println("[server] " + msg);
    }

    // ---- auth ----

    /** The signed-in user of the request (headers UID, TOKEN from SignUtil.buildHeaders). */
    Account user(Req req) throws ApiException {
        String uid = req.header("UID");
        String token = req.header("TOKEN");
        if (uid == null || uid.isEmpty() || token == null || token.isEmpty()) {
            throw new ApiException(ApiException.NOT_LOGGED_IN, "请先登录");
        }
        Account a = state.accountByToken(uid, token);
        if (a == null) throw new ApiException(ApiException.TOKEN_EXPIRED, "登录已过期，请重新登录");
        return a;
    }

    /** The signed-in user when the request has a valid token, else null. */
    Account viewer(Req req) {
        try {
            return user(req);
        } catch (ApiException e) {
            return null;
        }
    }

    // ---- dispatch ----

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            Req req = Req.parse(ex);
            Raw raw = raws.get(req.path);
            if (raw == null) {
                for (Map.Entry<String, Raw> e : rawPrefixes.entrySet()) {
                    if (req.path.startsWith(e.getKey())) raw = e.getValue();
                }
            }
            if (raw != null) {
                raw.handle(req, ex);
                return;
            }
            Api api = apis.get(req.path);
            if (api == null) {
                log("no endpoint " + req.method + " " + req.path);
                send(ex, 404, "application/json; charset=utf-8",
                        GSON.toJson(envelope(404, "not found", new LinkedHashMap<>())).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, Object> body;
            Account caller = state.accountByToken(req.header("UID"), req.header("TOKEN"));
            Map<String, Object> prompt = caller == null ? null
                    : state.isBanned(caller.userId) ? envelope(ApiException.BANNED, "账号已被封禁", new LinkedHashMap<>())
                    : state.takePrompt(caller.userId);
            if (prompt != null) {
                log(req.path + " -> prompt " + prompt.get("code"));
                sendJson(ex, prompt);
                return;
            }
            try {
                Object data = api.handle(req);
                body = envelope(0, "", data == null ? new LinkedHashMap<>() : data == NO_DATA ? null : data);
            } catch (ApiException e) {
                body = envelope(e.code, e.getMessage(), new LinkedHashMap<>());
                log(req.path + " -> " + e.code + " " + e.getMessage());
            }
            sendJson(ex, body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    static Map<String, Object> envelope(int code, String info, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("info", info);
        m.put("data", data);
        return m;
    }

    static void sendJson(HttpExchange ex, Object body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
