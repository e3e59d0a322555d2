// Stand-in for the app server's file side: OSS-style POST upload and download, the APK download and the H5 pages.
package appserver;

import static appserver.AppServer.ApiError;
import static appserver.AppServer.Bytes;
import static appserver.AppServer.Req;
import static appserver.AppServer.err;
import static appserver.AppServer.o;
import static appserver.AppServer.route;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps uploaded files in memory and also serves a generated APK and H5 pages. token() issues an
 * object key and a signed policy, which the POST /oss route checks before it stores the file under
 * that key; GET /oss then serves the stored bytes. Real OSS checks a POST form against the
 * policy's conditions and credential fields. This stub only matches the key, policy and signature
 * against what token() issued, and checks that x-oss-date is present but not its value.
 */
final class Files {
    private Files() {}

    static final long UPLOAD_TTL = 30 * 60 * 1000;

    static String sign(Api a, String policy) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(a.ossSecret, "HmacSHA256"));
            return AppServer.hex(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** POST /v1/tp/oss_upload_tokens {filename, file_type}: names an object key under the uploader and signs a policy for it. */
    static JsonObject token(Api a, Req r) {
        String name = r.s("filename");
        int type = (int) r.l("file_type");
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase().replaceAll("[^a-z0-9]", "") : "";
        String dir = null;
        for (Map.Entry<String, JsonElement> e : a.seed.getAsJsonObject("file_types").entrySet())
            if (e.getValue().getAsInt() == type) dir = e.getKey();
        if (dir == null) dir = "file";
        String key = dir + "/" + r.me.id + "/" + a.newToken().substring(0, 16) + (ext.isEmpty() ? "" : "." + ext);
        long exp = System.currentTimeMillis() + UPLOAD_TTL;
        // The policy is JSON holding only an expiration in epoch milliseconds and the key. A real
        // OSS policy carries an ISO 8601 expiration and a conditions list. Its V4 signature also
        // uses a signing key derived from the secret, while sign() here applies HMAC-SHA256 with
        // the raw secret.
        String policy = Base64.getEncoder().encodeToString(o("expiration", exp, "key", key).toString().getBytes(StandardCharsets.UTF_8));
        String sig = sign(a, policy);
        a.uploads.put(key, o("policy", policy, "expire", exp));
        String date = Api.now(System.currentTimeMillis());
        return o("credential", "local/" + r.me.id, "endpoint", a.base + "oss", "object_name", key, "oss_date", date, "policy", policy,
                "sign_version", "HMAC-SHA256", "signature", sig, "success_action_status", "201");
    }

    static void register(Api a) {
        for (JsonElement grp : a.seed.getAsJsonArray("gifts"))
            for (JsonElement g : grp.getAsJsonObject().getAsJsonArray("gifts")) {
                String url = g.getAsJsonObject().get("effect_url").getAsString();
                if (!url.isEmpty()) a.files.put(url.substring(1), effect());
            }
        // youth-mode articles are stored pages under the storage host: /teen/NAME.html holds the H5 page NAME
        for (JsonElement c : a.seed.getAsJsonArray("configs"))
            if (c.getAsJsonObject().get("config_key").getAsString().equals("teenagers_config"))
                for (JsonElement t : c.getAsJsonObject().getAsJsonObject("data").getAsJsonArray("articles")) {
                    String url = t.getAsJsonObject().get("target_url").getAsString();
                    a.files.put(url.substring(1), page(a, url.substring(url.lastIndexOf('/') + 1, url.lastIndexOf('.'))).data);
                }
        route("POST", "/oss", false, r -> {
            Map<String, byte[]> p = AppServer.multipart(r);
            String key = p.containsKey("key") ? new String(p.get("key"), StandardCharsets.UTF_8) : "";
            String policy = p.containsKey("policy") ? new String(p.get("policy"), StandardCharsets.UTF_8) : "";
            String sig = p.containsKey("x-oss-signature") ? new String(p.get("x-oss-signature"), StandardCharsets.UTF_8) : "";
            JsonObject up = a.uploads.get(key);
            // a signed form carries its date as x-oss-date, as OSS requires
            if (up == null || !up.get("policy").getAsString().equals(policy) || !sign(a, policy).equals(sig) || !p.containsKey("x-oss-date") || up.get("expire").getAsLong() < System.currentTimeMillis())
                return xml(403, "<Error><Code>AccessDenied</Code><Message>Invalid policy or signature</Message></Error>");
            byte[] file = p.get("file");
            if (file == null) return xml(400, "<Error><Code>InvalidArgument</Code><Message>file missing</Message></Error>");
            a.files.put(key, file);
            // Removing the entry means each token allows only one upload, whereas a real OSS POST
            // policy can be reused for any number of uploads until it expires.
            a.uploads.remove(key);
            String status = p.containsKey("success_action_status") ? new String(p.get("success_action_status"), StandardCharsets.UTF_8) : "204";
            return xml("201".equals(status) ? 201 : "200".equals(status) ? 200 : 204, "<PostResponse><Bucket>local</Bucket><Location>" + a.base + "oss/" + key
                    + "</Location><Key>" + key + "</Key><ETag>\"" + AppServer.md5(file).toUpperCase() + "\"</ETag></PostResponse>");
        });
        for (int depth = 1; depth <= 4; depth++) {
            StringBuilder pat = new StringBuilder("/oss");
            for (int i = 0; i < depth; i++) pat.append("/{p").append(i).append('}');
            route("GET", pat.toString(), false, r -> {
                String key = r.path.substring("/oss/".length());
                byte[] f = a.files.get(AppServer.dec(key));
                // STORAGE_DOMAIN + uri.getPath() (image save) repeats the domain's "/oss" path
                if (f == null && key.startsWith("oss/")) f = a.files.get(AppServer.dec(key.substring(4)));
                if (f == null) return xml(404, "<Error><Code>NoSuchKey</Code></Error>");
                return new Bytes(200, mime(key), f);
            });
        }
        route("GET", "/apk/{name}", false, r -> {
            JsonObject v = a.seed.getAsJsonObject("version");
            if (!r.var("name").equals(v.get("version_name").getAsString() + ".apk")) throw new ApiError(404, "API_NOT_FOUND", "not found");
            return new Bytes(200, "application/vnd.android.package-archive", apk(v));
        });
        route("GET", "/h5/{page}", false, r -> {
            String page = r.var("page");
            if (page.equals("pay")) {
                JsonObject p = a.payOrders.get(parse(r.q("order_id")));
                if (p == null) throw new ApiError(404, "API_NOT_FOUND", "not found");
                return html("支付", "<p>订单 " + p.get("order_id") + "：" + p.get("amount") + " 元，" + (p.has("pay_status") && "1".equals(p.get("pay_status").getAsString()) ? "已支付" : "等待支付渠道确认")
                        + "</p>");
            }
            if (page.equals("sign_in")) {
                Api.User u = r.me == null ? null : r.me;
                boolean done = u != null && u.signDay.equals(java.time.LocalDate.now().toString());
                return html("签到", u == null ? "<p>请先登录</p>" : done ? "<p>今日已签到</p>"
                        : "<form method=\"post\" action=\"/h5/sign_in?access_token=" + esc(r.headers.getOrDefault("x-api-authorization", r.q("access_token") == null ? "" : r.q("access_token"))) + "\"><button type=\"submit\">签到</button></form>");
            }
            return page(a, page);
        });
        route("POST", "/h5/sign_in", true, r -> {
            r.me.signDay = java.time.LocalDate.now().toString();
            return html("签到", "<p>签到成功</p>");
        });
    }

    /** An H5 page of the seed's "h5" texts. */
    static Bytes page(Api a, String page) {
        JsonObject h = a.seed.getAsJsonObject("h5").getAsJsonObject(page);
        if (h == null) throw new ApiError(404, "API_NOT_FOUND", "not found");
        return html(h.get("title").getAsString(), "<p>" + esc(h.get("body").getAsString()).replace("\n", "</p><p>") + "</p>");
    }

    static long parse(String s) { try { return Long.parseLong(s); } catch (Exception e) { return -1; } }

    static Bytes xml(int status, String body) { return new Bytes(status, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + body).getBytes(StandardCharsets.UTF_8)); }

    static Bytes html(String title, String body) {
        return new Bytes(200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    static String mime(String key) {
        String k = key.toLowerCase();
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        if (k.endsWith(".gif")) return "image/gif";
        if (k.endsWith(".webp")) return "image/webp";
        if (k.endsWith(".mp3")) return "audio/mpeg";
        if (k.endsWith(".aac") || k.endsWith(".m4a")) return "audio/aac";
        if (k.endsWith(".mp4")) return "video/mp4";
        if (k.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    /** A gift effect archive as the app unpacks it: the SVGA (a zip with movie.spec), then config.json naming it (the app treats config.json as "unpacked"). */
    static byte[] effect() {
        return zip("effect.svga", zip("movie.spec", "{\"movie\":{\"viewBox\":{\"width\":750,\"height\":1334},\"fps\":20,\"frames\":40}}".getBytes(StandardCharsets.UTF_8)),
                "config.json", "{\"effect_config\":{\"effect_type\":\"svga\",\"effect_file\":\"effect.svga\",\"duration\":2000,\"repeat_count\":1,\"width\":750,\"height\":1334}}".getBytes(StandardCharsets.UTF_8));
    }

    static byte[] zip(Object... nameAndData) {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            try (ZipOutputStream z = new ZipOutputStream(bo)) {
                for (int i = 0; i < nameAndData.length; i += 2) {
                    z.putNextEntry(new ZipEntry((String) nameAndData[i]));
                    z.write((byte[]) nameAndData[i + 1]);
                    z.closeEntry();
                }
            }
            return bo.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The latest version's package in its plainest form: a zip holding a note of the version. */
    static byte[] apk(JsonObject v) {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            try (ZipOutputStream z = new ZipOutputStream(bo)) {
                ZipEntry e = new ZipEntry("version.txt");
                e.setTime(0);
                z.putNextEntry(e);
                z.write((v.get("version_name").getAsString() + " " + v.get("version_code").getAsInt()).getBytes(StandardCharsets.UTF_8));
                z.closeEntry();
            }
            return bo.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
