/*
 * Stand-in for the shop server the app talks to (Constants.API_URL = base + /wholesale/essential/,
 * API_URL2 = base + /wholesale/buyer, base http://127.0.0.1:18765). A small HTTP server on this
 * machine (the JDK's com.sun.net.httpserver, Gson for JSON) whose state lives in memory, seeded
 * from stubs/server/shop-data.json. Every reply is computed from that state and the request.
 *
 * In a test:
 *   ShopServer server = ShopServer.start(18765);
 *   ... server.lastSmsCode("13800000001", "LOGIN"); server.reset(); ...
 *   server.stop();
 * On its own: ShopServerMain.main(new String[]{"18765"}).
 *
 * Requests carry the header "accessToken". Routes the app calls while signed out are open;
 * every other route answers HTTP 403 to a missing, unknown or expired token, which the app's
 * TokenIntercepter answers with GET .../permit/member/refresh/<refreshToken>.
 */
package com.solvenor.squirrelCloudPicking.stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ShopServer {
    public static final int DEFAULT_PORT = 18765;

    private final HttpServer http;
    private final ExecutorService pool;
    private final ShopState state;
    private final Router router = new Router();
    private volatile boolean log = Boolean.getBoolean("shop.log");

    private ShopServer(int port, ShopState state) throws IOException {
        this.state = state;
        AccountHandlers.register(router);
        HomeCatalogHandlers.register(router);
        CartOrderPayHandlers.register(router);
        UserAfterSaleHandlers.register(router);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        state.baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) with the default data file. */
    public static ShopServer start(int port) {
        return start(port, ShopState.fromDefaultLocation());
    }

    public static ShopServer start(int port, Path dataFile) {
        try {
            return start(port, ShopState.fromFile(dataFile));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + dataFile, e);
        }
    }

    private static ShopServer start(int port, ShopState state) {
        try {
            return new ShopServer(port, state);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on 127.0.0.1:" + port, e);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return state.baseUrl;
    }

    /** Where the seed was read from. */
    public String dataSource() {
        return state.seedSource();
    }

    /** Back to the seed: data, tokens and SMS codes. */
    public void reset() {
        synchronized (state) {
            state.reset();
        }
    }

    /** The last SMS code sent to the mobile for the scene (LOGIN, REGISTER, WALLET_PASSWORD, ...), or null. */
    public String lastSmsCode(String mobile, String scene) {
        return state.smsCodes.get(mobile + "|" + scene.toUpperCase(java.util.Locale.ROOT));
    }

    /** Makes every access token issued so far expired, so the next call gets HTTP 403. */
    public void expireAccessTokens() {
        synchronized (state) {
            state.tokens.expireAccessTokens();
        }
    }

    /** The shop confirms a bank transfer: the unpaid order becomes PAID. */
    public boolean confirmBankTransfer(String orderSn) {
        synchronized (state) {
            return CartOrderPayHandlers.confirmTransfer(state, orderSn);
        }
    }

    /** The shop ships a paid order: it becomes DELIVERED with one parcel. */
    public boolean shipOrder(String orderSn) {
        synchronized (state) {
            return CartOrderPayHandlers.ship(state, orderSn);
        }
    }

    /** The shop handles an after-sale one step (approve or refuse); returns the new status or null. */
    public String advanceAfterSale(String afterSaleSn, boolean approve) {
        synchronized (state) {
            return UserAfterSaleHandlers.advance(state, afterSaleSn, approve);
        }
    }

    /** The live data tree (members, goods, carts, orders, ...); read it, don't change it while requests run. */
    public JsonObject data() {
        return state.db;
    }

    public void setLogging(boolean on) {
        this.log = on;
    }

    // ------------------------------------------------------------------ dispatch

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        String path = ex.getRequestURI().getPath();
        String method = ex.getRequestMethod().toUpperCase(java.util.Locale.ROOT);
        try {
            byte[] body = Call.readAll(ex.getRequestBody());
            path = normalize(path);
            reply = dispatch(method, path, ex.getRequestURI().getRawQuery(), ex, body);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.status(500, 500, "服务器异常: " + e);
        }
        if (log) {
            System.out.println("[shop-server] " + method + " " + ex.getRequestURI() + " -> " + reply.status);
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        ex.close();
    }

    /** "a//b/" -> "a/b": the app sometimes joins a prefix ending in "/" with "/id". */
    static String normalize(String path) {
        String p = path.replaceAll("/{2,}", "/");
        while (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private Reply dispatch(String method, String path, String rawQuery, HttpExchange ex, byte[] body) throws Exception {
        if (path.startsWith("/img/")) {
            String name = path.substring("/img/".length());
            if (name.endsWith(".png")) {
                name = name.substring(0, name.length() - 4);
            }
            return Reply.bytes("image/png", Png.solid(name, 48));
        }
        if (path.startsWith("/files/")) {
            byte[] data = state.uploads.get(path.substring("/files/".length()));
            return data == null ? Reply.status(404, 404, "文件不存在") : Reply.bytes("application/octet-stream", data);
        }
        Router.Match match = router.find(method, path);
        if (match == null) {
            return Reply.status(404, 404, "接口不存在: " + path);
        }
        if (match.wrongMethod) {
            return Reply.status(405, 405, "不支持的请求方法: " + method);
        }
        synchronized (state) {
            Call call = new Call(state, method, path, rawQuery, ex.getRequestHeaders(), body);
            call.vars = match.vars;
            String token = call.header("accessToken");
            String memberId = state.tokens.memberOf(token);
            call.member = memberId == null ? null : state.member(memberId);
            if (call.member == null && !match.route.open) {
                return Reply.status(403, 403, "登录已过期，请重新登录");
            }
            return match.route.handler.handle(call);
        }
    }

    /** The routes served, as "METHOD pattern" lines (for the README and for checks). */
    public List<String> routes() {
        List<String> out = new java.util.ArrayList<>();
        for (Router.Route r : router.routes()) {
            out.add(r.method + " " + r.pattern + (r.open ? "  (open)" : ""));
        }
        return out;
    }
}
