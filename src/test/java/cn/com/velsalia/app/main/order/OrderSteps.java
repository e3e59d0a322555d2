/*
 * Shared steps for the order tests, run against AppServer as the signed-in user or as another
 * user. call uses the app's stored access token, so the server sees the same user as the app.
 * placeOrder is the common setup: it sets the pay password if needed, recharges, and orders one
 * unit from a god. serverGold, serverOrders, serverOrder and status read results back from the
 * server rather than from the app.
 */
package cn.com.velsalia.app.main.order;

import android.app.Activity;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;


import appserver.AppServer;
import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.mine.wallet.ChangePasswordActivity;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.sp.SharedPreferenceUtil;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps for the order tests: pay password, recharge, one placed order. */
public abstract class OrderSteps extends AppTestCase {
    /**
     * The default god and game ids used by every order test.
     */
    protected static final long GOD = 10001, GAME = 1;

    /** Types a six-digit code into a PasswordView screen, one key at a time. */
    protected static void typeCode(Activity activity, String code) {
        // The code view takes one key at a time, so each digit is typed on its own; settling
        // afterwards lets the screen react to the last digit.
        for (char c : code.toCharArray()) type(activity, R.id.et_vCode, String.valueOf(c));
        settle();
    }

    /** Sets the first pay password through the wallet's screen, as TakeOrder's dialog leads to. */
    protected static void setPayPassword(String pwd) {
        // The password screen is built directly, not reached through navigation. The code is typed
        // twice, as entry and confirmation.
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        typeCode(change, pwd);
        typeCode(change, pwd);
        click(change, R.id.btnToChange);
        waitFor(change::isFinishing);
    }

    /** Calls the server replacement as the signed-in app user. */
    protected static JsonObject call(String method, String path, String body) {
        // When no one is signed in, the token falls back to an empty string.
        return callAs(SharedPreferenceUtil.getString("access_token", ""), method, path, body);
    }

    protected static JsonObject callAs(String token, String method, String path, String body) {
        return serverCall(token, method, path, body, false);
    }

    /** Signs a seeded user in on the server alone (another device), not in the app; returns the token. */
    protected static String serverToken(String phone) {
        // Requests an SMS code first, then exchanges the code that AppServer issued for that phone
        // for an access token.
        callAs("", "POST", "v1/tp/sms_codes", "{\"phone_number\":\"" + phone + "\",\"sms_type\":1}");
        return callAs("", "POST", "v1/access_tokens", "{\"auth_type\":1,\"phone_number\":\"" + phone + "\",\"sms_code\":\"" + AppServer.smsCode(phone) + "\"}")
                .getAsJsonObject("data").get("access_token").getAsString();
    }

    /** Buys gold as a recharge would, and confirms the payment as the billing side does. */
    protected static void recharge(int amount) {
        JsonObject p = call("POST", "v1/pay_orders/gold", "{\"amount\":" + amount + ",\"pay_type\":1}");
        // Marking the order paid on the server is what credits the gold.
        AppServer.markPaid(p.getAsJsonObject("data").get("order_id").getAsLong());
    }

    protected static double serverGold() {
        // Reads the balance from the server, not from the app's cached user.
        return call("GET", "v1/users/" + UserUtils.getCurUserId(), null).getAsJsonObject("data").get("gold").getAsDouble();
    }

    /** The signed-in user's orders on the server, newest first. */
    protected static com.google.gson.JsonArray serverOrders() {
        // Uses the current user's id in the gods path; the buyer's orders are listed under it.
        return call("GET", "v1/gods/" + UserUtils.getCurUserId() + "/orders", null).getAsJsonObject("data").getAsJsonArray("god_orders");
    }

    /** As the buyer: pay password, gold, and one unit of game 1 ordered from a god (10001 by default); returns the order id. */
    protected static long placeOrder() {
        return placeOrder(GOD);
    }

    /** God 10002 (phone 13800000002) is the one these tests sign in as; no other test does. */
    protected static final long GOD2 = 10002;
    protected static final String GOD2_PHONE = "13800000002";

    protected static long placeOrder(long god) {
        // The password is set only when the cached user has none yet. Any password set earlier
        // must be "123456", because the order below sends that one.
        if (!UserUtils.getUserBean().getUserInfoData().getUser().isEnable_pay_password()) setPayPassword("123456");
        recharge(30);
        // The pay password is sent through EncodingUtils.encode, not as plain text.
        JsonObject od = call("POST", "v1/gods/" + god + "/orders", "{\"game_id\":" + GAME + ",\"order_unit_count\":1,\"pay_password\":\""
                + com.fz.lic.baselibrary.utils.EncodingUtils.encode("123456") + "\"}");
        return od.getAsJsonObject("data").get("order_id").getAsLong();
    }

    /** The order as the signed-in user sees it on the server. */
    protected static JsonObject serverOrder(long id) {
        return call("GET", "v1/gods/" + UserUtils.getCurUserId() + "/orders/" + id, null).getAsJsonObject("data");
    }

    protected static int status(long id) {
        return serverOrder(id).get("order_status").getAsInt();
    }

    /** An order action as the signed-in user (start, pause, complete ...). */
    protected static void act(long id, String action) {
        // The order id appears in both the path and the body.
        call("POST", "v1/gods/" + UserUtils.getCurUserId() + "/orders/" + id + "/" + action, "{\"order_id\":" + id + "}");
    }

    protected static void idle() {
        // Runs the main-looper tasks already posted, such as a start queued by a click.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
