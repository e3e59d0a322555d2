/*
 * Shared base for the app's Robolectric tests. It starts the server replacement once per class,
 * hands out unique phone numbers, and drives screens with the clicks and typing a user would make.
 * The sign-in helpers build on each other: signIn goes through the login screen, signInToHome also
 * completes the profile, and both end in homeReady. Helpers pump the main looper themselves
 * because background requests post their answers to it, and the teardown drains it so late answers
 * stay inside the test that caused them.
 */
package cn.com.velsalia.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import appserver.AppServer;
import com.netease.nimlib.standin.NimStore;
import android.graphics.Bitmap;

import cn.com.velsalia.app.user.login.LoginActivity;
import cn.com.velsalia.app.user.useInfo.ImproveInformationActivity;
import cn.com.velsalia.app.utils.sp.SPUtils;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the server replacement, which lives for the whole run;
 * each test signs in with its own phone number, so tests share no user.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * Shared by every test in the JVM and only changed under the class lock that newPhone holds.
     */
    private static int nextPhone = 0;

    @BeforeClass
    public static void startServer() {
        AppServer.start();
    }

    /** A phone number no other test uses. */
    protected static synchronized String newPhone() {
        // The counter is zero-padded to eight digits after a fixed prefix, so the first call
        // yields 13600000001 and every number has the same length.
        return "136" + String.format("%08d", ++nextPhone);
    }

    /**
     * Runs what the test left posted (ButterKnife re-enables clicks from a post, for one), and lets
     * the answers to its last requests land here rather than in the next test's app.
     */
    @After
    public void drainMainLooper() {
        long end = System.currentTimeMillis() + 3000;
        // Each round settles for at least 300 ms. Rounds repeat while the server saw a request in
        // the last 400 ms, so an answer still in flight is handled before the test ends; three
        // seconds is the cap.
        do {
            settle();
        } while (System.currentTimeMillis() - AppServer.lastRequestAt < 400 && System.currentTimeMillis() < end);
        // the next test is a new process: the IM service keeps no observer of this test's screens
        NimStore.get().reset();
        // Reset alongside the store, so the flag no longer reports the IM service as initialised
        // once the store is emptied.
        MyApplication.NIM_IS_INIT = false;
    }

    /** Runs the main looper until the condition holds (background requests post back to it). */
    protected static void waitFor(BooleanSupplier condition) {
        // Each round idles the looper and then sleeps 10 ms so a background thread can post in
        // between. After ten seconds the condition is checked once more, and a failure message
        // includes the latest toast.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }

    protected static void settle() {
        // Thirty rounds of idling and a 10 ms sleep give background work at least 300 ms to post
        // back, with no condition to wait for.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        // Idling right after the click runs what the click posted, but not work still running on a
        // background thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The activity the given one started last, created and resumed. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Reading the next started intent consumes it, so a second call looks at the one after it.
        assertTrue("no activity started from " + from.getClass().getSimpleName(), intent != null);
        assertTrue("started " + intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(type.getName()));
        // setup() runs create, start and resume, so the returned screen is already resumed.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Signs in through the login screen with a newly sent SMS code, as a user does; returns the screen it went to. */
    protected static Activity signIn(String phone) {
        SPUtils.setAppInstallPrivacy(true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        type(login, R.id.et_phone, phone);
        click(login, R.id.imCheckBox);
        // Any code from an earlier sign-in of this phone is kept, so the wait below accepts only a
        // code sent after this click.
        String used = AppServer.smsCode(phone);
        click(login, R.id.btnGetCode);
        waitFor(() -> AppServer.smsCode(phone) != null && !AppServer.smsCode(phone).equals(used));
        type(login, R.id.et_vCode, AppServer.smsCode(phone));
        click(login, R.id.btnLogin);
        // Login starts a different screen for a new user than for one whose profile is complete,
        // so the class is read from the intent rather than fixed.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent intent = shadowOf(login).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs in a new user and completes the profile (gender, nickname, a picked avatar); returns Home. */
    protected static HomeActivity signInToHome(String phone) {
        ImproveInformationActivity improve = (ImproveInformationActivity) signIn(phone);
        // The avatar is given the way a picker returns it: a one-path list under the picker's
        // extra key, passed to onActivityResult with request code 1.
        Intent picked = new Intent().putStringArrayListExtra("extra_result_selection_path", pngFile("avatar.png"));
        improve.onActivityResult(1, Activity.RESULT_OK, picked);
        click(improve, R.id.genderBoyLl);
        // The nickname ends with the phone's last four digits, so 13600000001 gives user0001.
        type(improve, R.id.etNickname, "user" + phone.substring(phone.length() - 4));
        click(improve, R.id.btnEnter);
        // Waits for the next screen to be started; next then asserts that it is Home.
        waitFor(() -> shadowOf(improve).peekNextStartedActivity() != null);
        return homeReady(next(improve, HomeActivity.class));
    }

    /** Signs in once more, with a fresh SMS code, a user whose profile is complete (the role and profile come with the login); returns Home. */
    protected static HomeActivity signInAgain(String phone) {
        return homeReady((HomeActivity) signIn(phone));
    }

    /** Waits for Home's update dialog, so that a late version answer can't show it above a later step's dialog. */
    protected static HomeActivity homeReady(HomeActivity home) {
        // Every sign-in helper ends here, so each one returns with the update dialog already
        // shown.
        StartSteps.updateDialog(home);
        return home;
    }

    /** A direct call to the server replacement with the given token (null: none), for setup as another device or the platform; returns the answer, error or not, unless it must succeed. */
    public static com.google.gson.JsonObject serverCall(String token, String method, String path, String body, boolean mustSucceed) {
        // A null body leaves the request without a body, which okhttp requires for GET; any other
        // body is sent as JSON.
        okhttp3.Request.Builder b = new okhttp3.Request.Builder().url(AppServer.baseUrl() + path)
                .method(method, body == null ? null : okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), body));
        // With no token the request goes out without the auth header.
        if (token != null) b.header("x-api-authorization", token);
        // try-with-resources closes the response; a new client is made for each call.
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(b.build()).execute()) {
            String text = r.body().string();
            if (mustSucceed) assertTrue(text, r.isSuccessful());
            // The answer is parsed as a JSON object even when the call failed and mustSucceed is
            // false.
            return com.google.gson.JsonParser.parseString(text).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A small PNG on the device, as a picker would return it. */
    protected static ArrayList<String> pngFile(String name) {
        File file = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 64 by 64 ARGB bitmap compressed as PNG at quality 100 gives a real,
            // decodable image file.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // A list is returned because the picker's result extra is a string array list.
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getAbsolutePath());
        return paths;
    }
}
