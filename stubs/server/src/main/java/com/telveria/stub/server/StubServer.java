// Stand-in for the app's backend, written from the app's own calls (stubs/server).
package com.telveria.stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in HTTP server. Start it with {@link #start(int)} (0 = any free port) and point the app's
 * base URL at {@code http://localhost:<port>/}. State lives in memory: a restart starts fresh from seed.json.
 */
public final class StubServer {

    /** One area of endpoints; each handler class registers its routes here. */
    interface Handler {
        Reply handle(Req req) throws Exception;
    }

    /** A route such as "GET api/admin/dict/type/{type}"; a last segment "**" matches the rest of the path. */
    private record Route(String method, String[] segments, Handler handler) {
        boolean matches(Req req, String path) {
            if (!method.equals(req.method)) return false;
            String[] parts = path.isEmpty() ? new String[0] : path.split("/");
            boolean rest = segments.length > 0 && segments[segments.length - 1].equals("**");
            if (rest ? parts.length < segments.length : parts.length != segments.length) return false;
            req.vars.clear();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.equals("**")) { req.vars.put("**", String.join("/", List.of(parts).subList(i, parts.length))); break; }
                if (s.startsWith("{") && s.endsWith("}")) req.vars.put(s.substring(1, s.length() - 1), parts[i]);
                else if (!s.equals(parts[i])) return false;
            }
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "qk-stub-server");
        t.setDaemon(true);
        return t;
    });

    private StubServer(int port, long tokenTtlSeconds) throws IOException {
        store = new Store(tokenTtlSeconds);
        new AccountHandler(store).register(this);
        new UserHandler(store).register(this);
        new FileHandler(store).register(this);
        new DictHandler(store).register(this);
        new StudyHandler(store).register(this);
        new ExerciseHandler(store).register(this);
        new MessageHandler(store).register(this);
        new PointHandler(store).register(this);
        new TaskHandler(store).register(this);
        new RewardHandler(store).register(this);
        new WithdrawHandler(store).register(this);
        new ReportHandler(store).register(this);
        new DubbingHandler(store).register(this);
        new CaptchaHandler(store).register(this);
        new PlayerHandler(store).register(this);
        new ShareHandler(store).register(this);
        new PageHandler().register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a fresh server on the given port (0 = any free port). Token lifetime: system property qk.server.tokenTtlSeconds. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port, Long.getLong("qk.server.tokenTtlSeconds", 3600L));
        } catch (IOException e) {
            throw new IllegalStateException("stand-in backend could not start on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app should use, ending in "/". */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    /** The last SMS code sent to the phone (what the console prints), or null. */
    public String sentSmsCode(String phone) {
        synchronized (store) {
            return store.sentSmsCode(phone);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        store.deleteUploads();
    }

    /** Port setting: system property qk.server.port, else env QK_SERVER_PORT, else 8086. */
    public static int configuredPort() {
        String p = System.getProperty("qk.server.port");
        if (p == null || p.isBlank()) p = System.getenv("QK_SERVER_PORT");
        return p == null || p.isBlank() ? 8086 : Integer.parseInt(p.trim());
    }

    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(configuredPort());
        System.out.println("Stand-in backend listening on " + server.baseUrl());
        Thread.currentThread().join();
    }

    void route(String spec, Handler handler) {
        String[] mp = spec.split(" ", 2);
        routes.add(new Route(mp[0], mp[1].split("/"), handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = new Req(ex);
            Route route = find(req);
            if (route == null) {
                reply = Reply.json(404, Json.envelope("1", "接口不存在: " + req.method + " /" + req.path, null));
            } else {
                synchronized (store) {
                    reply = route.handler.handle(req);
                }
            }
        } catch (Reply.HttpError e) {
            reply = e.reply;
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, Json.envelope("1", "服务器错误: " + e, null));
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.status);
        ex.getResponseHeaders().set("Date", DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC)));
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** Exact path first, then with the "api/" prefix that legacy calls (auth/oauth/token, ...) leave out. */
    private Route find(Req req) {
        for (String path : new String[]{req.path, "api/" + req.path}) {
            for (Route r : routes) if (r.matches(req, path)) return r;
        }
        return null;
    }
}
