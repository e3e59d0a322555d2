/*
 * Shared navigation, input and server-setup steps for the wallet tests, called statically from
 * other test classes. Navigation helpers chain from the Me tab through wallet, balance and pay
 * settings, each tapping a view and then building the activity the tap started. Setup helpers call
 * the test server directly with the signed-in user's token from UserUtils. The static counters
 * give every call of phone and godWithOrder a new number for the whole run.
 */
package cn.com.velsalia.app.main.mine.wallet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.BaseRecyclerAdapter;
import cn.com.velsalia.app.main.mine.MineFragmentTest;
import cn.com.velsalia.app.main.mine.wallet.balance.BalanceActivity;
import cn.com.velsalia.app.main.mine.wallet.income.IncomeActivity;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.widget.PasswordView;
import com.fz.lic.baselibrary.utils.EncodingUtils;
import com.google.gson.JsonObject;

import appserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the wallet tests. */
public final class WalletSteps extends AppTestCase {
    private WalletSteps() {}

    /** The wallet tests number their users apart from newPhone, whose random offsets can repeat a number within a run. */
    private static int users, buyers;

    /**
     * The first call ends in 000001, the next in 000002; past 999999 the format widens to seven
     * digits.
     */
    public static String phone() {
        return "13700" + String.format("%06d", ++users);
    }

    /** Me tab → wallet, as a user reaches it. */
    public static WalletActivity openWallet(HomeActivity home) {
        MineFragmentTest.openMine(home);
        // tap idles the main looper, so the activity start is recorded before started reads it.
        tap(home.findViewById(R.id.mineWalletLl));
        return started(home, WalletActivity.class);
    }

    /** Me tab → wallet → balance, with the goods loaded. */
    public static BalanceActivity openBalance(HomeActivity home) {
        WalletActivity wallet = openWallet(home);
        tap(wallet.findViewById(R.id.myBalanceLl));
        BalanceActivity balance = started(wallet, BalanceActivity.class);
        // The wait needs a non-null adapter with exactly four goods, so callers get a screen ready
        // to pay from.
        waitFor(() -> balance.goldRecycler.getAdapter() != null && balance.goldRecycler.getAdapter().getItemCount() == 4);
        return balance;
    }

    /** Balance → pay settings. */
    public static PaySettingActivity openPaySetting(HomeActivity home) {
        BalanceActivity balance = openBalance(home);
        tap(balance.findViewById(R.id.paySettingLl));
        return started(balance, PaySettingActivity.class);
    }

    /** Pay settings → set or change password screen. */
    public static ChangePasswordActivity openChangePassword(HomeActivity home) {
        PaySettingActivity setting = openPaySetting(home);
        tap(setting.findViewById(R.id.changePsLl));
        return started(setting, ChangePasswordActivity.class);
    }

    /** Sets a first pay password through the app's own screen. */
    public static void setPayPassword(HomeActivity home, String password) {
        ChangePasswordActivity change = openChangePassword(home);
        enter(change.layout_code, password);
        enter(change.layout_code, password);
        tap(change.findViewById(R.id.btnToChange));
        // The screen finishes only once the server accepts, so on return the password is stored.
        waitFor(change::isFinishing);
    }

    /** A tap on a view; runs what the tap posts, as the debounced click listeners need. */
    public static void tap(View view) {
        view.performClick();
        // The debounced click listeners post their work; idling the main looper runs it before the
        // caller looks for a started activity.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Types the digits into a PasswordView one key at a time. */
    public static void enter(PasswordView view, String digits) {
        EditText field = view.findViewById(R.id.et_vCode);
        // Each setText replaces the field with a single character, imitating one key press per
        // digit. This relies on the view taking each character as it arrives, so "123456" means
        // six calls.
        for (char c : digits.toCharArray()) field.setText(String.valueOf(c));
    }

    public static <T extends android.app.Activity> T started(android.content.ContextWrapper from, Class<T> type) {
        // An Activity and an Application keep their started intents in different shadows, so the
        // branch picks the right one.
        android.content.Intent i = from instanceof android.app.Activity ? shadowOf((android.app.Activity) from).getNextStartedActivity()
                : shadowOf((android.app.Application) from).getNextStartedActivity();
        // Fails here with both class names when the tap opened a different screen, instead of
        // later with a cast error.
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /**
     * A new god with order income: verified real name 张三, an approved skill, and a completed order of 10 units
     * bought by another user (setup through the server API, as other devices and the platform do); signed in again.
     */
    public static HomeActivity godWithIncome() {
        return godWithOrder(true);
    }

    /** Like godWithIncome, but the order may be left waiting for its start. */
    public static HomeActivity godWithOrder(boolean completed) {
        // Setup order matters. The god is verified and approved before a buyer can order, the
        // buyer's pay password is set before the order uses it, and the gold is paid before the
        // order spends it.
        String phone = phone();
        signInToHome(phone);
        String token = UserUtils.getUserBean().getUserInfoData().getAccess_token();
        long god = UserUtils.getCurUserId();
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        // A fixed 14-digit prefix plus the user id's last three digits, zero-padded: user 10002
        // gives "002".
        String body = "11010119900101" + String.format("%03d", god % 1000);
        int sum = 0;
        // Weighted sum of the 17 digits. The remainder mod 11 indexes "10X98765432" to pick the
        // check character; a remainder of 2 picks 'X'.
        for (int i = 0; i < 17; i++) sum += (body.charAt(i) - '0') * w[i];
        JsonObject cert = call(token, "POST", "v1/users/" + god + "/real_name", "{\"real_name\":\"张三\",\"id_card\":\"" + body + "10X98765432".charAt(sum % 11) + "\"}");
        // The validate call needs the certify_id returned by the real-name call above.
        call(token, "POST", "v1/users/" + god + "/real_name/validate", "{\"certify_id\":\"" + data(cert).get("certify_id").getAsString() + "\"}");
        JsonObject apply = call(token, "POST", "v1/gods", "{\"game_id\":1,\"service_gold\":20,\"service_unit\":\"局\",\"service_desc\":\"上分\","
                + "\"game_image\":\"/g.png\",\"apply_attrs\":[{\"attr_id\":11,\"values\":[0]},{\"attr_id\":12,\"values\":[1]},{\"attr_id\":13,\"values\":[0]}]}");
        // Approves the skill application on the server side, as review would.
        AppServer.review(data(apply).get("apply_id").getAsLong(), true, "");

        // Buyers use their own counter and prefix, so they never share a number with phone().
        String buyer = "13900" + String.format("%06d", ++buyers);
        call(null, "POST", "v1/tp/sms_codes", "{\"phone_number\":\"" + buyer + "\",\"sms_type\":1}");
        // The SMS code is read straight from AppServer right after the request for it.
        JsonObject login = data(call(null, "POST", "v1/access_tokens", "{\"auth_type\":1,\"phone_number\":\"" + buyer + "\",\"sms_code\":\"" + AppServer.smsCode(buyer) + "\"}"));
        String bt = login.get("access_token").getAsString();
        // The same encoded value serves as the stored pay password and as the one sent with the
        // order, so the order's password check passes.
        String pwd = EncodingUtils.encode("123456");
        call(bt, "PATCH", "v1/users/" + login.getAsJsonObject("user").get("user_id").getAsLong(),
                "{\"user\":{\"pay_password\":\"" + pwd + "\"},\"update_mask\":{\"paths\":[\"pay_password\"]}}");
        // The recharge is marked paid at once so the buyer holds gold before ordering.
        AppServer.markPaid(data(call(bt, "POST", "v1/pay_orders/gold", "{\"amount\":30,\"pay_type\":1}")).get("order_id").getAsLong());
        long order = data(call(bt, "POST", "v1/gods/" + god + "/orders", "{\"game_id\":1,\"order_unit_count\":10,\"pay_password\":\"" + pwd + "\"}")).get("order_id").getAsLong();
        // With false the order stays waiting for its start, for tests of that state.
        if (completed) {
            call(bt, "POST", "v1/gods/" + god + "/orders/" + order + "/start", "{}");
            call(bt, "POST", "v1/gods/" + god + "/orders/" + order + "/complete", "{}");
        }

        // Signing the god in again makes the app load the state the API calls created.
        return signInAgain(phone);
    }

    /** Binds an Alipay payout account for the signed-in user (setup through the API, as the bind screen does). */
    public static void bindAlipay(String name) {
        // Uses the signed-in user's token and id, so it must run after a sign-in.
        call(UserUtils.getUserBean().getUserInfoData().getAccess_token(), "POST", "v1/withdrawal_types/" + UserUtils.getCurUserId(),
                "{\"withdrawal_type\":1,\"withdrawal_name\":\"" + name + "\",\"withdrawal_identity\":\"pay@example.com\",\"pay_password\":\""
                        + EncodingUtils.encode("123456") + "\"}");
    }

    /** A recharge of 6 yuan (60 gold) paid as billing confirms it; waits until the app has reloaded the balance. */
    public static void paidRecharge() {
        JsonObject p = call(UserUtils.getUserBean().getUserInfoData().getAccess_token(), "POST", "v1/pay_orders/gold", "{\"amount\":6,\"pay_type\":1}");
        AppServer.markPaid(data(p).get("order_id").getAsLong());
        // Waits for exactly 60. This holds only for a user who starts with no gold, as the fresh
        // users from phone() do.
        waitFor(() -> UserUtils.getUserGoldDecimal().get().intValue() == 60);
    }

    /** The list adapter of the page the pager shows. */
    public static BaseRecyclerAdapter<?> shownPage(androidx.viewpager.widget.ViewPager pager, int id) {
        // Asks the pager's adapter for the fragment at the current index. Its view must already
        // exist, or getView() is null.
        Fragment f = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return (BaseRecyclerAdapter<?>) ((RecyclerView) f.getView().findViewById(id)).getAdapter();
    }

    /** A withdrawal of the given income to the bound Alipay account, as the pay-password screen posts it; returns its id. */
    public static long withdraw(int gold) {
        // Withdraws from the signed-in user with the pay password set elsewhere to the same
        // encoded value, and returns the server's order id.
        return data(call(UserUtils.getUserBean().getUserInfoData().getAccess_token(), "POST", "v1/withdrawal_orders/" + UserUtils.getCurUserId(),
                "{\"pay_type\":1,\"income_gold\":" + gold + ",\"pay_password\":\"" + EncodingUtils.encode("123456") + "\"}")).get("order_id").getAsLong();
    }

    /** The dialog shown last, if its text is the given one; else null. */
    public static android.app.Dialog dialog(String text) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Dialogs that are missing or no longer showing count as absent.
        if (d == null || !d.isShowing()) return null;
        TextView content = d.findViewById(R.id.dialogContent);
        // A dialog without a dialogContent view, or with other text, also yields null.
        return content != null && text.contentEquals(content.getText()) ? d : null;
    }

    /** Me tab → wallet → income. */
    public static IncomeActivity openIncome(HomeActivity home) {
        WalletActivity wallet = openWallet(home);
        tap(wallet.findViewById(R.id.myIncomeLl));
        return started(wallet, IncomeActivity.class);
    }

    static JsonObject data(JsonObject answer) {
        // Server answers wrap their payload in "data"; this unwraps one level.
        return answer.getAsJsonObject("data");
    }

    /** A direct call to the server replacement, for setup only. */
    public static JsonObject call(String token, String method, String path, String json) {
        return serverCall(token, method, path, json, true);
    }

    /** The adapter of the list with the given id in the n-th fragment of the activity that has one. */
    public static BaseRecyclerAdapter<?> list(FragmentActivity activity, int n, int id) {
        // n is zero-based and counts only fragments whose view contains the id. Fragments without
        // a view or without that list are skipped and do not take up an index.
        int k = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getView() == null || f.getView().findViewById(id) == null) continue;
            if (k++ == n) return (BaseRecyclerAdapter<?>) ((RecyclerView) f.getView().findViewById(id)).getAdapter();
        }
        // Reached when fewer than n+1 fragments hold the list.
        throw new AssertionError("no list " + n);
    }

    /** Whether a toast with this text was shown, as a plain text or in a custom toast view. */
    public static boolean toasted(String text) {
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Plain-text toasts only count when the toast in hand is the latest one and the latest
            // text matches.
            if (text.equals(ShadowToast.getTextOfLatestToast()) && t == ShadowToast.getLatestToast()) return true;
            View v = t.getView();
            // Custom toasts carry their text in an mbMessage view. Toasts without that view, or
            // with no view at all, are skipped.
            TextView m = v == null ? null : v.findViewById(R.id.mbMessage);
            if (m != null && text.contentEquals(m.getText())) return true;
        }
        // When no shown toast matched, Robolectric's own record of toast texts is the last resort.
        return ShadowToast.showedToast(text);
    }
}
