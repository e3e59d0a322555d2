// Stand-in for the app server's business logic: in-memory state and the /v1 routes AppService calls.
package appserver;

import static appserver.AppServer.ApiError;
import static appserver.AppServer.Req;
import static appserver.AppServer.err;
import static appserver.AppServer.j;
import static appserver.AppServer.o;
import static appserver.AppServer.page;
import static appserver.AppServer.route;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

final class Api {
    static final long TOKEN_TTL = 30L * 24 * 3600 * 1000, SMS_TTL = 5 * 60 * 1000, SMS_GAP = 60 * 1000, ONE_CLICK_TTL = 5 * 60 * 1000;

    static final class User {
        long id; String phone, nickname = "", avatar = "", birthday = "", city = "", province = "", sign = "", audio = "", payPwd = "";
        String fromChannel = "", inviteCode, imToken = "", realName = "", idCard = "", certifyId, certName, certCard;
        int gender, audioDur, regType, online; boolean god, deleted, realVerified;
        double gold, income, consumed; int visitors;
        Set<Long> follows = new LinkedHashSet<>();
        List<Long> games = new ArrayList<>();
        Map<Long, Skill> skills = new LinkedHashMap<>();
        Map<Integer, JsonObject> wds = new TreeMap<>();
        Map<Long, Integer> backpack = new HashMap<>();
        List<String> tags = new ArrayList<>();
        String grabStart = "", grabEnd = ""; List<Integer> grabWeek = new ArrayList<>();
        String signDay = "";
    }

    static final class Skill {
        long gameId; int gold, audioDur, count, goodCount; String unit = "", desc = "", level = "", audio = "", playingType = "normal";
        boolean open = true, grabOpen; JsonObject discount = new JsonObject(); Map<Long, List<Integer>> attrs = new LinkedHashMap<>();
        List<String> snapshot = new ArrayList<>(); double income;
    }

    static final class Apply { long id, userId, gameId; String kind; JsonObject req; int status; String refuse = ""; }

    static final class Order {
        long id, buyer, god, gameId, oneClick, created, startedAt, served; int unitGold, count, status, cancelType, after;
        String unit, remark = "", cancelReason = "", cancelPromoter = "", afterReason = "", level = "";
        double original, gold, income; JsonObject pw, coupon, vip; boolean evaluated; Set<Long> hidden = new LinkedHashSet<>();
        List<String> images = new ArrayList<>();
    }

    static final class Moment { long id, userId, time; JsonObject content; String type; Set<Long> likes = new LinkedHashSet<>(); int share; }

    static final class Comment { long id, momentId, userId, time, parent, replyParent, replyTo; JsonObject content; Set<Long> likes = new LinkedHashSet<>(); }

    static final class OneClick { long id, userId, gameId, expire; int gender; String c = "", more = ""; boolean active = true; JsonObject attrs; }

    static final class Grab { long id, godId, oneClick; int status; String text = "", audio = ""; int audioDur; }

    static final class Call { long id, caller, callee, created, accepted, ended; String type, channel, token; int status = 1; }

    final String base;
    final JsonObject seed;
    final SecureRandom rnd = new SecureRandom();
    long seq = 100000;
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, Long> tokenExpire = new HashMap<>();
    final Map<String, String> tokenDevice = new HashMap<>();
    final Map<String, Long> kicked = new HashMap<>();
    final Map<String, String[]> sms = new HashMap<>(); // phone|type -> code, time
    final Map<String, String> lastSms = new HashMap<>();
    final Map<Long, JsonObject> games = new LinkedHashMap<>();
    final Map<Long, Apply> applies = new LinkedHashMap<>();
    final Map<Long, Order> orders = new LinkedHashMap<>();
    final Map<Long, Moment> moments = new LinkedHashMap<>();
    final Map<Long, Comment> comments = new LinkedHashMap<>();
    final Map<Long, OneClick> oneClicks = new LinkedHashMap<>();
    final Map<Long, Grab> grabs = new LinkedHashMap<>();
    final Map<Long, Call> calls = new LinkedHashMap<>();
    final Map<Long, JsonObject> payOrders = new LinkedHashMap<>();
    final Map<Long, JsonObject> wdOrders = new LinkedHashMap<>();
    final List<JsonObject> goldLogs = new ArrayList<>();
    final List<JsonObject> coupons = new ArrayList<>();
    final List<JsonObject> privileges = new ArrayList<>();
    final List<JsonObject> evaluates = new ArrayList<>();
    final List<JsonObject> giftSends = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> feedbacks = new ArrayList<>();
    final Map<String, JsonObject> uploads = new HashMap<>(); // object key -> policy info
    final Map<String, byte[]> files = new HashMap<>();
    final byte[] ossSecret = new byte[16];

    Api(String base, JsonObject seed) {
        this.base = base;
        this.seed = JsonParserHelper.replaceBase(seed, base);
        rnd.nextBytes(ossSecret);
        for (JsonElement g : arr(this.seed, "games")) {
            for (String k : new String[]{"pc_games", "mobile_games"})
                for (JsonElement x : arr(g.getAsJsonObject(), k)) games.put(x.getAsJsonObject().get("game_id").getAsLong(), x.getAsJsonObject());
        }
        for (JsonElement e : arr(this.seed, "users")) seedUser(e.getAsJsonObject());
        for (JsonElement e : arr(this.seed, "moments")) {
            JsonObject m = e.getAsJsonObject();
            Moment mo = new Moment();
            mo.id = ++seq; mo.userId = m.get("user_id").getAsLong(); mo.time = System.currentTimeMillis() - 3600_000L * moments.size();
            mo.content = m.getAsJsonObject("moment_content"); mo.type = str(m, "moment_type", "text");
            moments.put(mo.id, mo);
        }
        register();
    }

    // ================= state helpers =================

    static JsonArray arr(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray(); }

    static String str(JsonObject o, String k, String def) { JsonElement e = o.get(k); return e == null || e.isJsonNull() ? def : e.getAsString(); }

    static double num(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsDouble(); }

    static String now(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t)); }

    static double r2(double d) { return Math.round(d * 100) / 100.0; }

    String newToken() { byte[] b = new byte[24]; rnd.nextBytes(b); return AppServer.hex(b); }

    User seedUser(JsonObject s) {
        User u = new User();
        u.id = s.get("user_id").getAsLong(); seq = Math.max(seq, u.id);
        u.phone = str(s, "phone", ""); u.nickname = str(s, "nickname", ""); u.avatar = str(s, "avatar", "");
        u.gender = (int) num(s, "gender"); u.birthday = str(s, "birthday", ""); u.city = str(s, "city", ""); u.province = str(s, "province", "");
        u.sign = str(s, "sign", ""); u.online = (int) num(s, "online_status"); u.audio = str(s, "audio_introduce", ""); u.audioDur = (int) num(s, "audio_introduce_duration");
        u.inviteCode = "I" + u.id; u.god = s.has("skills"); u.regType = 1; u.realVerified = u.god;
        for (JsonElement t : arr(s, "tags")) u.tags.add(t.getAsString());
        for (JsonElement e : arr(s, "skills")) {
            JsonObject k = e.getAsJsonObject();
            Skill sk = new Skill();
            sk.gameId = k.get("game_id").getAsLong(); sk.gold = (int) num(k, "service_gold"); sk.unit = str(k, "service_unit", "局");
            sk.desc = str(k, "service_desc", ""); sk.level = str(k, "game_level", ""); sk.playingType = str(k, "playing_type", "normal");
            sk.count = (int) num(k, "service_count"); sk.goodCount = (int) num(k, "service_good_count");
            if (k.has("service_discount")) sk.discount = k.getAsJsonObject("service_discount");
            if (k.has("attrs")) for (Map.Entry<String, JsonElement> a : k.getAsJsonObject("attrs").entrySet()) {
                List<Integer> l = new ArrayList<>(); for (JsonElement x : a.getValue().getAsJsonArray()) l.add(x.getAsInt());
                sk.attrs.put(Long.parseLong(a.getKey()), l);
            }
            u.skills.put(sk.gameId, sk);
            if (!u.games.contains(sk.gameId)) u.games.add(sk.gameId);
        }
        users.put(u.id, u);
        ImNotices.user(u);
        return u;
    }

    User user(long id) {
        User u = users.get(id);
        if (u == null) throw new ApiError(404, "USER_NOT_FOUND_ERROR", "用户不存在");
        if (u.deleted) throw new ApiError(404, "USER_IS_DELETE_ERROR", "该用户已注销");
        return u;
    }

    JsonObject game(long id) {
        JsonObject g = games.get(id);
        if (g == null) throw new ApiError(404, "GAME_NOT_FOUND", "游戏不存在");
        return g;
    }

    JsonArray gameAttrs(long gameId) { JsonElement e = seed.getAsJsonObject("attrs").get(String.valueOf(gameId)); return e == null ? new JsonArray() : e.getAsJsonArray(); }

    JsonObject attr(long gameId, long attrId) {
        for (JsonElement a : gameAttrs(gameId)) if (a.getAsJsonObject().get("attr_id").getAsLong() == attrId) return a.getAsJsonObject();
        return null;
    }

    JsonObject config(String key) {
        for (JsonElement e : arr(seed, "configs")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("config_key").getAsString().equals(key)) return c.get("data").isJsonObject() ? c.getAsJsonObject("data") : new JsonObject();
        }
        return new JsonObject();
    }

    void self(Req r, long id) { if (r.me.id != id) throw new ApiError(403, "REQ_FORBIDDEN_ERROR", "无权操作"); }

    void checkPay(User u, String pwd, String reason) {
        if (u.payPwd.isEmpty() || !u.payPwd.equals(pwd)) throw err(reason, "支付密码错误");
    }

    void log(User u, double gold, boolean income, String remark, int type) {
        double after = income ? u.income : u.gold;
        goldLogs.add(0, o("log_id", ++seq, "user_id", u.id, "action_gold", Math.abs(gold), "action_log", after, "action_time", now(System.currentTimeMillis()),
                "consumer_remark", remark, "consumer_type", type, "incr_type", gold >= 0 ? 1 : 2, "_income", income));
    }

    void sys(long to, String type, JsonObject data) { AppServer.notice(AppServer.systemAccount, String.valueOf(to), type, data); }

    // ================= auth =================

    User auth(Req r, boolean required) {
        String t = r.headers.get("x-api-authorization");
        if (t == null && r.path.startsWith("/h5/")) t = r.q("access_token");
        Long uid = t == null ? null : tokens.get(t);
        if (uid != null && tokenExpire.get(t) < System.currentTimeMillis()) { tokens.remove(t); uid = null; }
        User u = uid == null ? null : users.get(uid);
        if (u != null && u.deleted) u = null;
        if (u == null && required) {
            if (t != null && kicked.containsKey(t)) throw new ApiError(401, "KICKED_BY_OTHER_DEVICE_ERROR", "账号已在其他设备登录");
            throw new ApiError(401, "ACCESS_TOKEN_ERROR", "登录已失效，请重新登录");
        }
        return u;
    }

    JsonObject session(User u, Req r) {
        for (Map.Entry<String, Long> e : new ArrayList<>(tokens.entrySet()))
            if (e.getValue() == u.id) {
                tokens.remove(e.getKey());
                if (!r.device().equals(tokenDevice.get(e.getKey()))) kicked.put(e.getKey(), u.id);
            }
        String t = newToken();
        long exp = System.currentTimeMillis() + TOKEN_TTL;
        tokens.put(t, u.id); tokenExpire.put(t, exp); tokenDevice.put(t, r.device());
        u.imToken = newToken(); u.online = 1;
        return o("access_token", t, "expire_time", exp / 1000, "im_token", u.imToken);
    }

    boolean imTokenValid(String account, String token) {
        try { User u = users.get(Long.parseLong(account)); return u != null && !u.deleted && !u.imToken.isEmpty() && u.imToken.equals(token); } catch (NumberFormatException e) { return false; }
    }

    // ================= SMS =================

    void checkPhone(String phone) { if (phone == null || !phone.matches("1\\d{10}")) throw err("PHONE_NUMBER_ERROR", "手机号不合法"); }

    void useSms(String phone, int type, String code, boolean consume) {
        String[] s = sms.get(phone + "|" + type);
        if (s == null || !s[0].equals(code) || Long.parseLong(s[1]) + SMS_TTL < System.currentTimeMillis()) throw err("SMS_CODE_ERROR", "验证码错误");
        if (consume) sms.remove(phone + "|" + type);
    }

    String smsCode(String phone) { return lastSms.get(phone); }

    // ================= JSON views =================

    int age(String birthday) {
        try {
            java.time.LocalDate b = java.time.LocalDate.parse(birthday);
            return java.time.Period.between(b, java.time.LocalDate.now()).getYears();
        } catch (Exception e) { return 0; }
    }

    static String mask(String s) { return s == null || s.length() < 2 ? "" : s.charAt(0) + "*".repeat(s.length() - 2) + s.charAt(s.length() - 1); }

    JsonObject vipLevel(User u) {
        int cur = 0, next = 0; double nextExp = 0;
        for (JsonElement e : arr(config("user_vip_level_config"), "user_vip_levels")) {
            JsonObject l = e.getAsJsonObject();
            if (u.consumed >= num(l, "exp")) cur = (int) num(l, "level");
            else if (next == 0) { next = (int) num(l, "level"); nextExp = num(l, "exp"); }
        }
        return o("custom_icon", "", "custom_text", "", "next_level", next, "current_level", cur, "level_exp", u.consumed, "next_level_exp", nextExp);
    }

    double intimacy(long a, long b) {
        double s = 0;
        for (JsonObject g : giftSends) {
            long f = g.get("user_id").getAsLong(), t = g.get("to_user_id").getAsLong();
            if ((f == a && t == b) || (f == b && t == a)) s += num(g, "gold");
        }
        return s;
    }

    JsonObject intimacyBean(double v) {
        int cur = 0, next = 0; double nextV = 0;
        for (JsonElement e : arr(config("user_intimacy_config"), "user_vip_levels")) {
            JsonObject l = e.getAsJsonObject();
            if (v >= num(l, "intimacy")) cur = (int) num(l, "level");
            else if (next == 0) { next = (int) num(l, "level"); nextV = num(l, "intimacy"); }
        }
        return o("current_level", cur, "intimacy", v, "next_level", next, "next_level_intimacy", nextV);
    }

    JsonObject userJson(User u, User viewer) {
        boolean me = viewer != null && viewer.id == u.id;
        return o("user_id", u.id, "username", me ? u.phone : mask(u.phone), "nickname", u.nickname, "avatar", u.avatar, "gender", u.gender,
                "birthday", u.birthday, "age", age(u.birthday), "province", u.province, "city", u.city, "sign", u.sign,
                "online_status", u.online, "audio_introduce", u.audio, "audio_introduce_duration", u.audioDur,
                "enable_pay_password", !u.payPwd.isEmpty(), "pay_password", "", "from_channel", u.fromChannel, "reg_type", u.regType,
                "user_is_god", u.god, "user_real_name", o("id_card", mask(u.idCard), "real_name", mask(u.realName), "real_name_verify_status", u.realVerified),
                "gold", me ? u.gold : 0, "income_gold", me ? u.income : 0, "invite_code", u.inviteCode, "user_vip_level", vipLevel(u),
                "user_intimacy", intimacyBean(viewer == null || me ? 0 : intimacy(viewer.id, u.id)), "bind_mobile", !u.phone.isEmpty(),
                "is_followed", viewer != null && viewer.follows.contains(u.id));
    }

    JsonObject smallUser(User u) { return o("user_id", u.id, "nickname", u.nickname, "avatar", u.avatar, "gender", u.gender, "sign", u.sign, "age", age(u.birthday), "online_status", u.online); }

    JsonObject godUser(User u) {
        return o("user_id", u.id, "username", mask(u.phone), "nickname", u.nickname, "avatar", u.avatar, "gender", u.gender, "birthday", u.birthday,
                "age", age(u.birthday), "province", u.province, "city", u.city, "sign", u.sign, "online_status", u.online,
                "audio_introduce", u.audio, "audio_introduce_duration", u.audioDur);
    }

    String goodRate(Skill s) { return s.count == 0 ? "100%" : Math.round(100.0 * s.goodCount / s.count) + "%"; }

    JsonObject grabSetting(User u, Skill s) { return o("open", s.grabOpen, "time_start", u.grabStart, "time_end", u.grabEnd, "week_range", u.grabWeek); }

    JsonObject serviceInfo(User u, Skill s) {
        return o("audio_introduce", s.audio.isEmpty() ? u.audio : s.audio, "audio_introduce_duration", s.audio.isEmpty() ? u.audioDur : s.audioDur,
                "grab_setting", grabSetting(u, s), "open_service", s.open ? 1 : 0, "service_desc", s.desc, "service_discount", s.discount,
                "service_count", s.count, "service_good_rate", goodRate(s), "service_recent_income", (int) s.income, "service_gold", s.gold,
                "service_unit", s.unit, "service_snapshot", s.snapshot);
    }

    JsonObject godBean(User u, Skill s) {
        return o("game_id", s.gameId, "game_level", s.level, "audio_introduce", s.audio.isEmpty() ? u.audio : s.audio,
                "audio_introduce_duration", s.audio.isEmpty() ? u.audioDur : s.audioDur, "service_discount", s.discount, "service_count", s.count,
                "service_desc", s.desc, "service_gold", s.gold, "service_unit", s.unit, "service_good_count", s.goodCount,
                "service_good_rate", goodRate(s), "user", godUser(u), "tags", u.tags, "user_id", u.id);
    }

    JsonArray attrValues(long gameId, long attrId, List<Integer> idx) {
        JsonArray out = new JsonArray();
        JsonObject a = attr(gameId, attrId);
        if (a == null) return out;
        JsonArray vals = a.getAsJsonArray("attr_values");
        for (int i : idx) if (i >= 0 && i < vals.size()) out.add(vals.get(i));
        return out;
    }

    JsonArray godAttrs(Skill s) {
        JsonArray out = new JsonArray();
        for (Map.Entry<Long, List<Integer>> e : s.attrs.entrySet()) {
            JsonObject a = attr(s.gameId, e.getKey());
            if (a == null) continue;
            out.add(o("attr_values", attrValues(s.gameId, e.getKey(), e.getValue()), "attr_id", e.getKey(), "game_id", s.gameId,
                    "attr_inner_name", a.get("attr_inner_name"), "attr_show_name", a.get("attr_show_name"), "is_quick_filter", a.get("is_quick_filter"),
                    "game_gold_condition", game(s.gameId).get("game_gold_condition")));
        }
        return out;
    }

    Apply lastApply(long uid, long gameId, String kind) {
        Apply last = null;
        for (Apply a : applies.values()) if (a.userId == uid && a.gameId == gameId && a.kind.equals(kind)) last = a;
        return last;
    }

    JsonObject classGame(JsonObject g, User viewer) {
        JsonObject c = g.deepCopy();
        long gid = g.get("game_id").getAsLong();
        Apply a = viewer == null ? null : lastApply(viewer.id, gid, "god");
        boolean has = a != null || (viewer != null && viewer.skills.containsKey(gid));
        c.addProperty("game_has_god_apply", has);
        c.addProperty("game_god_status", viewer != null && viewer.skills.containsKey(gid) ? 1 : a != null ? a.status : 0);
        return c;
    }

    JsonObject orderGame(Order od) {
        JsonObject g = game(od.gameId);
        return o("game_gold_condition", g.get("game_gold_condition"), "game_url_scheme", g.has("game_url_scheme") ? g.get("game_url_scheme") : o("android", ""),
                "game_id", od.gameId, "game_name", g.get("game_name"), "game_icon", g.get("game_icon"), "game_level", od.level);
    }

    JsonObject orderUser(User u) { return o("user_id", u.id, "nickname", u.nickname, "avatar", u.avatar, "gender", u.gender); }

    JsonObject orderJson(Order od) {
        long served = od.served + (od.status == 2 ? System.currentTimeMillis() - od.startedAt : 0);
        return o("order_id", od.id, "user_id", od.buyer, "god_user_id", od.god, "game_id", od.gameId, "service_gold", od.unitGold,
                "service_unit", od.unit, "order_duration", od.count + od.unit, "order_time", now(od.created),
                "order_serviced_time", String.valueOf(served / 1000), "order_remaining_time", "", "order_gold", od.gold,
                "order_original_gold", od.original, "order_income_gold", od.income, "order_pw", od.pw, "order_coupon", od.coupon,
                "order_vip", od.vip, "order_remark", od.remark, "cancel_type", od.cancelType, "cancel_reason", od.cancelReason,
                "cancel_promoter", od.cancelPromoter, "order_status", od.status, "order_game", orderGame(od),
                "order_user", orderUser(users.get(od.buyer)), "god_user", orderUser(users.get(od.god)), "is_evaluated", od.evaluated,
                "game_gold_condition", game(od.gameId).get("game_gold_condition"));
    }

    // ================= money =================

    JsonObject coupon(User u, long couponId) {
        for (JsonObject c : coupons)
            if (c.get("coupon_id").getAsLong() == couponId && c.get("user_id").getAsLong() == u.id) {
                if (c.get("is_used").getAsBoolean() || c.get("expire_time").getAsLong() * 1000 < System.currentTimeMillis())
                    throw err("REQ_VALIDATOR_ERROR", "优惠券不可用");
                return c;
            }
        throw err("REQ_VALIDATOR_ERROR", "优惠券不存在");
    }

    JsonObject privilege(User u, String type) {
        for (JsonObject p : privileges)
            if (p.get("user_id").getAsLong() == u.id && p.get("privilege_type").getAsString().equals(type) && !p.get("is_used").getAsBoolean()
                    && !p.get("is_expire").getAsBoolean()) return p;
        return null;
    }

    /** Prices an order of count units of the god's game for buyer; the result also says which privilege/coupon it uses. */
    JsonObject price(User buyer, User god, long gameId, int count, long couponId) {
        if (buyer.id == god.id) throw err("GOD_ORDER_NOT_SELF", "不能给自己下单");
        Skill s = god.skills.get(gameId);
        if (s == null) throw new ApiError(404, "GOD_GAMES_NOT_FOUND_ERROR", "未找到大神相关游戏");
        if (!s.open) throw err("GOD_ORDER_IS_NOT_OPEN_SERVICE", "大神未开启该服务");
        if (count <= 0) throw err("REQ_VALIDATOR_ERROR", "数量不合法");
        double unit = s.gold, original = unit * count, pwGold = 0;
        JsonObject d = s.discount, mo = d.has("multiple_order") && d.get("multiple_order").isJsonObject() ? d.getAsJsonObject("multiple_order") : new JsonObject();
        int first = 0, multiple = 0, mdis = 0; double newPrice = 0, mGold = 0; boolean free = false; String priv = null;
        boolean orderedBefore = orders.values().stream().anyMatch(x -> x.buyer == buyer.id && x.god == god.id);
        if (d.has("new_user_free") && d.get("new_user_free").getAsBoolean() && privilege(buyer, "new_user_free") != null) {
            free = true; pwGold = unit; priv = "new_user_free";
        } else if (num(d, "new_user_order") > 0 && num(d, "new_user_order") < unit && privilege(buyer, "new_user_order") != null) {
            newPrice = num(d, "new_user_order"); pwGold = unit - newPrice; priv = "new_user_order";
        } else if (num(d, "first_order") > 0 && num(d, "first_order") < 10 && !orderedBefore) {
            first = (int) num(d, "first_order"); pwGold = unit * (10 - first) / 10.0;
        } else if (num(mo, "multiple") > 0 && count >= num(mo, "multiple") && num(mo, "discount") > 0 && num(mo, "discount") < 10) {
            multiple = (int) num(mo, "multiple"); mdis = (int) num(mo, "discount"); mGold = original * (10 - mdis) / 10.0; pwGold = mGold;
        }
        pwGold = r2(pwGold);
        JsonObject pw = o("first_order", first, "new_user_order", newPrice, "new_user_free", free, "discount_gold", pwGold,
                "multiple_order", o("multiple", multiple, "discount", mdis, "discount_gold", r2(mGold)));
        JsonObject oc = o("coupon_id", 0, "coupon_type", 0, "discount", 0, "discount_gold", 0);
        double cGold = 0;
        if (couponId > 0) {
            JsonObject c = coupon(buyer, couponId);
            cGold = r2((original - pwGold) * (10 - num(c, "discount")) / 10.0);
            oc = o("coupon_id", couponId, "coupon_type", c.get("coupon_type"), "discount", c.get("discount"), "discount_gold", cGold);
        }
        double total = r2(pwGold + cGold);
        return o("order_coupon", oc, "order_gold", r2(Math.max(0, original - total)), "order_original_gold", r2(original), "order_pw", pw,
                "total_discount_gold", total, "_privilege", priv);
    }

    boolean markPaid(long id) {
        JsonObject p = payOrders.get(id);
        if (p == null || p.has("pay_status")) return false;
        p.addProperty("pay_status", "1");
        User u = users.get(p.get("user_id").getAsLong());
        double g = num(p, "get_gold");
        u.gold = r2(u.gold + g);
        log(u, g, false, "充值", 1);
        sys(u.id, "pay_order_paid", o("action_url", "pay_order", "title", "充值成功", "content", "您已成功充值" + g + "金币", "gold", g));
        return true;
    }

    void refund(Order od) {
        User b = users.get(od.buyer);
        b.gold = r2(b.gold + od.gold);
        b.consumed = r2(b.consumed - od.gold);
        log(b, od.gold, false, "订单退款", 3);
    }

    boolean review(long id, boolean ok, String reason) {
        String why = reason == null ? "" : reason;
        Apply a = applies.get(id);
        if (a != null && a.status == 0) {
            a.status = ok ? 1 : 2; a.refuse = ok ? "" : why;
            User u = users.get(a.userId);
            String gname = a.kind.equals("tag") ? "" : game(a.gameId).get("game_name").getAsString();
            if (a.kind.equals("god")) {
                if (ok) {
                    Skill s = new Skill(); s.gameId = a.gameId; applySkill(s, a.req); u.skills.put(a.gameId, s); u.god = true;
                    if (!u.games.contains(a.gameId)) u.games.add(a.gameId);
                }
                sys(u.id, "apply_verify_god_result", o("action_url", "game_god", "title", ok ? "陪玩认证通过" : "陪玩认证未通过", "content", ok ? gname + "认证已通过" : why, "game_name", gname, "status", a.status));
            } else if (a.kind.equals("level")) {
                JsonObject ap = a.req.getAsJsonObject("apply_attr");
                JsonArray v = attrValues(a.gameId, ap.get("attr_id").getAsLong(), Collections.singletonList(ap.get("value_index").getAsInt()));
                Skill s = u.skills.get(a.gameId);
                if (ok && s != null && v.size() > 0) { s.level = v.get(0).getAsString(); s.attrs.put(ap.get("attr_id").getAsLong(), Collections.singletonList(ap.get("value_index").getAsInt())); }
                sys(u.id, "apply_verify_level_result", o("action_url", "game_god_level", "title", ok ? "等级审核通过" : "等级审核未通过", "content", ok ? gname : why, "status", a.status));
            } else {
                String tag = tagName(a.req.get("tag_attr_id").getAsLong(), a.req.get("tag_value_index").getAsInt());
                if (ok && !u.tags.contains(tag)) u.tags.add(tag);
                sys(u.id, "apply_verify_tag_result", o("action_url", "god_tags", "title", ok ? "标签审核通过" : "标签审核未通过", "content", ok ? tag : why, "status", a.status));
            }
            return true;
        }
        Order od = orders.get(id);
        if (od != null && (od.status == 5 || od.status == 6)) {
            boolean cancel = od.status == 5;
            if (ok) {
                if (!cancel) { User g = users.get(od.god); g.income = r2(g.income - od.income); log(g, -od.income, true, "售后退款", 4); }
                refund(od);
            }
            od.status = cancel ? (ok ? 4 : 2) : (ok ? 7 : 1);
            if (od.status == 2) od.startedAt = System.currentTimeMillis();
            JsonObject data = o("action_url", "god_order?order_id=" + od.id, "title", cancel ? "取消审核结果" : "售后审核结果", "content", ok ? "申请已通过" : why,
                    "desc", why, "process_status", ok ? 1 : 2, "refuse_reason", ok ? "" : why);
            for (long to : new long[]{od.buyer, od.god}) sys(to, cancel ? "cancel_order_review" : "after_order_review", data);
            return true;
        }
        JsonObject w = wdOrders.get(id);
        if (w != null && w.get("pay_status").getAsInt() == 0) {
            w.addProperty("pay_status", ok ? 1 : 2); w.addProperty("review_refuse_reason", ok ? "" : why);
            User u = users.get(w.get("user_id").getAsLong());
            if (!ok) { u.income = r2(u.income + num(w, "income_gold")); log(u, num(w, "income_gold"), true, "提现退回", 6); }
            sys(u.id, "review_withdrawal_order", o("action_url", "withdrawal_order", "title", ok ? "提现成功" : "提现失败", "content", ok ? "提现已到账" : why,
                    "pay_status", ok ? 1 : 2, "amount", w.get("pay_amount"), "refuse_reason", ok ? "" : why));
            return true;
        }
        return false;
    }

    void applySkill(Skill s, JsonObject req) {
        if (req.has("service_unit")) s.unit = req.get("service_unit").getAsString();
        if (req.has("service_gold")) s.gold = req.get("service_gold").getAsInt();
        if (req.has("service_desc")) s.desc = req.get("service_desc").getAsString();
        if (req.has("audio_introduce") && !req.get("audio_introduce").isJsonNull()) { s.audio = req.get("audio_introduce").getAsString(); s.audioDur = (int) num(req, "audio_introduce_duration"); }
        for (String k : new String[]{"game_snapshot", "game_image"}) {
            JsonElement e = req.get(k);
            if (e != null && e.isJsonArray()) { s.snapshot.clear(); for (JsonElement x : e.getAsJsonArray()) s.snapshot.add(x.getAsString()); }
            else if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) { s.snapshot.clear(); s.snapshot.add(e.getAsString()); }
        }
        for (JsonElement e : arr(req, "apply_attrs")) {
            JsonObject a = e.getAsJsonObject(); List<Integer> l = new ArrayList<>();
            for (JsonElement x : arr(a, "values")) l.add(x.getAsInt());
            s.attrs.put(a.get("attr_id").getAsLong(), l);
        }
    }

    void checkAttrs(long gameId, JsonArray applyAttrs) {
        for (JsonElement e : applyAttrs) {
            JsonObject a = e.getAsJsonObject();
            JsonObject def = attr(gameId, a.get("attr_id").getAsLong());
            if (def == null) throw err("GOD_ATTRS_ERROR", "修改的属性不合法");
            for (JsonElement x : arr(a, "values")) if (x.getAsInt() < 0 || x.getAsInt() >= def.getAsJsonArray("attr_values").size()) throw err("GOD_ATTRS_ERROR", "修改的属性不合法");
        }
    }

    void checkGold(User u, long gameId, int gold, String playingType) {
        JsonObject c = game(gameId).getAsJsonObject("game_gold_condition");
        String range = str(c, playingType == null ? "normal" : playingType, str(c, "normal", "1-100000"));
        String[] p = range.split("-");
        try { if (gold < Integer.parseInt(p[0].trim()) || gold > Integer.parseInt(p[1].trim())) throw err("GOD_SERVICE_GOLD_ERROR", "大神服务价格不合法"); }
        catch (NumberFormatException | ArrayIndexOutOfBoundsException e) { if (gold <= 0) throw err("GOD_SERVICE_GOLD_ERROR", "大神服务价格不合法"); }
    }

    String tagName(long attrId, int idx) {
        for (JsonElement e : arr(seed, "tags")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("tag_attr_id").getAsLong() == attrId) {
                JsonArray v = arr(t, "values");
                if (idx >= 0 && idx < v.size()) return v.get(idx).getAsString();
                throw new ApiError(404, "TAG_NOT_FOUND_ERROR", "标签不存在");
            }
        }
        throw new ApiError(404, "TAG_NOT_FOUND_ERROR", "标签不存在");
    }

    Order order(Req r, long id) {
        Order od = orders.get(id);
        if (od == null || (od.buyer != r.me.id && od.god != r.me.id)) throw new ApiError(404, "GOD_ORDER_NOT_FOUND", "订单不存在");
        return od;
    }

    void orderNotice(Order od, String type, String title, String content, long to) {
        User b = users.get(od.buyer), g = users.get(od.god);
        JsonObject gi = orderGame(od);
        sys(to, type, o("action_url", "god_order?order_id=" + od.id, "title", title, "content", content, "desc", content,
                "order_user_info", orderUser(b), "god_user_info", orderUser(g), "order_game_info", gi, "order_duration", od.count + od.unit,
                "order_id", od.id, "cancel_type", od.cancelType, "cancel_reason", od.cancelReason));
    }

    int expireGrabs() {
        int n = 0;
        long t = System.currentTimeMillis();
        for (OneClick oc : oneClicks.values())
            if (oc.active && oc.expire < t) { oc.active = false; n++; for (Grab g : grabs.values()) if (g.oneClick == oc.id && g.status != 1) g.status = 3; }
        return n;
    }

    JsonObject grabJson(Grab g) {
        OneClick oc = oneClicks.get(g.oneClick);
        User boss = users.get(oc.userId), god = users.get(g.godId);
        JsonObject gm = game(oc.gameId);
        Skill s = god.skills.get(oc.gameId);
        return o("god_grab", o("expire_time", oc.expire / 1000, "boos_user_id", oc.userId, "game_id", oc.gameId, "grab_id", g.id, "grab_status", g.status,
                        "more_request", oc.more, "one_click_id", oc.id, "c_request", oc.c, "grab_count", grabs.values().stream().filter(x -> x.oneClick == oc.id && x.status == 2).count(),
                        "grab_text", g.text, "grab_audio_url", g.audio, "grab_audio_duration", g.audioDur),
                "game_info", o("game_service_info", o("service_gold", s == null ? 0 : s.gold, "service_unit", s == null ? "" : s.unit),
                        "game_icon", gm.get("game_icon"), "game_id", oc.gameId, "game_name", gm.get("game_name")),
                "boss_user_info", smallUser(boss));
    }

    JsonObject momentJson(Moment m, User viewer) {
        long cc = comments.values().stream().filter(c -> c.momentId == m.id).count();
        return o("like_count", m.likes.size(), "is_like", viewer != null && m.likes.contains(viewer.id), "moment_content", m.content, "moment_id", m.id,
                "moment_type", m.type, "publish_time", now(m.time), "publish_user", orderUser(users.get(m.userId)), "user_id", m.userId,
                "share_count", m.share, "comment_count", cc);
    }

    JsonObject commentJson(Comment c, User viewer) {
        JsonObject o = o("is_like", viewer != null && c.likes.contains(viewer.id), "like_count", c.likes.size(), "comment_id", c.id, "comment_content", c.content,
                "reply_count", comments.values().stream().filter(x -> x.parent == c.id).count(), "moment_id", c.momentId, "publish_time", now(c.time),
                "publish_user", orderUser(users.get(c.userId)), "user_id", c.userId);
        if (c.parent != 0) {
            o.addProperty("reply_comment_id", c.parent); o.addProperty("reply_parent_id", c.replyParent); o.addProperty("reply_to_user_id", c.replyTo);
            o.add("reply_to_user", orderUser(users.get(c.replyTo)));
        }
        return o;
    }

    Moment moment(long id) { Moment m = moments.get(id); if (m == null) throw new ApiError(404, "MOMENT_NOT_FOUND_ERROR", "动态不存在"); return m; }

    Comment comment(long mid, long cid) {
        Comment c = comments.get(cid);
        if (c == null || c.momentId != mid) throw new ApiError(404, "MOMENT_COMMENT_NOT_FOUND_ERROR", "评论不存在");
        return c;
    }

    boolean clean(String text) {
        for (JsonElement w : arr(seed, "banned_words")) if (text.contains(w.getAsString())) return false;
        return true;
    }

    static String text(JsonObject content) { return content == null || !content.has("content") || content.get("content").isJsonNull() ? "" : content.get("content").getAsString().trim(); }

    static JsonObject list(String key, List<JsonObject> items) { JsonObject o = new JsonObject(); o.add(key, j(items)); return o; }

    // ================= routes =================

    void register() {
        AppServer.routes.clear();
        registerBase();
        registerUsers();
        registerMoney();
        registerGods();
        registerOrders();
        registerSocial();
        Files.register(this);
    }

    void registerBase() {
        route("GET", "/v1/configs", false, r -> {
            JsonArray cs = new JsonArray();
            for (JsonElement e : arr(seed, "configs")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                if (!c.get("data").isJsonPrimitive()) c.addProperty("data", c.get("data").toString());
                cs.add(c);
            }
            return o("configs", cs);
        });
        route("GET", "/v1/versions/latest", false, r -> {
            JsonObject v = seed.getAsJsonObject("version").deepCopy();
            int cur; try { cur = Integer.parseInt(r.headers.getOrDefault("x-api-version", "0")); } catch (NumberFormatException e) { cur = 0; }
            v.addProperty("need_update", v.get("version_code").getAsInt() > cur);
            String apk = "apk/" + v.get("version_name").getAsString() + ".apk";
            files.put(apk, Files.apk(v));
            v.addProperty("update_url", "/" + apk);
            v.addProperty("md5_hash", AppServer.md5(Files.apk(v)));
            v.addProperty("platform", "ANDROID");
            return v;
        });
        route("POST", "/v1/tp/sms_codes", false, r -> {
            String phone = r.s("phone_number"); int type = (int) r.l("sms_type");
            if (phone.isEmpty() && r.me != null && type != 1) phone = r.me.phone;
            checkPhone(phone);
            String[] old = sms.get(phone + "|" + type);
            if (old != null && Long.parseLong(old[1]) + SMS_GAP > System.currentTimeMillis()) throw err("SEND_SMS_LIMIT", "短信发送过于频繁");
            String code = String.format("%06d", rnd.nextInt(1000000));
            sms.put(phone + "|" + type, new String[]{code, String.valueOf(System.currentTimeMillis())});
            lastSms.put(phone, code);
            return o("phone_number", phone, "expire_time", (System.currentTimeMillis() + SMS_TTL) / 1000);
        });
        route("GET", "/v1/test/t", false, r -> {
            String phone = r.q("mobile");
            checkPhone(phone);
            useSms(phone, 1, r.q("code") == null ? "" : r.q("code"), false);
            return o("mobile", phone);
        });
        route("POST", "/v1/access_tokens", false, r -> {
            int type = (int) r.l("auth_type");
            if (type == 2) throw err("PNS_CODE_ERROR", "一键登录token异常");
            if (type != 1) throw new ApiError(401, "REQ_UNAUTHORIZED_ERROR", "该登录方式不可用");
            String phone = r.s("phone_number");
            checkPhone(phone);
            useSms(phone, 1, r.s("sms_code"), true);
            User u = users.values().stream().filter(x -> !x.deleted && phone.equals(x.phone)).findFirst().orElse(null);
            boolean created = u == null;
            if (created) {
                u = new User(); u.id = ++seq; u.phone = phone; u.regType = 1; u.inviteCode = "I" + u.id; u.fromChannel = r.s("from_channel");
                users.put(u.id, u);
                ImNotices.user(u);
                long t = System.currentTimeMillis();
                for (JsonElement e : arr(seed, "coupon_templates")) {
                    JsonObject c = e.getAsJsonObject(); long exp = t + (long) num(c, "days") * 86400_000L;
                    coupons.add(o("coupon_id", ++seq, "coupon_type", c.get("coupon_type"), "discount", c.get("discount"), "expire_date", now(exp),
                            "expire_desc", (int) num(c, "days") + "天后过期", "expire_time", exp / 1000, "user_id", u.id, "is_expire", false, "is_used", false));
                }
                for (JsonElement e : arr(seed, "privilege_templates")) {
                    JsonObject c = e.getAsJsonObject(); long exp = t + (long) num(c, "days") * 86400_000L;
                    privileges.add(o("privilegeId", ++seq, "user_id", u.id, "privilege_type", c.get("privilege_type"), "is_expire", false, "is_used", false,
                            "expire_date", now(exp), "expire_desc", (int) num(c, "days") + "天后过期", "desc", c.get("desc"), "inner_gold", c.get("inner_gold")));
                }
            }
            JsonObject s = session(u, r);
            s.addProperty("is_new_reg", created);
            s.add("user", userJson(u, u));
            return s;
        });
        route("PUT", "/v1/access_tokens/{t}", false, r -> {
            String t = r.var("t");
            Long uid = tokens.get(t);
            if (uid == null || tokenExpire.get(t) < System.currentTimeMillis() || users.get(uid).deleted) {
                if (kicked.containsKey(t)) throw new ApiError(401, "KICKED_BY_OTHER_DEVICE_ERROR", "账号已在其他设备登录");
                throw new ApiError(401, "ACCESS_TOKEN_ERROR", "登录已失效，请重新登录");
            }
            tokens.remove(t);
            return session(users.get(uid), r);
        });
        route("DELETE", "/v1/access_tokens/{t}", true, r -> {
            Long uid = tokens.get(r.var("t"));
            if (uid == null || uid != r.me.id) throw new ApiError(401, "ACCESS_TOKEN_ERROR", "登录已失效");
            tokens.remove(r.var("t")); r.me.online = 0; r.me.imToken = "";
            return new JsonObject();
        });
        route("GET", "/v1/games", false, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(seed, "games")) {
                JsonObject g = e.getAsJsonObject(), c = o("game_class", g.get("game_class"));
                for (String k : new String[]{"pc_games", "mobile_games"}) {
                    JsonArray a = new JsonArray();
                    for (JsonElement x : arr(g, k)) a.add(classGame(x.getAsJsonObject(), r.me));
                    c.add(k, a);
                }
                out.add(c);
            }
            return o("games", out);
        });
        route("GET", "/v1/games/{id}/attrs", false, r -> {
            JsonObject g = game(r.id("id"));
            JsonArray a = new JsonArray();
            for (JsonElement e : gameAttrs(r.id("id"))) { JsonObject x = e.getAsJsonObject().deepCopy(); x.addProperty("game_id", r.id("id")); x.add("game_gold_condition", g.get("game_gold_condition")); a.add(x); }
            if (a.size() == 0) throw new ApiError(404, "GOD_ATTRS_NOT_FOUND_ERROR", "未找到指定游戏的属性列表");
            return o("attrs", a);
        });
        route("GET", "/v1/games/{id}/filters", false, r -> {
            JsonObject g = game(r.id("id"));
            JsonArray a = new JsonArray();
            for (JsonElement e : gameAttrs(r.id("id"))) {
                JsonObject x = e.getAsJsonObject().deepCopy();
                x.addProperty("game_id", r.id("id")); x.add("game_gold_condition", g.get("game_gold_condition")); a.add(x);
            }
            return o("attrs", a);
        });
        route("GET", "/v1/banners", false, r -> o("banners", arr(seed, "banners")));
        route("GET", "/v1/goods/gold", false, r -> o("gold_goods", arr(seed, "gold_goods")));
        route("GET", "/v1/tp/consumer_service_url", false, r -> o("consumer_service_url", base + "h5/service"));
        route("GET", "/v1/gifts", false, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : arr(seed, "gifts")) {
                JsonObject grp = e.getAsJsonObject().deepCopy();
                for (JsonElement g : arr(grp, "gifts")) {
                    JsonObject gift = g.getAsJsonObject();
                    gift.addProperty("quantity", r.me == null ? 0 : r.me.backpack.getOrDefault(gift.get("gift_id").getAsLong(), 0));
                }
                out.add(grp);
            }
            return o("gift_infos", out);
        });
        route("POST", "/v1/tp/oss_upload_tokens", true, r -> Files.token(this, r));
        route("POST", "/v1/im/antispam/message:check", true, r -> {
            return o("passed", clean(r.s("content")), "msg_type", r.l("msg_type"));
        });
    }

    void registerUsers() {
        route("GET", "/v1/users/nickname:search", true, r -> {
            String k = r.q("keyword") == null ? "" : r.q("keyword").trim();
            List<JsonObject> out = new ArrayList<>();
            for (User u : users.values()) {
                if (u.deleted || k.isEmpty() || !(u.nickname.contains(k) || String.valueOf(u.id).equals(k))) continue;
                JsonObject s = godUser(u);
                Skill sk = u.skills.values().stream().findFirst().orElse(null);
                s.add("god_info", sk == null ? null : o("user_id", u.id, "game_id", sk.gameId, "service_gold", sk.gold, "service_unit", sk.unit, "service_desc", sk.desc,
                        "service_good_count", sk.goodCount, "service_good_rate", goodRate(sk), "service_count", sk.count, "audio_introduce", u.audio, "audio_introduce_duration", u.audioDur));
                s.add("tags", j(u.tags));
                out.add(s);
            }
            return list("users", page(out, r));
        });
        route("GET", "/v1/users/{id}", true, r -> userJson(user(r.id("id")), r.me));
        route("PUT", "/v1/users/{id}", true, r -> {
            self(r, r.id("id"));
            String nick = r.s("nickname").trim(); int g = (int) r.l("gender");
            if (nick.isEmpty() || nick.length() > 16 || !clean(nick)) throw err("USER_NICKNAME_ERROR", "昵称不合法");
            if (g != 1 && g != 2) throw err("USER_GENDER_ERROR", "性别不合法");
            r.me.nickname = nick; r.me.gender = g;
            if (!r.s("avatar").isEmpty()) r.me.avatar = r.s("avatar");
            ImNotices.user(r.me);
            return userJson(r.me, r.me);
        });
        route("PATCH", "/v1/users/{id}", true, r -> {
            self(r, r.id("id"));
            User me = r.me; JsonObject u = r.o("user");
            for (JsonElement pe : arr(r.o("update_mask"), "paths")) {
                String p = pe.getAsString();
                String v = u.has(p) && !u.get(p).isJsonNull() ? u.get(p).getAsString() : "";
                switch (p) {
                    case "nickname": case "username":
                        if (!u.has(p) && u.has("username")) v = u.get("username").getAsString();
                        if (v.trim().isEmpty() || v.length() > 16 || !clean(v)) throw err("USER_NICKNAME_ERROR", "昵称不合法");
                        me.nickname = v.trim(); break;
                    case "avatar": if (v.isEmpty()) throw err("USER_AVATAR_ERROR", "头像地址不正确"); me.avatar = v; break;
                    case "birthday":
                        try { if (java.time.LocalDate.parse(v).isAfter(java.time.LocalDate.now())) throw err("USER_BIRTHDAY_ERROR", "生日不合法"); }
                        catch (java.time.format.DateTimeParseException x) { throw err("USER_BIRTHDAY_ERROR", "生日不合法"); }
                        me.birthday = v; break;
                    case "gender": if (!v.equals("1") && !v.equals("2")) throw err("USER_GENDER_ERROR", "性别不合法"); me.gender = Integer.parseInt(v); break;
                    case "sign": if (v.length() > 60 || !clean(v)) throw err("USER_SIGN_ERROR", "签名不合法"); me.sign = v; break;
                    case "city": case "province":
                        if (u.has("city") && !u.get("city").isJsonNull()) me.city = u.get("city").getAsString();
                        if (u.has("province") && !u.get("province").isJsonNull()) me.province = u.get("province").getAsString();
                        if (!u.has("province") && me.city.contains(",")) { String[] pc = me.city.split(",", 2); me.province = pc[0]; me.city = pc[1]; }
                        if (me.city.isEmpty() && me.province.isEmpty()) throw err("USER_CITY_ERROR", "省市不合法");
                        break;
                    case "audio_introduce": case "audio_introduce_duration":
                        me.audio = str(u, "audio_introduce", ""); me.audioDur = (int) num(u, "audio_introduce_duration");
                        if (me.audioDur == 0 && me.audio.matches(".*,\\d+")) { int c = me.audio.lastIndexOf(','); me.audioDur = Integer.parseInt(me.audio.substring(c + 1)); me.audio = me.audio.substring(0, c); }
                        break;
                    case "pay_password":
                        if (v.isEmpty()) throw err("USER_PAY_PASSWORD_ERROR", "支付密码不合法");
                        if (!me.payPwd.isEmpty()) {
                            int c = v.indexOf(',');
                            if (c < 0 || !v.substring(0, c).equals(me.payPwd)) throw err("USER_PAY_PASSWORD_ERROR", "支付密码错误");
                            v = v.substring(c + 1);
                            if (v.isEmpty()) throw err("USER_PAY_PASSWORD_ERROR", "支付密码不合法");
                        }
                        me.payPwd = v; break;
                    default: throw err("USER_UPDATE_PARAMS_ERROR", "更新用户参数错误");
                }
            }
            ImNotices.user(me);
            return userJson(me, me);
        });
        route("POST", "/v1/users/{id}/pay_password/validate", true, r -> {
            self(r, r.id("id"));
            checkPay(r.me, r.s("pay_password"), "USER_PAY_PASSWORD_ERROR");
            return o("verify_status", true);
        });
        route("PUT", "/v1/users/{id}/pay_password", true, r -> {
            self(r, r.id("id"));
            useSms(r.me.phone, 3, r.s("sms_code"), true);
            if (r.s("pay_password").isEmpty()) throw err("USER_PAY_PASSWORD_ERROR", "支付密码不合法");
            r.me.payPwd = r.s("pay_password");
            return o("pay_password", "");
        });
        route("POST", "/v1/tp/sms_codes/forgot_pay_pwd/validate", true, r -> {
            useSms(r.me.phone, 3, r.s("sms_code"), false);
            return o("verify_status", true);
        });
        route("POST", "/v1/users/{id}/real_name", true, r -> {
            self(r, r.id("id"));
            String name = r.s("real_name").trim(), card = r.s("id_card").trim().toUpperCase();
            if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}")) throw err("USER_REAL_NAME_ERROR", "姓名错误");
            if (!idCardOk(card)) throw err("USER_ID_CARD_ERROR", "身份证号码错误");
            for (User o : users.values()) if (o.id != r.me.id && o.realVerified && card.equals(o.idCard)) throw err("USER_REAL_NAME_LIMIT_ERROR", "身份证和姓名已达到使用上限");
            r.me.certifyId = newToken(); r.me.certName = name; r.me.certCard = card;
            return o("certify_id", r.me.certifyId, "real_name", name);
        });
        route("POST", "/v1/users/{id}/real_name/validate", true, r -> {
            self(r, r.id("id"));
            boolean ok = r.me.certifyId != null && r.me.certifyId.equals(r.s("certify_id"));
            if (ok) { r.me.realName = r.me.certName; r.me.idCard = r.me.certCard; r.me.realVerified = true; r.me.certifyId = null; }
            return o("verify_status", ok);
        });
        route("PUT", "/v1/users/{id}/mobile", true, r -> {
            self(r, r.id("id"));
            String phone = r.s("phone_number");
            checkPhone(phone);
            useSms(phone, 1, r.s("sms_code"), true);
            for (User o : users.values()) if (o.id != r.me.id && !o.deleted && phone.equals(o.phone)) throw err("USER_MOBILE_EXISTS_ERROR", "该手机号码已被绑定");
            r.me.phone = phone;
            return userJson(r.me, r.me);
        });
        route("POST", "/v1/users/{id}/event:delete", true, r -> {
            self(r, r.id("id"));
            useSms(r.me.phone, 4, r.s("sms_code"), true);
            r.me.deleted = true; r.me.online = 0;
            tokens.values().removeIf(v -> v == r.me.id);
            return new JsonObject();
        });
        route("POST", "/v1/users/{id}/games", true, r -> {
            self(r, r.id("id"));
            List<Long> ids = new ArrayList<>();
            for (JsonElement e : r.a("game_ids")) { game(e.getAsLong()); if (!ids.contains(e.getAsLong())) ids.add(e.getAsLong()); }
            r.me.games = ids;
            return new JsonObject();
        });
        route("GET", "/v1/users/{id}/games", true, r -> {
            User u = user(r.id("id"));
            List<JsonObject> out = new ArrayList<>();
            for (long g : u.games) out.add(classGame(game(g), u));
            return list("user_games", out);
        });
        route("POST", "/v1/users/{id}/reports", true, r -> {
            self(r, r.id("id"));
            long t = r.l("target_user_id");
            if (t == r.me.id) throw err("USER_REPORT_IS_SELF_ERROR", "不能举报自己");
            User target = user(t);
            if (r.s("report_reason").trim().isEmpty()) throw err("REQ_VALIDATOR_ERROR", "请填写举报原因");
            JsonObject rep = r.body().deepCopy(); rep.addProperty("report_id", ++seq); rep.addProperty("user_id", r.me.id);
            reports.add(rep);
            sys(r.me.id, "create_user_report", o("title", "举报已提交", "content", "我们会尽快处理您的举报", "report_reason", r.s("report_reason"),
                    "report_nickname", target.nickname, "report_type", r.l("report_type")));
            return o("report_id", rep.get("report_id"));
        });
        route("POST", "/v1/users/{id}/feedbacks", true, r -> {
            self(r, r.id("id"));
            if (r.s("feedback_content").trim().isEmpty()) throw err("REQ_VALIDATOR_ERROR", "请填写反馈内容");
            JsonObject f = r.body().deepCopy(); f.addProperty("feedback_id", ++seq); f.addProperty("user_id", r.me.id);
            feedbacks.add(f);
            return o("feedback_id", f.get("feedback_id"));
        });
        route("GET", "/v1/users/{id}/sign_in", true, r -> o("today_is_sign_in", user(r.id("id")).signDay.equals(java.time.LocalDate.now().toString())));
        route("GET", "/v1/users/{id}/coupons/platform", true, r -> {
            self(r, r.id("id"));
            long t = System.currentTimeMillis() / 1000;
            return list("coupons", coupons.stream().filter(c -> c.get("user_id").getAsLong() == r.me.id && !c.get("is_used").getAsBoolean()
                    && c.get("expire_time").getAsLong() > t).collect(Collectors.toList()));
        });
        route("GET", "/v1/users/{id}/privileges", true, r -> {
            self(r, r.id("id"));
            return list("privileges", privileges.stream().filter(c -> c.get("user_id").getAsLong() == r.me.id).collect(Collectors.toList()));
        });
        route("GET", "/v1/users/{id}/intimacies", true, r -> {
            User u = user(r.id("id"));
            Set<Long> peers = new LinkedHashSet<>();
            for (JsonObject g : giftSends) {
                if (g.get("user_id").getAsLong() == u.id) peers.add(g.get("to_user_id").getAsLong());
                if (g.get("to_user_id").getAsLong() == u.id) peers.add(g.get("user_id").getAsLong());
            }
            List<JsonObject> out = new ArrayList<>();
            for (long p : peers) {
                User o = users.get(p);
                if (o.deleted) continue;
                out.add(o("current_level", intimacyBean(intimacy(u.id, p)).get("current_level"), "intimacy", intimacy(u.id, p), "user", orderUser(o)));
            }
            out.sort((a, b) -> Double.compare(num(b, "intimacy"), num(a, "intimacy")));
            return list("intimacies", out);
        });
        route("GET", "/v1/users/{id}/gift_walls", true, r -> {
            User u = user(r.id("id"));
            boolean sent = r.qi("wall_type", 2) == 1;
            Map<Long, Integer> counts = new LinkedHashMap<>();
            for (JsonObject g : giftSends)
                if (g.get(sent ? "user_id" : "to_user_id").getAsLong() == u.id) counts.merge(g.get("gift_id").getAsLong(), g.get("count").getAsInt(), Integer::sum);
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<Long, Integer> e : counts.entrySet()) {
                JsonObject gift = gift(e.getKey());
                out.add(o("gift_count", e.getValue(), "gift_icon", gift.get("gift_icon"), "gift_id", e.getKey(), "gift_name", gift.get("gift_name")));
            }
            return list("gift_walls", out);
        });
    }

    static boolean idCardOk(String c) {
        if (!c.matches("\\d{17}[0-9X]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int s = 0;
        for (int i = 0; i < 17; i++) s += (c.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(s % 11) == c.charAt(17);
    }

    JsonObject gift(long id) {
        for (JsonElement e : arr(seed, "gifts")) for (JsonElement g : arr(e.getAsJsonObject(), "gifts"))
            if (g.getAsJsonObject().get("gift_id").getAsLong() == id) return g.getAsJsonObject();
        throw new ApiError(404, "GIFT_NOT_FOUND", "没有找到礼物");
    }

    void registerMoney() {
        route("POST", "/v1/pay_orders/gold", true, r -> {
            double amount = r.d("amount");
            JsonObject goods = null;
            for (JsonElement e : arr(seed, "gold_goods")) if (Math.abs(num(e.getAsJsonObject(), "amount") - amount) < 0.001) goods = e.getAsJsonObject();
            if (goods == null) throw new ApiError(404, "GOODS_NOT_FOUND_ERROR", "未找到对应商品");
            int type = (int) r.l("pay_type"); String way = r.s("pay_way").isEmpty() ? "app" : r.s("pay_way");
            if (type != 1 && type != 2) throw err("REQ_VALIDATOR_ERROR", "支付方式不合法");
            long id = ++seq;
            String pre = way.equals("h5") ? base + "h5/pay?order_id=" + id
                    : type == 2 ? o("app_id", "", "partner_id", "", "prepay_id", "P" + id, "package_value", "Sign=WXPay", "nonce_str", newToken().substring(0, 16),
                    "time_stamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "").toString()
                    : "out_trade_no=" + id + "&total_amount=" + amount;
            // unpaid = no pay_status: a zero field is left out of the answer, and the app's history reads a missing status as 待付款
            JsonObject p = o("order_id", id, "user_id", r.me.id, "pay_type", type, "amount", amount, "order_time", now(System.currentTimeMillis()),
                    "pre_pay_str", pre, "get_gold", num(goods, "gold") + num(goods, "ext_gold"), "pay_ip", "127.0.0.1", "pay_way", way);
            payOrders.put(id, p);
            return p;
        });
        route("GET", "/v1/pay_orders/mine/{id}", true, r -> {
            self(r, r.id("id"));
            String st = r.q("pay_status");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : payOrders.values())
                if (p.get("user_id").getAsLong() == r.me.id && (st == null || st.equals(p.has("pay_status") ? p.get("pay_status").getAsString() : "0"))) l.add(0, p);
            return list("pay_orders", page(l, r));
        });
        for (String path : new String[]{"/v1/users/{id}/gold_logs", "/v1/users/{id}/income_gold_logs"}) {
            boolean inc = path.contains("income");
            route("GET", path, true, r -> {
                self(r, r.id("id"));
                int t = r.qi("incr_type", 0);
                List<JsonObject> l = new ArrayList<>();
                double consumed = 0;
                for (JsonObject g : goldLogs) {
                    if (g.get("user_id").getAsLong() != r.me.id || g.get("_income").getAsBoolean() != inc) continue;
                    if (g.get("incr_type").getAsInt() == 2) consumed += num(g, "action_gold");
                    if (t == 0 || g.get("incr_type").getAsInt() == t) { JsonObject c = g.deepCopy(); c.remove("_income"); l.add(c); }
                }
                JsonObject data = o("consume_gold_sum", r2(consumed), "gold_logs", page(l, r), "income_gold_logs", page(l, r));
                JsonObject full = AppServer.ok(data);
                for (Map.Entry<String, JsonElement> e : data.entrySet()) full.add(e.getKey(), e.getValue());
                return new AppServer.Full(full);
            });
        }
        route("GET", "/v1/withdrawal_types/{id}", true, r -> {
            self(r, r.id("id"));
            return list("wds", new ArrayList<>(r.me.wds.values()));
        });
        route("POST", "/v1/withdrawal_types/{id}", true, r -> {
            self(r, r.id("id"));
            checkPay(r.me, r.s("pay_password"), "WD_BIND_PAY_PASSWORD_ERROR");
            if (!r.me.realVerified) throw err("WD_BIND_NEED_REAL_NAME_ERROR", "实名认证后才可以绑定");
            if (!r.s("withdrawal_name").trim().equals(r.me.realName)) throw err("WD_BIND_REAL_NAME_NOT_MATCH_ERROR", "绑定的姓名与实名认证的不一致");
            int type = (int) r.l("withdrawal_type");
            boolean known = false;
            for (JsonElement e : arr(config("withdrawal_config"), "withdrawal_config_types"))
                if (e.getAsJsonObject().get("withdrawal_type").getAsInt() == type && e.getAsJsonObject().get("is_enable").getAsBoolean()) known = true;
            if (!known || r.s("withdrawal_identity").trim().isEmpty() || r.s("withdrawal_name").trim().isEmpty()) throw err("REQ_VALIDATOR_ERROR", "提现账号不合法");
            r.me.wds.put(type, o("user_id", r.me.id, "withdrawal_type", type, "withdrawal_name", r.s("withdrawal_name").trim(), "withdrawal_identity", r.s("withdrawal_identity").trim()));
            return r.me.wds.get(type);
        });
        route("POST", "/v1/withdrawal_orders/{id}", true, r -> {
            self(r, r.id("id"));
            User me = r.me;
            checkPay(me, r.s("pay_password"), "WD_ORDER_PAY_PASSWORD_ERROR");
            if (!me.realVerified) throw err("WD_NEED_REAL_NAME_ERROR", "请先完成实名认证");
            int type = (int) r.l("pay_type");
            JsonObject bind = me.wds.get(type);
            if (bind == null) throw err("WD_BIND_NOT_FOUND_ERROR", "请先绑定提现账号");
            JsonObject wc = config("withdrawal_config"), rate = wc.has("withdrawal_config_rate") ? wc.getAsJsonObject("withdrawal_config_rate") : new JsonObject();
            double g = r.d("income_gold");
            if (g <= 0 || g < num(wc, "min_withdrawal_income_gold")) throw err("WD_MIN_INCOME_GOLD_ERROR", "未达到最低提现金额");
            if (g > me.income + 1e-6) throw err("WD_INCOME_GOLD_NOT_ENOUGH_ERROR", "收益不足");
            me.income = r2(me.income - g);
            log(me, -g, true, "提现", 5);
            double tax = num(rate, "tax_rate"), toRmb = num(rate, "income_gold_to_rmb_rate");
            long id = ++seq;
            JsonObject w = o("order_id", id, "order_time", now(System.currentTimeMillis()), "income_gold", g, "tax_rate", tax, "income_to_rmb_rate", toRmb,
                    "pay_amount", r2(g * toRmb * (1 - tax)), "pay_name", bind.get("withdrawal_name"), "pay_status", 0, "user_id", me.id, "pay_type", type,
                    "pay_identity", bind.get("withdrawal_identity"), "review_refuse_reason", "");
            wdOrders.put(id, w);
            sys(me.id, "create_withdrawal_order", o("action_url", "withdrawal_order", "title", "提现申请已提交", "content", "提现审核中", "amount", w.get("pay_amount")));
            return w;
        });
        route("GET", "/v1/withdrawal_orders/{id}", true, r -> {
            self(r, r.id("id"));
            String st = r.q("pay_status");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject w : wdOrders.values())
                if (w.get("user_id").getAsLong() == r.me.id && (st == null || st.equals(w.get("pay_status").getAsString()))) l.add(0, w);
            return list("wd_orders", page(l, r));
        });
        route("POST", "/v1/gifts", true, r -> {
            JsonObject gift = gift(r.l("gift_id"));
            long to = r.l("to_user_id"); int count = (int) r.l("count");
            if (to == r.me.id) throw err("GIFT_NOT_SELF_ERROR", "不能给自己送礼");
            User target = users.get(to);
            if (target == null || target.deleted) throw new ApiError(404, "GIFT_TARGET_USER_NOT_FOUND_ERROR", "该用户不存在");
            if (!"chat".equals(r.s("scene"))) throw err("GIFT_ONLY_USE_CHAT_SCENE_ERROR", "礼物赠送场景错误");
            if (count <= 0) throw err("REQ_VALIDATOR_ERROR", "数量不合法");
            double gold = r2(num(gift, "gold") * count);
            if (r.b("is_backpack")) {
                int have = r.me.backpack.getOrDefault(gift.get("gift_id").getAsLong(), 0);
                if (have < count) throw err("GIFT_BACKPACK_NOT_QUANTITY_ERROR", "背包礼物个数不足");
                r.me.backpack.put(gift.get("gift_id").getAsLong(), have - count);
            } else {
                if (r.me.gold + 1e-6 < gold) throw err("GIFT_SEND_GOLD_NOT_ENOUGH_ERROR", "余额不足");
                r.me.gold = r2(r.me.gold - gold); r.me.consumed = r2(r.me.consumed + gold);
                log(r.me, -gold, false, "赠送礼物", 2);
            }
            target.income = r2(target.income + gold);
            log(target, gold, true, "收到礼物", 2);
            JsonObject send = o("biz_id", ++seq, "combo", 1, "count", count, "effect_url", gift.get("effect_url"), "gift_icon", gift.get("gift_icon"),
                    "gift_name", gift.get("gift_name"), "gold", gold, "scene", "chat", "to_user_id", to, "user_id", r.me.id,
                    "is_broadcast", gift.get("is_broadcast"), "is_effect", gift.get("is_effect"), "gift_id", gift.get("gift_id"), "live_id", 0, "voice_room_id", 0);
            giftSends.add(send);
            AppServer.notice(String.valueOf(r.me.id), String.valueOf(to), "receive_gift", send);
            return send;
        });
    }

    void registerGods() {
        route("POST", "/v1/gods/event:one_click", true, r -> {
            expireGrabs();
            long gameId = r.l("game_id"); game(gameId);
            for (OneClick oc : oneClicks.values()) if (oc.active && oc.userId == r.me.id) throw err("GOD_ONE_CLICK_CREATE_REPEAT_ERROR", "已有进行中的派单");
            OneClick oc = new OneClick();
            oc.id = ++seq; oc.userId = r.me.id; oc.gameId = gameId; oc.c = r.s("c_request"); oc.more = r.s("more_request");
            oc.gender = (int) r.l("gender"); oc.attrs = r.o("attrs"); oc.expire = System.currentTimeMillis() + ONE_CLICK_TTL;
            List<JsonObject> gods = new ArrayList<>();
            for (User g : users.values()) {
                Skill s = g.skills.get(gameId);
                if (g.deleted || g.id == r.me.id || s == null || !s.open || (oc.gender != 0 && g.gender != oc.gender) || !attrsMatch(s, oc.attrs)) continue;
                Grab gr = new Grab(); gr.id = ++seq; gr.godId = g.id; gr.oneClick = oc.id; grabs.put(gr.id, gr);
                gods.add(godBean(g, s));
                sys(g.id, "new_grab_msg", o("action_url", "god_grab", "title", "新的派单", "sub_title", game(gameId).get("game_name").getAsString(), "content", oc.c,
                        "boss_user_id", r.me.id, "boss_nickname", r.me.nickname, "boss_avatar", r.me.avatar, "boss_gender", r.me.gender, "grab_id", gr.id, "one_click_id", oc.id));
            }
            oneClicks.put(oc.id, oc);
            return o("gods", gods, "one_click", o("one_click_id", oc.id, "user_id", oc.userId, "game_id", gameId, "c_request", oc.c, "more_request", oc.more,
                    "expire_time", oc.expire / 1000, "expire_ttl", ONE_CLICK_TTL / 1000));
        });
        route("POST", "/v1/gods/event:one_click/cancel", true, r -> {
            OneClick oc = oneClicks.get(r.l("one_click_id"));
            if (oc == null || oc.userId != r.me.id || !oc.active) throw new ApiError(404, "GOD_ONE_CLICK_NOT_FOUND_ERROR", "派单不存在");
            JsonArray reasons = new JsonArray();
            if (seedDispatch().has("cancel_reason")) reasons = seedDispatch().getAsJsonArray("cancel_reason");
            int idx = (int) r.l("cancel_reason_index");
            if (reasons.size() > 0 && (idx < 0 || idx >= reasons.size())) throw err("GOD_ONE_CLICK_CANCEL_REASON_ERROR", "取消原因不合法");
            oc.active = false;
            for (Grab g : grabs.values()) if (g.oneClick == oc.id) g.status = 3;
            return new JsonObject();
        });
        route("GET", "/v1/gods/nickname:search", true, r -> {
            String k = r.q("keyword") == null ? "" : r.q("keyword").trim();
            List<JsonObject> out = new ArrayList<>();
            for (User u : users.values())
                if (!u.deleted && !k.isEmpty() && !u.skills.isEmpty() && (u.nickname.contains(k) || String.valueOf(u.id).equals(k)))
                    for (Skill s : u.skills.values()) if (s.open) { out.add(godBean(u, s)); break; }
            return list("gods", page(out, r));
        });
        route("GET", "/v1/gods", true, r -> {
            long gameId = r.qi("game_id", 0);
            int gender = r.qi("gender", 0), online = r.qi("online_status", 0);
            boolean sameCity = r.qb("same_city"), newUser = r.qb("new_user_order");
            List<JsonObject> out = new ArrayList<>();
            for (User u : users.values()) {
                if (u.deleted || u.id == r.me.id) continue;
                for (Skill s : u.skills.values()) {
                    if (!s.open || (gameId != 0 && s.gameId != gameId) || (gender != 0 && u.gender != gender) || (online == 1 && u.online != 1)) continue;
                    if (sameCity && (r.me.city.isEmpty() || !r.me.city.equals(u.city))) continue;
                    if (newUser && !(num(s.discount, "new_user_order") > 0 || (s.discount.has("new_user_free") && s.discount.get("new_user_free").getAsBoolean()))) continue;
                    JsonObject f = new JsonObject();
                    for (Map.Entry<String, String> q : r.query.entrySet())
                        if (q.getKey().startsWith("attrs[")) f.addProperty(q.getKey().substring(6, q.getKey().length() - 1), q.getValue());
                    if (!attrsMatch(s, f)) continue;
                    out.add(godBean(u, s));
                    if (gameId == 0) break;
                }
            }
            return list("gods", page(out, r));
        });
        route("POST", "/v1/gods", true, r -> {
            long gameId = r.l("game_id"); game(gameId);
            if (!r.me.realVerified) throw err("USER_REAL_NAME_ERROR", "请先完成实名认证");
            if (r.me.skills.containsKey(gameId)) throw err("GOD_TAG_IS_ENABLE_ERROR", "该游戏已认证");
            Apply last = lastApply(r.me.id, gameId, "god");
            if (last != null && last.status == 0) throw err("LEVEL_IS_REVIEW_ERROR", "申请正在审核中，请勿重复提交");
            checkAttrs(gameId, r.a("apply_attrs"));
            checkGold(r.me, gameId, (int) r.l("service_gold"), "normal");
            if (r.s("game_image").isEmpty()) throw err("LEVEL_IMAGE_ERROR", "申请的截图不合法");
            Apply a = new Apply(); a.id = ++seq; a.userId = r.me.id; a.gameId = gameId; a.kind = "god"; a.req = r.body().deepCopy();
            applies.put(a.id, a);
            sys(r.me.id, "apply_verify_god", o("action_url", "game_god", "title", "陪玩认证申请已提交", "content", "审核中", "game_name", game(gameId).get("game_name")));
            return o("apply_id", a.id);
        });
        route("GET", "/v1/gods/{id}/applies", true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (Apply a : applies.values()) {
                if (a.userId != r.id("id") || !a.kind.equals("god")) continue;
                JsonArray ra = new JsonArray();
                for (JsonElement e : arr(a.req, "apply_attrs")) {
                    JsonObject x = e.getAsJsonObject(); List<Integer> idx = new ArrayList<>();
                    for (JsonElement v : arr(x, "values")) idx.add(v.getAsInt());
                    ra.add(o("attr_id", x.get("attr_id"), "values", attrValues(a.gameId, x.get("attr_id").getAsLong(), idx)));
                }
                out.add(o("service_status", a.status, "game_id", a.gameId, "god_id", a.userId, "user_id", a.userId, "game_image", str(a.req, "game_image", ""),
                        "service_desc", str(a.req, "service_desc", ""), "refuse_reason", a.refuse, "game_gold_condition", game(a.gameId).get("game_gold_condition"), "resp_attrs", ra));
            }
            return list("applies", out);
        });
        route("PUT", "/v1/gods/{id}", true, r -> {
            self(r, r.id("id"));
            Skill s = skill(r.me, r.l("game_id"));
            checkAttrs(s.gameId, r.a("apply_attrs"));
            if (r.body().has("service_gold")) checkGold(r.me, s.gameId, (int) r.l("service_gold"), s.playingType);
            applySkill(s, r.body());
            return godBean(r.me, s);
        });
        route("PUT", "/v1/gods/{id}/games/{gid}", true, r -> {
            self(r, r.id("id"));
            Skill s = skill(r.me, r.id("gid"));
            s.open = r.l("open_service") == 1;
            return serviceInfo(r.me, s);
        });
        route("POST", "/v1/gods/{id}/levels", true, r -> {
            self(r, r.id("id"));
            long gameId = r.l("game_id");
            if (!r.me.skills.containsKey(gameId)) throw err("LEVEL_GAME_ERROR", "申请的游戏不合法");
            JsonObject ap = r.o("apply_attr");
            JsonObject def = ap.has("attr_id") ? attr(gameId, ap.get("attr_id").getAsLong()) : null;
            if (def == null || num(ap, "value_index") < 0 || num(ap, "value_index") >= def.getAsJsonArray("attr_values").size()) throw err("LEVEL_ATTR_ERROR", "申请的属性不合法");
            if (r.s("level_image").isEmpty()) throw err("LEVEL_IMAGE_ERROR", "申请的截图不合法");
            Apply last = lastApply(r.me.id, gameId, "level");
            if (last != null && last.status == 0) throw err("LEVEL_IS_REVIEW_ERROR", "该级别等级申请正在审核中，请勿重复提交");
            Apply a = new Apply(); a.id = ++seq; a.userId = r.me.id; a.gameId = gameId; a.kind = "level"; a.req = r.body().deepCopy();
            applies.put(a.id, a);
            sys(r.me.id, "apply_verify_level", o("action_url", "game_god_level", "title", "等级申请已提交", "content", "审核中",
                    "apply_level", def.getAsJsonArray("attr_values").get(ap.get("value_index").getAsInt())));
            return o("apply_id", a.id);
        });
        route("PUT", "/v1/gods/{id}/service_gold", true, r -> {
            self(r, r.id("id"));
            Skill s = skill(r.me, r.l("game_id"));
            int gold = (int) r.l("service_gold");
            checkGold(r.me, s.gameId, gold, s.playingType);
            JsonObject d = r.o("service_discount");
            JsonObject m = d.has("multiple_order") && d.get("multiple_order").isJsonObject() ? d.getAsJsonObject("multiple_order") : new JsonObject();
            if (num(d, "first_order") < 0 || num(d, "first_order") >= 10 || num(m, "discount") < 0 || num(m, "discount") >= 10 || num(m, "multiple") < 0
                    || num(d, "new_user_order") < 0 || num(d, "new_user_order") > gold) throw err("GOD_DISCOUNT_ATTR_ERROR", "优惠信息不合法");
            JsonObject nd = o("first_order", (int) num(d, "first_order"), "new_user_order", num(d, "new_user_order"), "new_user_free", d.has("new_user_free") && d.get("new_user_free").getAsBoolean(),
                    "multiple_order", o("multiple", (int) num(m, "multiple"), "discount", (int) num(m, "discount")));
            s.gold = gold; s.discount = nd;
            if (!r.s("service_unit").isEmpty()) s.unit = r.s("service_unit");
            return godBean(r.me, s);
        });
        route("POST", "/v1/gods/{id}/grab_setting/time", true, r -> {
            self(r, r.id("id"));
            String a = r.s("time_start"), b = r.s("time_end");
            if (!a.matches("([01]\\d|2[0-3]):[0-5]\\d") || !b.matches("([01]\\d|2[0-3]):[0-5]\\d")) throw err("GOD_GRAB_SETTING_ERROR", "设置的时间格式错误");
            List<Integer> w = new ArrayList<>();
            for (JsonElement e : r.a("week_range")) { int d = e.getAsInt(); if (d < 0 || d > 7) throw err("GOD_GRAB_SETTING_ERROR", "设置的时间格式错误"); w.add(d); }
            r.me.grabStart = a; r.me.grabEnd = b; r.me.grabWeek = w;
            return new JsonObject();
        });
        route("POST", "/v1/gods/{id}/grab_setting/switch", true, r -> {
            self(r, r.id("id"));
            Skill s = skill(r.me, r.l("game_id"));
            if (r.b("open") && (r.me.grabStart.isEmpty() || r.me.grabWeek.isEmpty())) throw err("GOD_GRAB_SETTING_NEED_TIME_ERROR", "请优先设置接单时段与接单周期");
            s.grabOpen = r.b("open");
            return grabSetting(r.me, s);
        });
        route("GET", "/v1/gods/{id}/grabs", true, r -> {
            self(r, r.id("id"));
            expireGrabs();
            int st = r.qi("grab_status", -1);
            List<JsonObject> out = new ArrayList<>();
            for (Grab g : grabs.values()) if (g.godId == r.me.id && (st < 0 || g.status == st)) out.add(0, grabJson(g));
            return o("god_grabs", page(out, r), "grab_count", out.size());
        });
        route("GET", "/v1/gods/{id}/grab_count", true, r -> {
            self(r, r.id("id"));
            expireGrabs();
            int st = r.qi("grab_status", -1);
            return o("god_grabs", new JsonArray(), "grab_count", grabs.values().stream().filter(g -> g.godId == r.me.id && (st < 0 || g.status == st)).count());
        });
        route("POST", "/v1/gods/{id}/grabs", true, r -> {
            self(r, r.id("id"));
            expireGrabs();
            Grab g = grabs.get(r.l("grab_id"));
            if (g == null || g.godId != r.me.id) throw new ApiError(404, "GOD_GRAB_NOT_FOUND_ERROR", "抢单信息不存在");
            if (g.status == 2 || g.status == 1) throw err("GOD_GRAB_IS_REPEAT", "重复抢单");
            if (g.status == 3) throw err("GOD_GRAB_IS_END_ERROR", "本次抢单已结束");
            String text = r.s("grab_text").trim(), audio = r.s("grab_audio_url");
            if (text.isEmpty() && audio.isEmpty()) throw err("GOD_GRAB_TEXT_AUDIO_ERROR", "抢单内容不合法");
            if (!clean(text)) throw err("GOD_GRAB_CLICK_CHECK_GREEN_ERROR", "抢单内容不合法");
            g.status = 2; g.text = text; g.audio = audio; g.audioDur = (int) r.l("grab_audio_duration");
            OneClick oc = oneClicks.get(g.oneClick);
            AppServer.notice(String.valueOf(r.me.id), String.valueOf(oc.userId), "new_grab_ing_msg", o("one_click_id", oc.id, "god_user_id", r.me.id,
                    "grab_text", text, "grab_audio_url", audio, "grab_audio_duration", g.audioDur));
            return grabJson(g);
        });
        route("GET", "/v1/gods/{id}/skills", true, r -> {
            User u = user(r.id("id"));
            if (!u.god) throw new ApiError(404, "GOD_NOT_FOUND_ERROR", "该用户不是大神");
            boolean me = u.id == r.me.id;
            List<JsonObject> gs = new ArrayList<>();
            for (Skill s : u.skills.values()) {
                if (!s.open && !me) continue;
                JsonObject g = game(s.gameId);
                gs.add(o("game_gold_condition", g.get("game_gold_condition"), "game_icon", g.get("game_icon"), "game_id", s.gameId, "game_level", s.level,
                        "game_name", g.get("game_name"), "game_service_info", serviceInfo(u, s)));
            }
            return o("tag_skills", u.tags, "game_skills", gs);
        });
        route("GET", "/v1/gods/{id}/skills/{gid}", true, r -> {
            User u = user(r.id("id"));
            Skill s = u.skills.get(r.id("gid"));
            if (s == null) throw new ApiError(404, "GOD_SKILL_NOT_FOUND_ERROR", "大神技能未找到");
            JsonObject g = game(s.gameId);
            JsonObject si = serviceInfo(u, s);
            si.remove("grab_setting"); si.remove("open_service"); si.remove("service_recent_income");
            return o("skill_game", o("game_id", s.gameId, "game_name", g.get("game_name"), "game_level", s.level, "game_icon", g.get("game_icon"),
                    "game_gold_condition", g.get("game_gold_condition")), "skill_service_info", si, "skill_attrs", godAttrs(s));
        });
        route("GET", "/v1/gods/{id}/games", true, r -> {
            User u = user(r.id("id"));
            List<JsonObject> out = new ArrayList<>();
            for (Skill s : u.skills.values()) {
                JsonObject g = game(s.gameId);
                Apply la = lastApply(u.id, s.gameId, "level");
                out.add(o("game_id", s.gameId, "game_name", g.get("game_name"), "game_icon", g.get("game_icon"), "service_gold", s.gold, "service_unit", s.unit,
                        "has_level_apply", la != null, "level_refuse_reason", la == null ? "" : la.refuse, "level_apply_status", la == null ? 0 : la.status,
                        "game_level_exp_image", g.get("game_level_exp_image"), "game_god_condition", g.get("game_god_condition"), "god_attrs", godAttrs(s),
                        "service_info", serviceInfo(u, s), "game_gold_condition", g.get("game_gold_condition"), "game_level", s.level));
            }
            return o("god_games", out);
        });
        route("GET", "/v1/gods/{id}/playing_type/{gid}", true, r -> {
            Skill s = user(r.id("id")).skills.get(r.id("gid"));
            return o("god_playing_type", s == null ? "normal" : s.playingType);
        });
        route("GET", "/v1/gods/{id}/mine", true, r -> {
            User u = user(r.id("id"));
            if (u.id != r.me.id) u.visitors++;
            String today = java.time.LocalDate.now().toString();
            double inc = goldLogs.stream().filter(g -> g.get("user_id").getAsLong() == u.id && g.get("_income").getAsBoolean() && g.get("incr_type").getAsInt() == 1
                    && g.get("action_time").getAsString().startsWith(today)).mapToDouble(g -> num(g, "action_gold")).sum();
            return o("service_count", u.skills.values().stream().mapToInt(s -> s.count).sum(), "today_income", (int) inc, "visitor_count", u.visitors);
        });
        route("GET", "/v1/gods/{id}/tags", true, r -> {
            User u = user(r.id("id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : arr(seed, "tags")) {
                JsonObject t = e.getAsJsonObject();
                long aid = t.get("tag_attr_id").getAsLong();
                Apply last = lastApply(u.id, aid, "tag");
                String name = t.get("tag_name").getAsString();
                for (JsonElement v : arr(t, "values")) if (u.tags.contains(v.getAsString())) name = v.getAsString();
                out.add(o("tag_attr_id", aid, "tag_name", name, "has_tag_apply", last != null, "tag_apply_status", last == null ? 0 : last.status,
                        "tag_refuse_reason", last == null ? "" : last.refuse));
            }
            return o("tag_values", out);
        });
        route("POST", "/v1/gods/{id}/tags", true, r -> {
            self(r, r.id("id"));
            if (!r.me.god) throw err("GOD_NOT_VERIFY_ERROR", "大神未认证");
            long aid = r.l("tag_attr_id");
            String tag = tagName(aid, (int) r.l("tag_value_index"));
            if (r.a("tag_images").size() == 0) throw err("TAG_IMAGES_ERROR", "标签图片地址不合法");
            if (r.me.tags.contains(tag)) throw err("GOD_TAG_IS_ENABLE_ERROR", "该标签申请已通过，请勿重复提交");
            Apply last = lastApply(r.me.id, aid, "tag");
            if (last != null && last.status == 0) throw err("GOD_TAG_IS_REVIEW_ERROR", "该标签申请正在审核中，请勿重复提交");
            Apply a = new Apply(); a.id = ++seq; a.userId = r.me.id; a.gameId = aid; a.kind = "tag"; a.req = r.body().deepCopy();
            applies.put(a.id, a);
            sys(r.me.id, "apply_verify_tag", o("action_url", "god_tags", "title", "标签申请已提交", "content", "审核中", "apply_tag", tag));
            return o("apply_id", a.id);
        });
        route("GET", "/v1/gods/{id}/wait_begin_orders/count", true, r -> {
            long id = r.id("id");
            return o("count", orders.values().stream().filter(x -> x.god == id && x.status == 0).count());
        });
        route("GET", "/v1/gods/{id}/evaluates/{gid}/scores", true, r -> {
            List<JsonObject> l = evals(r.id("id"), r.id("gid"));
            double t = 0, s = 0, a = 0, sc = 0;
            for (JsonObject e : l) { t += num(e, "t_level"); s += num(e, "s_level"); a += num(e, "a_level"); sc += num(e, "evaluate_score"); }
            int n = Math.max(1, l.size());
            return o("t_level_avg", r2(t / n), "s_level_avg", r2(s / n), "a_level_avg", r2(a / n), "score_avg", r2(sc / n), "score_count", l.size());
        });
        route("GET", "/v1/gods/{id}/evaluates/{gid}", true, r -> list("order_evaluates", page(evals(r.id("id"), r.id("gid")), r)));
    }

    JsonObject seedDispatch() { return config("one_click_config"); }

    List<JsonObject> evals(long god, long game) {
        return evaluates.stream().filter(e -> e.get("god_user_id").getAsLong() == god && (game == 0 || e.get("game_id").getAsLong() == game)).collect(Collectors.toList());
    }

    Skill skill(User u, long gameId) {
        Skill s = u.skills.get(gameId);
        if (s == null) throw new ApiError(404, "GOD_GAMES_NOT_FOUND_ERROR", "未找到大神相关游戏");
        return s;
    }

    /** Each filter entry is attr id -> wanted value indexes ("0-2") or values; a god matches when it has one of them for every attr. */
    boolean attrsMatch(Skill s, JsonObject f) {
        if (f == null) return true;
        for (Map.Entry<String, JsonElement> e : f.entrySet()) {
            long aid;
            try { aid = Long.parseLong(e.getKey().replaceAll("\\D", "")); } catch (NumberFormatException x) { continue; }
            String want = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "";
            if (want.isEmpty()) continue;
            List<Integer> have = s.attrs.getOrDefault(aid, Collections.emptyList());
            JsonArray vals = attrValues(s.gameId, aid, have);
            boolean hit = false;
            for (String w : want.split("[-,]")) {
                try { if (have.contains(Integer.parseInt(w.trim()))) hit = true; } catch (NumberFormatException x) { for (JsonElement v : vals) if (v.getAsString().equals(w)) hit = true; }
            }
            if (!hit) return false;
        }
        return true;
    }

    void registerOrders() {
        route("POST", "/v1/gods/{id}/god_order:gold_calc", true, r -> {
            JsonObject p = price(r.me, user(r.id("id")), r.l("game_id"), (int) r.l("order_unit_count"), r.l("coupon_id"));
            p.remove("_privilege");
            if (r.l("coupon_id") == 0) p.add("order_coupon", com.google.gson.JsonNull.INSTANCE);
            return p;
        });
        route("POST", "/v1/gods/{id}/orders", true, r -> {
            User buyer = r.me, god = user(r.id("id"));
            if (!god.god) throw new ApiError(404, "GOD_ORDER_IS_NOT_GOD", "对方不是大神");
            long gameId = r.l("game_id");
            int count = (int) r.l("order_unit_count");
            JsonObject p = price(buyer, god, gameId, count, r.l("coupon_id"));
            double gold = num(p, "order_gold");
            checkPay(buyer, r.s("pay_password"), "GOD_ORDER_PASSWORD_ERROR");
            if (buyer.gold + 1e-6 < gold) throw err("GOD_ORDER_GOLD_NOT_ENOUGH", "金币不足，请充值");
            OneClick oc = null;
            if (r.l("one_click_id") > 0) {
                oc = oneClicks.get(r.l("one_click_id"));
                if (oc == null || oc.userId != buyer.id) throw new ApiError(404, "GOD_ONE_CLICK_NOT_FOUND_ERROR", "派单不存在");
            }
            Skill s = god.skills.get(gameId);
            buyer.gold = r2(buyer.gold - gold); buyer.consumed = r2(buyer.consumed + gold);
            Order od = new Order();
            od.id = ++seq; od.buyer = buyer.id; od.god = god.id; od.gameId = gameId; od.unitGold = s.gold; od.unit = s.unit; od.count = count; od.level = s.level;
            od.original = num(p, "order_original_gold"); od.gold = gold; od.pw = p.getAsJsonObject("order_pw"); od.coupon = p.getAsJsonObject("order_coupon");
            od.remark = r.s("order_remark"); od.created = System.currentTimeMillis();
            double rate = seed.has("platform_rate") ? seed.get("platform_rate").getAsDouble() : 0.2;
            od.income = r2(gold * (1 - rate));
            JsonObject vip = vipLevel(buyer);
            od.vip = o("level", vip.get("current_level"), "discount", 0, "gold", 0);
            if (p.get("_privilege").isJsonPrimitive()) privilege(buyer, p.get("_privilege").getAsString()).addProperty("is_used", true);
            if (od.coupon.get("coupon_id").getAsLong() > 0) coupon(buyer, od.coupon.get("coupon_id").getAsLong()).addProperty("is_used", true);
            orders.put(od.id, od);
            log(buyer, -gold, false, "下单", 2);
            if (oc != null) {
                od.oneClick = oc.id; oc.active = false;
                for (Grab g : grabs.values())
                    if (g.oneClick == oc.id) {
                        g.status = g.godId == god.id ? 1 : 3;
                        if (g.godId == god.id) sys(god.id, "new_grab_success_msg", o("action_url", "god_grab", "title", "抢单成功", "sub_title", game(gameId).get("game_name").getAsString(),
                                "content", "老板已向您下单", "boss_user_id", buyer.id, "boss_nickname", buyer.nickname, "boss_gender", buyer.gender, "boss_avatar", buyer.avatar));
                    }
            }
            orderNotice(od, "create_god_order", "下单成功", "您已成功下单，等待大神开始服务", buyer.id);
            orderNotice(od, "receive_god_order", "您有新的订单", "老板已下单，请尽快开始服务", god.id);
            return orderJson(od);
        });
        route("GET", "/v1/gods/{id}/orders/{oid}", true, r -> orderJson(order(r, r.id("oid"))));
        route("GET", "/v1/gods/{id}/orders", true, r -> {
            int st = r.qi("order_status", -1);
            List<JsonObject> out = new ArrayList<>();
            for (Order od : orders.values())
                if ((od.buyer == r.me.id || od.god == r.me.id) && !od.hidden.contains(r.me.id) && (st < 0 || od.status == st)) out.add(0, orderJson(od));
            return list("god_orders", page(out, r));
        });
        route("GET", "/v1/gods/{id}/mutual_orders/{tid}", true, r -> {
            long t = r.id("tid");
            Order best = null;
            for (Order od : orders.values())
                if ((od.buyer == r.me.id && od.god == t) || (od.god == r.me.id && od.buyer == t)) {
                    boolean live = od.status == 0 || od.status == 2 || od.status == 3 || od.status == 5 || od.status == 6;
                    if (best == null || live || !(best.status == 0 || best.status == 2 || best.status == 3)) best = od;
                }
            if (best == null) throw new ApiError(404, "GOD_ORDER_NOT_FOUND", "订单不存在");
            return orderJson(best);
        });
        route("POST", "/v1/gods/{id}/orders/{oid}/start", true, r -> {
            Order od = order(r, r.id("oid"));
            if (od.status != 0 && od.status != 3) throw err("GOD_ORDER_STATUS_ERROR", "订单状态错误");
            od.status = 2; od.startedAt = System.currentTimeMillis();
            orderNotice(od, "start_god_order", "订单已开始", "订单服务已开始", r.me.id == od.god ? od.buyer : od.god);
            return orderJson(od);
        });
        route("POST", "/v1/gods/{id}/orders/{oid}/pause", true, r -> {
            Order od = order(r, r.id("oid"));
            if (od.status != 2) throw err("GOD_ORDER_STATUS_ERROR", "订单状态错误");
            od.status = 3; od.served += System.currentTimeMillis() - od.startedAt;
            orderNotice(od, "pause_god_order", "订单已暂停", "订单服务已暂停", r.me.id == od.god ? od.buyer : od.god);
            return orderJson(od);
        });
        route("POST", "/v1/gods/{id}/orders/{oid}/complete", true, r -> {
            Order od = order(r, r.id("oid"));
            if (od.status != 2 && od.status != 3) throw err("GOD_ORDER_STATUS_ERROR", "订单状态错误");
            if (od.status == 2) od.served += System.currentTimeMillis() - od.startedAt;
            od.status = 1;
            User g = users.get(od.god);
            g.income = r2(g.income + od.income);
            Skill s = g.skills.get(od.gameId);
            if (s != null) { s.count++; s.income = r2(s.income + od.income); }
            log(g, od.income, true, "订单收益", 3);
            for (long to : new long[]{od.buyer, od.god}) orderNotice(od, "complete_god_order", "订单已完成", "订单服务已完成", to);
            return orderJson(od);
        });
        route("POST", "/v1/gods/{id}/orders/{oid}/delete", true, r -> {
            Order od = order(r, r.id("oid"));
            if (od.status != 1 && od.status != 4 && od.status != 7) throw err("GOD_ORDER_STATUS_ERROR", "订单状态错误");
            od.hidden.add(r.me.id);
            return new JsonObject();
        });
        route("POST", "/v1/gods/{id}/orders/{oid}/cancel", true, r -> {
            Order od = order(r, r.id("oid"));
            if (od.status != 0 && od.status != 3) throw err("GOD_ORDER_STATUS_ERROR", "订单状态错误");
            od.status = 4; od.cancelType = (int) r.l("cancel_type"); od.cancelReason = r.s("cancel_reason"); od.cancelPromoter = r.me.id == od.buyer ? "1" : "2";
            refund(od);
            orderNotice(od, "cancel_god_order", "订单已取消", od.cancelReason, r.me.id == od.god ? od.buyer : od.god);
            return orderJson(od);
        });
        route("POST", "/v1/gods/{id}/orders/{oid}/apply_cancel", true, r -> {
            Order od = order(r, r.id("oid"));
            if (od.status != 2) throw err("GOD_ORDER_STATUS_ERROR", "订单状态错误");
            if (r.a("cancel_image").size() == 0) throw err("GOD_ORDER_IMAGE_ERROR", "请上传凭证图片");
            od.served += System.currentTimeMillis() - od.startedAt;
            od.status = 5; od.cancelType = (int) r.l("cancel_type"); od.cancelReason = r.s("cancel_reason"); od.cancelPromoter = r.me.id == od.buyer ? "1" : "2";
            for (JsonElement i : r.a("cancel_image")) od.images.add(i.getAsString());
            for (long to : new long[]{od.buyer, od.god}) orderNotice(od, "cancel_order_apply", "取消申请已提交", od.cancelReason, to);
            return o("order_id", od.id, "review_id", od.id);
        });
        route("POST", "/v1/gods/{id}/orders/{oid}/apply_after_sale", true, r -> {
            Order od = order(r, r.id("oid"));
            if (od.buyer != r.me.id) throw new ApiError(403, "REQ_FORBIDDEN_ERROR", "无权操作");
            if (od.after > 0) throw err("WD_ORDER_HAVE_AFTER_ERROR", "该订单已申请过售后");
            if (od.status != 1) throw err("GOD_ORDER_AFTER_SALE_ERROR", "该订单不能申请售后");
            if (r.a("after_image").size() == 0) throw err("GOD_ORDER_IMAGE_ERROR", "请上传凭证图片");
            od.after = (int) Math.max(1, r.l("after_type")); od.afterReason = r.s("after_reason"); od.status = 6;
            for (JsonElement i : r.a("after_image")) od.images.add(i.getAsString());
            for (long to : new long[]{od.buyer, od.god})
                sys(to, "after_order_apply", o("action_url", "god_order?order_id=" + od.id, "title", "售后申请已提交", "content", od.afterReason, "desc", od.afterReason,
                        "process_status", 0, "refuse_reason", ""));
            return o("order_id", od.id, "review_id", od.id);
        });
        route("POST", "/v1/gods/{id}/orders/{oid}/evaluates", true, r -> {
            Order od = order(r, r.id("oid"));
            if (od.buyer != r.me.id) throw new ApiError(403, "REQ_FORBIDDEN_ERROR", "无权操作");
            if (od.status != 1) throw err("GOD_ORDER_STATUS_ERROR", "订单状态错误");
            if (od.evaluated) throw err("GOD_ORDER_IS_EVALUATED", "该订单已评价");
            double a = r.d("a_level"), s = r.d("s_level"), t = r.d("t_level");
            for (double v : new double[]{a, s, t}) if (v < 1 || v > 5) throw err("REQ_VALIDATOR_ERROR", "评分不合法");
            double score = r2((a + s + t) / 3);
            od.evaluated = true;
            Skill sk = users.get(od.god).skills.get(od.gameId);
            if (sk != null && score >= 4) sk.goodCount++;
            JsonObject e = o("order_id", od.id, "game_id", od.gameId, "user_id", r.me.id, "god_user_id", od.god, "evaluate_id", ++seq, "evaluate_score", score,
                    "evaluate_content", r.s("evaluate_content"), "evaluate_time", now(System.currentTimeMillis()), "a_level", a, "t_level", t, "s_level", s,
                    "evaluate_image", r.a("evaluate_image"), "evaluate_user", o("user_id", r.me.id, "avatar", r.me.avatar, "nickname", r.me.nickname),
                    "game_gold_condition", game(od.gameId).get("game_gold_condition"));
            evaluates.add(0, e);
            return e;
        });
    }

    void registerSocial() {
        route("POST", "/v1/users/{id}/follows", true, r -> {
            self(r, r.id("id"));
            long f = r.l("follow_user_id");
            if (f == r.me.id) throw err("REQ_VALIDATOR_ERROR", "不能关注自己");
            user(f);
            r.me.follows.add(f);
            return new JsonObject();
        });
        route("DELETE", "/v1/users/{id}/follows/{fid}", true, r -> {
            self(r, r.id("id"));
            r.me.follows.remove(r.id("fid"));
            return new JsonObject();
        });
        route("GET", "/v1/users/{id}/follows", true, r -> {
            User u = user(r.id("id"));
            List<JsonObject> out = new ArrayList<>();
            for (long f : u.follows) { User x = users.get(f); if (!x.deleted) out.add(0, smallUser(x)); }
            return list("follow_users", page(out, r));
        });
        route("GET", "/v1/users/{id}/fans", true, r -> {
            User u = user(r.id("id"));
            List<JsonObject> out = new ArrayList<>();
            for (User x : users.values()) if (!x.deleted && x.follows.contains(u.id)) { JsonObject s = smallUser(x); s.addProperty("is_followed", u.follows.contains(x.id)); out.add(0, s); }
            return list("fans_users", page(out, r));
        });
        route("GET", "/v1/moments", true, r -> {
            boolean follow = "follow".equals(r.q("recall_type"));
            List<JsonObject> out = new ArrayList<>();
            List<Moment> ms = new ArrayList<>(moments.values());
            ms.sort((a, b) -> Long.compare(b.time, a.time));
            for (Moment m : ms) if (!users.get(m.userId).deleted && (!follow || r.me.follows.contains(m.userId))) out.add(momentJson(m, r.me));
            return list("moments", page(out, r));
        });
        route("GET", "/v1/users/{id}/moments", true, r -> {
            long uid = r.id("id");
            List<JsonObject> out = new ArrayList<>();
            for (Moment m : moments.values()) if (m.userId == uid) out.add(0, momentJson(m, r.me));
            return list("moments", page(out, r));
        });
        route("GET", "/v1/moments/{id}", true, r -> momentJson(moment(r.id("id")), r.me));
        route("POST", "/v1/moments", true, r -> {
            JsonObject c = r.o("moment_content");
            boolean media = false;
            for (Map.Entry<String, JsonElement> e : c.entrySet()) if (e.getValue().isJsonArray() && e.getValue().getAsJsonArray().size() > 0) media = true;
            if (text(c).isEmpty() && !media) throw err("MOMENT_CONTENT_ERROR", "动态内容不能为空");
            if (!clean(text(c))) throw err("MOMENT_NOT_GREEN_ERROR", "动态内容不合规");
            Moment m = new Moment(); m.id = ++seq; m.userId = r.me.id; m.time = System.currentTimeMillis(); m.content = c.deepCopy();
            m.type = r.s("moment_type").isEmpty() ? "text" : r.s("moment_type");
            moments.put(m.id, m);
            return momentJson(m, r.me);
        });
        route("DELETE", "/v1/moments/{id}", true, r -> {
            Moment m = moment(r.id("id"));
            if (m.userId != r.me.id) throw new ApiError(403, "REQ_FORBIDDEN_ERROR", "无权操作");
            moments.remove(m.id);
            comments.values().removeIf(c -> c.momentId == m.id);
            return new JsonObject();
        });
        route("POST", "/v1/moments/{id}/likes", true, r -> {
            Moment m = moment(r.id("id"));
            if (!m.likes.add(r.me.id)) throw err("MOMENT_IS_LIKE_ERROR", "已点赞");
            return o("like_count", m.likes.size());
        });
        route("DELETE", "/v1/moments/{id}/likes", true, r -> {
            Moment m = moment(r.id("id"));
            if (!m.likes.remove(r.me.id)) throw err("MOMENT_IS_NOT_LIKE_ERROR", "未点赞");
            return o("like_count", m.likes.size());
        });
        route("GET", "/v1/moments/{id}/comments", true, r -> {
            Moment m = moment(r.id("id"));
            List<JsonObject> out = new ArrayList<>();
            for (Comment c : comments.values()) if (c.momentId == m.id && c.parent == 0) out.add(0, commentJson(c, r.me));
            return list("comments", page(out, r));
        });
        route("POST", "/v1/moments/{id}/comments", true, r -> {
            Moment m = moment(r.id("id"));
            Comment c = newComment(r, m.id, 0);
            return commentJson(c, r.me);
        });
        route("DELETE", "/v1/moments/{id}/comments/{cid}", true, r -> {
            Comment c = comment(r.id("id"), r.id("cid"));
            if (c.userId != r.me.id && moment(c.momentId).userId != r.me.id) throw new ApiError(403, "REQ_FORBIDDEN_ERROR", "无权操作");
            comments.remove(c.id);
            comments.values().removeIf(x -> x.parent == c.id);
            return new JsonObject();
        });
        route("POST", "/v1/moments/{id}/comments/{cid}/likes", true, r -> {
            Comment c = comment(r.id("id"), r.id("cid"));
            if (!c.likes.add(r.me.id)) throw err("MOMENT_COMMENT_IS_LIKE_ERROR", "已点赞");
            return o("like_count", c.likes.size());
        });
        route("DELETE", "/v1/moments/{id}/comments/{cid}/likes", true, r -> {
            Comment c = comment(r.id("id"), r.id("cid"));
            if (!c.likes.remove(r.me.id)) throw err("MOMENT_COMMENT_IS_NOT_LIKE_ERROR", "未点赞");
            return o("like_count", c.likes.size());
        });
        route("GET", "/v1/moments/{id}/comments/{cid}/replies", true, r -> {
            Comment top = comment(r.id("id"), r.id("cid"));
            List<JsonObject> out = new ArrayList<>();
            for (Comment c : comments.values()) if (c.parent == top.id) out.add(commentJson(c, r.me));
            return list("replies", page(out, r));
        });
        route("POST", "/v1/moments/{id}/comments/{cid}/replies", true, r -> {
            Comment top = comment(r.id("id"), r.id("cid"));
            if (top.parent != 0) throw new ApiError(404, "MOMENT_COMMENT_NOT_FOUND_ERROR", "评论不存在");
            Comment c = newComment(r, top.momentId, top.id);
            return commentJson(c, r.me);
        });
        route("POST", "/v1/im/rtc/event:call", true, r -> {
            long to = r.l("to_user_id");
            if (to == r.me.id) throw err("RTC_INVITE_IS_SELF_ERROR", "不能呼叫自己");
            User t = users.get(to);
            if (t == null || t.deleted) throw new ApiError(404, "RTC_CALL_TO_USER_NOT_FOUND_ERROR", "用户不存在");
            for (Call c : calls.values()) {
                if (c.status != 1 && c.status != 2) continue;
                if (c.caller == r.me.id || c.callee == r.me.id) throw err("RTC_CALL_SELF_BUSY_ERROR", "您正在通话中");
                if (c.caller == to || c.callee == to) throw err("RTC_CALL_OTHER_BUSY_ERROR", "对方正在通话中");
            }
            Call c = new Call(); c.id = ++seq; c.caller = r.me.id; c.callee = to; c.type = r.s("call_type"); c.created = System.currentTimeMillis();
            c.channel = "ch" + c.id; c.token = newToken();
            calls.put(c.id, c);
            AppServer.notice(String.valueOf(c.caller), String.valueOf(c.callee), "rtc_call_msg", callJson(c));
            return callJson(c);
        });
        route("GET", "/v1/im/rtc/{id}", true, r -> callJson(call(r, r.id("id"))));
        route("POST", "/v1/im/rtc/{id}/event:status", true, r -> {
            Call c = call(r, r.id("id"));
            int st = (int) r.l("call_status");
            boolean callee = r.me.id == c.callee;
            boolean ok = (c.status == 1 && ((callee && (st == 2 || st == 3)) || (!callee && st == 4) || st == 5)) || (c.status == 2 && st == 7);
            if (!ok) throw err("REQ_VALIDATOR_ERROR", "通话状态错误");
            c.status = st;
            if (st == 2) { c.accepted = System.currentTimeMillis(); c.token = newToken(); }
            else c.ended = System.currentTimeMillis();
            ImNotices.call(c);
            AppServer.notice(String.valueOf(r.me.id), String.valueOf(callee ? c.caller : c.callee), "rtc_call_msg", callJson(c));
            return callJson(c);
        });
    }

    Call call(Req r, long id) {
        Call c = calls.get(id);
        if (c == null || (c.caller != r.me.id && c.callee != r.me.id)) throw new ApiError(404, "API_NOT_FOUND", "通话不存在");
        return c;
    }

    JsonObject callJson(Call c) {
        long dur = c.accepted == 0 ? 0 : ((c.ended == 0 ? System.currentTimeMillis() : c.ended) - c.accepted) / 1000;
        return o("call_id", c.id, "call_type", c.type, "user_id", c.caller, "to_user_id", c.callee, "channel_name", c.channel, "channel_token", c.token,
                "call_status", c.status, "duration", dur, "accept_time", c.accepted / 1000);
    }

    Comment newComment(Req r, long momentId, long parent) {
        JsonObject content = r.o("comment_content");
        String t = text(content);
        if (t.isEmpty() && str(content, "media_url", "").isEmpty()) throw err("MOMENT_COMMENT_CONTENT_ERROR", "评论内容不能为空");
        if (!clean(t)) throw err("MOMENT_COMMENT_NOT_GREEN_ERROR", "评论内容不合规");
        Comment c = new Comment(); c.id = ++seq; c.momentId = momentId; c.userId = r.me.id; c.time = System.currentTimeMillis(); c.content = content.deepCopy(); c.parent = parent;
        if (parent != 0) {
            long rp = r.l("reply_parent_id");
            Comment target = rp != 0 ? comments.get(rp) : comments.get(parent);
            if (target == null || (target.id != parent && target.parent != parent)) throw new ApiError(404, "MOMENT_COMMENT_REPLY_NOT_FOUND_ERROR", "回复不存在");
            c.replyParent = rp; c.replyTo = target.userId;
        }
        comments.put(c.id, c);
        return c;
    }

    /** Replaces "{base}" in every string of the seed with the server's base URL. */
    static final class JsonParserHelper {
        static JsonObject replaceBase(JsonObject o, String base) {
            return com.google.gson.JsonParser.parseString(o.toString().replace("{base}", base.substring(0, base.length() - 1))).getAsJsonObject();
        }
    }
}
