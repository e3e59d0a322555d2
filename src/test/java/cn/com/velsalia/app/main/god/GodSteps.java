package cn.com.velsalia.app.main.god;

import com.google.gson.JsonObject;

import java.net.HttpURLConnection;
import java.net.URL;

import appserver.AppServer;
import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.user.UserUtils;

import static org.junit.Assert.assertTrue;

/** Shared steps of the god tests: real-name verification and an approved god, as the platform would give them. */
public abstract class GodSteps extends AppTestCase {

    /** The signed-in user passes real-name verification (what CertificationActivity and its face check lead to). */
    public static void verifyRealName() {
        long uid = UserUtils.getCurUserId();
        String body = String.format("%06d", uid % 1000000) + "19900101888";
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int s = 0;
        for (int i = 0; i < 17; i++) s += (body.charAt(i) - '0') * w[i];
        String card = body + "10X98765432".charAt(s % 11);
        JsonObject r = call("POST", "v1/users/" + uid + "/real_name", "{\"real_name\":\"张三\",\"id_card\":\"" + card + "\"}");
        call("POST", "v1/users/" + uid + "/real_name/validate", "{\"certify_id\":\"" + r.getAsJsonObject("data").get("certify_id").getAsString() + "\"}");
        UserUtils.getUserBean().getUserInfoData().getUser().getUser_real_name().setReal_name_verify_status(true);
    }

    /** A phone number the server has never sent a code to (newPhone() may repeat one in a long run). */
    public static String freshPhone() {
        String p = newPhone();
        while (AppServer.smsCode(p) != null) p = newPhone();
        return p;
    }

    /** The signed-in user applies for game 1 (as the application form sends it); returns the application id. */
    public static long apply() {
        JsonObject r = call("POST", "v1/gods", "{\"game_id\":1,\"service_gold\":10,\"service_unit\":\"局\",\"service_desc\":\"上分\","
                + "\"game_image\":\"/g.png\",\"apply_attrs\":[{\"attr_id\":11,\"values\":[0]},{\"attr_id\":12,\"values\":[1]},{\"attr_id\":13,\"values\":[0]}]}");
        return r.getAsJsonObject("data").get("apply_id").getAsLong();
    }

    /** A new user whose application for game 1 the platform approved; signed in again, as the app learns the role at login. */
    public static HomeActivity newGod() {
        String phone = freshPhone();
        signInToHome(phone);
        verifyRealName();
        assertTrue(AppServer.review(apply(), true, ""));
        HomeActivity home = signInAgain(phone);
        assertTrue(UserUtils.getUserBean().getUserInfoData().getUser().isUser_is_god());
        return home;
    }

    /** Like next(), with the intent's extras parcelled as they are between two activities on a device. */
    public static <T extends android.app.Activity> T nextParcelled(android.app.Activity from, Class<T> type) {
        android.content.Intent intent = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null && intent.getComponent().getClassName().equals(type.getName()));
        android.os.Parcel p = android.os.Parcel.obtain();
        intent.writeToParcel(p, 0);
        p.setDataPosition(0);
        intent = android.content.Intent.CREATOR.createFromParcel(p);
        p.recycle();
        return org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A new god's editor for game 1, reached through the workbench and game management. */
    public static cn.com.velsalia.app.main.god.game.GodGameInfo_V2_Activity openGameEditor() {
        return openGameEditor(newGod());
    }

    /** The editor for game 1 of the god signed in on this home screen. */
    public static cn.com.velsalia.app.main.god.game.GodGameInfo_V2_Activity openGameEditor(HomeActivity home) {
        GodGameManageActivity manage = GodGameManageActivityTest.open(home);
        manage.gameMRv.getChildAt(0).performClick();
        return nextParcelled(manage, cn.com.velsalia.app.main.god.game.GodGameInfo_V2_Activity.class);
    }

    /** The same editor re-created by the system once its pages are shown, as after a rotation. */
    public static cn.com.velsalia.app.main.god.game.GodGameInfo_V2_Activity openRecreatedGameEditor() {
        GodGameManageActivity manage = GodGameManageActivityTest.open(newGod());
        manage.gameMRv.getChildAt(0).performClick();
        org.robolectric.android.controller.ActivityController<cn.com.velsalia.app.main.god.game.GodGameInfo_V2_Activity> editor =
                org.robolectric.Robolectric.buildActivity(cn.com.velsalia.app.main.god.game.GodGameInfo_V2_Activity.class,
                        org.robolectric.Shadows.shadowOf(manage).getNextStartedActivity()).setup();
        waitFor(() -> editor.get().vpGodGame.getAdapter() != null);
        settle();
        return editor.recreate().get();
    }

    /** Taps the god tab and returns the workbench it shows. */
    public static GodHomeFragment_V2 workbench(HomeActivity home) {
        click(home, R.id.tab_god_ll);
        settle();
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof GodHomeFragment_V2 && !f.isHidden()) return (GodHomeFragment_V2) f;
        throw new AssertionError("workbench not shown");
    }

    /** The request of the user's latest application of a kind (god, level, tag) as the server's review queue holds it. */
    public static JsonObject lastApplication(long uid, String kind) {
        try {
            java.lang.reflect.Field f = AppServer.class.getDeclaredField("api");
            f.setAccessible(true);
            Object api = f.get(null);
            java.lang.reflect.Field af = api.getClass().getDeclaredField("applies");
            af.setAccessible(true);
            JsonObject last = null;
            for (Object a : ((java.util.Map<?, ?>) af.get(api)).values()) {
                java.lang.reflect.Field u = a.getClass().getDeclaredField("userId"), k = a.getClass().getDeclaredField("kind"), q = a.getClass().getDeclaredField("req");
                u.setAccessible(true); k.setAccessible(true); q.setAccessible(true);
                if (u.getLong(a) == uid && kind.equals(k.get(a))) last = (JsonObject) q.get(a);
            }
            return last;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A direct API call as the signed-in user (test setup only). */
    public static JsonObject call(String method, String path, String json) {
        return callAs(UserUtils.getUserBean().getUserInfoData().getAccess_token(), method, path, json);
    }

    /** The HTTP status of a GET made with the given token. */
    public static int status(String token, String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppServer.baseUrl() + path).openConnection();
            c.setRequestProperty("x-api-authorization", token);
            return c.getResponseCode();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    public static JsonObject callAs(String token, String method, String path, String json) {
        return serverCall(token, method, path, json, true);
    }
}
