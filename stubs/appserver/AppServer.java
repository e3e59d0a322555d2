// Stand-in for the app's own HTTP API server (AppService, /v1/...), plus its OSS upload host, APK download and H5 pages; in memory on 127.0.0.1.
package appserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * Wire format.
 * Success: HTTP 200, {"code":0,"message":"success","data":...}; data is the payload object of the bean.
 * Error:   HTTP 4xx/5xx, {"code":STATUS,"message":MSG,"error":{"code":STATUS,"reason":"REASON","message":MSG}};
 *          REASON is one of the codes PublicServerErrorToStr knows (SMS_CODE_ERROR, USER_PAY_PASSWORD_ERROR,
 *          GOD_ORDER_GOLD_NOT_ENOUGH ...). 401 = missing/unknown token (ACCESS_TOKEN_ERROR) or a session
 *          replaced by a login on another device (KICKED_BY_OTHER_DEVICE_ERROR); 404 API_NOT_FOUND.
 * Auth:    header "x-api-authorization" carries the access_token from login/refresh; "x-api-device-id" names the device.
 * Pay passwords are compared exactly as sent (the app sends EncodingUtils.encode(plain)).
 * Base URL: start() returns it and sets System property {@link #BASE_URL_PROPERTY}.
 * Seed: path in System property "app.server.seed", else stubs/appserver/seed.json under user.dir (or
 *       "app.server.projectDir"), else class-path resource /appserver/seed.json.
 */
public final class AppServer {
    public static final String BASE_URL_PROPERTY = "app.server.baseUrl";

    /** A notice the real server sends through IM: a custom message {"operation":type,"data":{...}} from one account to another. */
    public static final class Notice {
        public final String from, to, type;
        public final JsonObject data;
        Notice(String from, String to, String type, JsonObject data) { this.from = from; this.to = to; this.type = type; this.data = data; }
        public String json() { JsonObject o = new JsonObject(); o.addProperty("operation", type); o.add("data", data); return o.toString(); }
        @Override public String toString() { return from + "->" + to + " " + json(); }
    }

    /** Where notices go: the IM stand-in (see ImNotices). Notices are also kept in {@link #notices}. */
    public static volatile Consumer<Notice> noticeSink = ImNotices::deliver;
    /** IM account the system notices come from (set it to Constant.SYSTEM_ID). */
    public static volatile String systemAccount = "10000";
    public static final List<Notice> notices = new java.util.concurrent.CopyOnWriteArrayList<>();

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static HttpServer server;
    private static String baseUrl;
    static Api api;

    private AppServer() {}

    public static synchronized String start() { return start(0); }

    /** Starts on 127.0.0.1:port (0 = ephemeral) with fresh state from the seed; returns "http://127.0.0.1:PORT/". */
    public static synchronized String start(int port) {
        if (server != null) return baseUrl;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        api = new Api(baseUrl, loadSeed());
        server.createContext("/", AppServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "appserver"); t.setDaemon(true); return t; }));
        server.start();
        System.setProperty(BASE_URL_PROPERTY, baseUrl);
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        api = null;
        baseUrl = null;
        notices.clear();
        pending.clear();
        System.clearProperty(BASE_URL_PROPERTY);
    }

    public static String baseUrl() { return baseUrl; }

    /** Standalone run: java appserver.AppServer [port]; prints the base URL and serves until killed. */
    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    // ---- test hooks ----
    /** Billing confirmation: marks a recharge pay order paid and credits its gold. False if unknown or already paid. */
    public static boolean markPaid(long orderId) { try { synchronized (AppServer.class) { return api.markPaid(orderId); } } finally { flush(); } }
    /** The last SMS code sent to this phone (what the SMS gateway would deliver), or null. */
    public static synchronized String smsCode(String phone) { return api.smsCode(phone); }
    /** Platform review of anything waiting for it, by id: god/level/tag application, order cancel or after-sale, withdrawal. */
    public static boolean review(long id, boolean approve, String reason) { try { synchronized (AppServer.class) { return api.review(id, approve, reason); } } finally { flush(); } }
    /** For the IM stand-in: is this the current IM token of this account (user id)? */
    public static synchronized boolean imTokenValid(String account, String token) { return api != null && api.imTokenValid(account, token); }

    private static final List<Notice> pending = new ArrayList<>();

    /** Queued while the state lock is held; delivered by flush() once it is released. */
    static void notice(String from, String to, String type, JsonObject data) {
        Notice n = new Notice(from, to, type, data);
        notices.add(n);
        pending.add(n);
    }

    private static void flush() {
        List<Notice> out;
        synchronized (AppServer.class) { out = new ArrayList<>(pending); pending.clear(); }
        Consumer<Notice> sink = noticeSink;
        if (sink != null) for (Notice n : out) {
            try { sink.accept(n); } catch (RuntimeException e) { e.printStackTrace(); }
        }
    }

    // ---- seed ----
    private static JsonObject loadSeed() {
        try {
            String p = System.getProperty("app.server.seed");
            java.io.File f = p != null ? new java.io.File(p) : new java.io.File(System.getProperty("app.server.projectDir", System.getProperty("user.dir")), "stubs/appserver/seed.json");
            if (f.isFile()) return JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            try (InputStream in = AppServer.class.getResourceAsStream("/appserver/seed.json")) {
                if (in != null) return JsonParser.parseString(new String(readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("appserver seed.json not found (set -Dapp.server.seed=PATH)");
    }

    // ---- HTTP plumbing ----
    static final class ApiError extends RuntimeException {
        final int status; final String reason;
        private static final long serialVersionUID = 1L;
        ApiError(int status, String reason, String message) { super(message); this.status = status; this.reason = reason; }
    }

    static ApiError err(String reason, String message) { return new ApiError(400, reason, message); }

    /** A handler result that is the whole body, not the data of the envelope. */
    static final class Full { final JsonObject body; Full(JsonObject b) { body = b; } }

    /** Raw bytes answer (OSS, H5, APK). */
    static final class Bytes {
        final int status; final String type; final byte[] data;
        Bytes(int status, String type, byte[] data) { this.status = status; this.type = type; this.data = data; }
    }

    interface Handler { Object handle(Req r) throws Exception; }

    static final class Route {
        final String method; final String[] parts; final boolean auth; final Handler h;
        Route(String method, String pattern, boolean auth, Handler h) { this.method = method; this.parts = pattern.substring(1).split("/"); this.auth = auth; this.h = h; }
        Map<String, String> match(String method, String[] p) {
            if (!this.method.equals(method) || p.length != parts.length) return null;
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < p.length; i++) {
                if (parts[i].startsWith("{")) vars.put(parts[i].substring(1, parts[i].length() - 1), p[i]);
                else if (!parts[i].equals(p[i])) return null;
            }
            return vars;
        }
    }

    static final class Req {
        String method, path; Map<String, String> vars, query = new LinkedHashMap<>(), headers = new HashMap<>();
        byte[] raw; JsonObject body; Api.User me;

        String var(String k) { return vars.get(k); }
        long id(String k) {
            try { return Long.parseLong(vars.get(k)); } catch (NumberFormatException e) { throw new ApiError(404, "API_NOT_FOUND", "not found"); }
        }
        String q(String k) { return query.get(k); }
        int qi(String k, int def) { try { return query.containsKey(k) ? Integer.parseInt(query.get(k)) : def; } catch (NumberFormatException e) { return def; } }
        boolean qb(String k) { return "true".equals(query.get(k)); }
        JsonObject body() { if (body == null) throw err("REQ_BODY_IS_INVALID", "请求体不合法"); return body; }
        String s(String k) { JsonElement e = body().get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }
        long l(String k) { JsonElement e = body().get(k); try { return e == null || e.isJsonNull() ? 0 : e.getAsLong(); } catch (RuntimeException x) { throw err("REQ_VALIDATOR_ERROR", k); } }
        double d(String k) { JsonElement e = body().get(k); try { return e == null || e.isJsonNull() ? 0 : e.getAsDouble(); } catch (RuntimeException x) { throw err("REQ_VALIDATOR_ERROR", k); } }
        boolean b(String k) { JsonElement e = body().get(k); return e != null && !e.isJsonNull() && e.getAsBoolean(); }
        JsonObject o(String k) { JsonElement e = body().get(k); return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject(); }
        JsonArray a(String k) { JsonElement e = body().get(k); return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray(); }
        int page() { return Math.max(1, qi("page_num", 1)); }
        int size() { int s = qi("page_size", 20); return s <= 0 ? 20 : s; }
        String device() { String d = headers.get("x-api-device-id"); return d == null ? "" : d; }
    }

    static final List<Route> routes = new ArrayList<>();

    static void route(String method, String pattern, boolean auth, Handler h) { routes.add(new Route(method, pattern, auth, h)); }

    /** When the last request came in (System.currentTimeMillis), so a test can wait for the app to go quiet. */
    public static volatile long lastRequestAt;

    private static void handle(HttpExchange ex) throws IOException {
        lastRequestAt = System.currentTimeMillis();
        int status = 200; String type = "application/json; charset=utf-8"; byte[] out;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase();
            r.path = ex.getRequestURI().getRawPath();
            String rq = ex.getRequestURI().getRawQuery();
            if (rq != null) for (String kv : rq.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                r.query.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
            }
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet())
                if (!h.getValue().isEmpty()) r.headers.put(h.getKey().toLowerCase(), h.getValue().get(h.getValue().size() - 1));
            r.raw = readAll(ex.getRequestBody());
            String ct = r.headers.getOrDefault("content-type", "");
            if (r.raw.length > 0 && !ct.startsWith("multipart/")) {
                try {
                    JsonElement e = JsonParser.parseString(new String(r.raw, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) r.body = e.getAsJsonObject();
                } catch (RuntimeException ignored) { }
            }
            String[] parts = r.path.substring(1).split("/");
            for (int i = 0; i < parts.length; i++) parts[i] = dec(parts[i]);
            Route hit = null; boolean pathKnown = false;
            for (Route rt : routes) {
                if (rt.match(rt.method, parts) != null) pathKnown = true;
                Map<String, String> v = rt.match(r.method, parts);
                if (v != null) { hit = rt; r.vars = v; break; }
            }
            if (hit == null) throw pathKnown ? new ApiError(405, "API_METHOD_NOT_ALLOW", "method not allowed") : new ApiError(404, "API_NOT_FOUND", "not found");
            Object res;
            try {
                synchronized (AppServer.class) {
                    Api a = api;
                    if (a == null) throw new ApiError(503, "SERVER_INTERNAL_ERROR", "stopped");
                    r.me = a.auth(r, hit.auth);
                    res = hit.h.handle(r);
                }
            } finally {
                flush();
            }
            if (res instanceof Bytes) {
                Bytes b = (Bytes) res; status = b.status; type = b.type; out = b.data;
            } else if (res instanceof Full) {
                out = GSON.toJson(((Full) res).body).getBytes(StandardCharsets.UTF_8);
            } else {
                out = GSON.toJson(ok((JsonElement) res)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            JsonObject er = o("code", e.status, "reason", e.reason, "message", e.getMessage());
            out = GSON.toJson(o("code", e.status, "message", e.getMessage(), "error", er)).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            JsonObject er = o("code", 500, "reason", "SERVER_INTERNAL_ERROR", "message", String.valueOf(e));
            out = GSON.toJson(o("code", 500, "message", "服务器内部错误", "error", er)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    static JsonObject ok(JsonElement data) { return o("code", 0, "message", "success", "data", data == null ? new JsonObject() : data); }

    // ---- small helpers ----
    static String dec(String s) {
        try { return URLDecoder.decode(s, "UTF-8"); } catch (Exception e) { return s; }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    /** JsonObject from alternating keys and values. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Double || v instanceof Float) { double d = ((Number) v).doubleValue(); return new JsonPrimitive(Math.round(d * 100) / 100.0); }
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Collection) { JsonArray a = new JsonArray(); for (Object x : (Collection<?>) v) a.add(j(x)); return a; }
        return GSON.toJsonTree(v);
    }

    static <T> List<T> page(List<T> all, Req r) {
        int from = (r.page() - 1) * r.size();
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + r.size())));
    }

    static String hex(byte[] b) { StringBuilder sb = new StringBuilder(); for (byte x : b) sb.append(String.format("%02x", x)); return sb.toString(); }

    static String md5(byte[] b) {
        try { return hex(MessageDigest.getInstance("MD5").digest(b)); } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** Parses a multipart/form-data body into name -> bytes. */
    static Map<String, byte[]> multipart(Req r) {
        Map<String, byte[]> parts = new ConcurrentHashMap<>();
        String ct = r.headers.getOrDefault("content-type", "");
        int bi = ct.indexOf("boundary=");
        if (bi < 0) return parts;
        String bnd = ct.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + bnd).getBytes(StandardCharsets.ISO_8859_1);
        byte[] d = r.raw;
        int pos = indexOf(d, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < d.length && d[start] == '-' && d[start + 1] == '-') break;
            int hdrEnd = indexOf(d, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(d, delim, start);
            if (hdrEnd < 0 || next < 0) break;
            String hdr = new String(d, start, hdrEnd - start, StandardCharsets.UTF_8);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(hdr);
            if (m.find()) {
                int end = next - 2;
                byte[] val = java.util.Arrays.copyOfRange(d, hdrEnd + 4, Math.max(hdrEnd + 4, end));
                parts.put(m.group(1), val);
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] d, byte[] p, int from) {
        outer:
        for (int i = from; i <= d.length - p.length; i++) {
            for (int k = 0; k < p.length; k++) if (d[i + k] != p[k]) continue outer;
            return i;
        }
        return -1;
    }
}
