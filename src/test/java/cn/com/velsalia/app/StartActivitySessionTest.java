/*
 * Drives StartActivity for a user already stored on the device: first a normal sign-in leaves the
 * session behind, then a fresh StartActivity is built. The tests check config loading, token
 * refresh, IM re-login, eviction by another device, an unreachable server and a failing server.
 * The failure tests point the server URL system property elsewhere and null the HTTP holder's
 * cached retrofit so the next request rebuilds it. Their finally blocks put both back, since later
 * tests share the holder.
 */
package cn.com.velsalia.app;

import android.content.Intent;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.standin.NimStore;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import java.net.InetSocketAddress;

import app.net.HttpClientHolder;
import appserver.AppServer;
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.user.login.LoginActivity;
import cn.com.velsalia.app.utils.sp.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Config load and session restore: the launcher with a stored user. */
public class StartActivitySessionTest extends AppTestCase {

    @Test
    public void storedUserIsRestoredWithFreshTokenAndGoesHome() {
        // Waiting for Home's version-check dialog ensures the sign-in has completed and the user
        // is stored before the launcher runs again.
        StartSteps.updateDialog(signInToHome(newPhone()));
        String oldToken = storedUser().getUserInfoData().getAccess_token();
        // Cleared here and logged out of IM below, so the later checks can only pass if the
        // launcher reloads the config and logs into IM again.
        Constant.STORAGE_DOMAIN = null;
        NimStore.get().logout();

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Session restore is asynchronous, so this polls until the launcher has started its next
        // screen.
        waitFor(() -> shadowOf(start).peekNextStartedActivity() != null);

        assertEquals(HomeActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertEquals(AppServer.baseUrl() + "oss", Constant.STORAGE_DOMAIN);
        assertTrue(SPUtils.getAppConfigs().contains("storage_domain"));
        // A differing token shows the restore asked the server for a new one rather than reusing
        // the stored token.
        assertNotEquals(oldToken, storedUser().getUserInfoData().getAccess_token());
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
        assertEquals(String.valueOf(storedUser().getUserInfoData().getUser().getUser_id()), NimStore.get().getAccount());
    }

    @Test
    public void sessionTakenByAnotherDeviceLogsOutToLogin() throws Exception {
        String phone = newPhone();
        StartSteps.updateDialog(signInToHome(phone));
        // Signing the same phone in from another device makes the server replace this device's
        // session.
        StartSteps.loginFromOtherDevice(phone);

        Robolectric.buildActivity(StartActivity.class).setup();
        // The logout path starts LoginActivity from the application context, so the application's
        // shadow is polled, not the activity's.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Logout leaves the stored user info as an empty string.
        assertEquals("", SPUtils.getUserInfo());
    }

    @Test
    public void unreachableServerShowsTheConfigErrorAndCloses() {
        StartSteps.updateDialog(signInToHome(newPhone()));
        String url = System.getProperty(Constant.SERVER_URL_KEY);
        // Port 1 on loopback normally has no listener, so the connection is refused at once.
        System.setProperty(Constant.SERVER_URL_KEY, "http://127.0.0.1:1/");
        // Nulling retrofit makes the holder rebuild its client with the new URL on the next call.
        HttpClientHolder.getInstance().retrofit = null;
        try {
            StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            waitFor(start::isFinishing);
            assertEquals("网络异常，请检查您的网络", ShadowToast.getTextOfLatestToast());
            assertEquals(null, shadowOf(start).getNextStartedActivity());
        } finally {
            System.setProperty(Constant.SERVER_URL_KEY, url);
            // The holder's baseUrl is also reset directly, because the failed run may have left it
            // at the unreachable address.
            HttpClientHolder.getInstance().baseUrl = url;
            HttpClientHolder.getInstance().retrofit = null;
        }
    }

    @Test
    public void serverFaultFallsBackToTheCachedConfig() throws Exception {
        StartSteps.updateDialog(signInToHome(newPhone()));
        String cached = SPUtils.getAppConfigs();
        Constant.STORAGE_DOMAIN = null;
        // Port 0 lets the OS pick a free port. Every request gets a 500 with no body (length -1).
        HttpServer broken = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        broken.createContext("/", x -> { x.sendResponseHeaders(500, -1); x.close(); });
        broken.start();
        String url = System.getProperty(Constant.SERVER_URL_KEY);
        System.setProperty(Constant.SERVER_URL_KEY, "http://127.0.0.1:" + broken.getAddress().getPort() + "/");
        HttpClientHolder.getInstance().retrofit = null;
        try {
            StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            waitFor(start::isFinishing);
            // STORAGE_DOMAIN was nulled above, so it being set again here can only come from the
            // cached configs.
            assertEquals(AppServer.baseUrl() + "oss", Constant.STORAGE_DOMAIN);
            assertEquals(cached, SPUtils.getAppConfigs());
            assertTrue(!SPUtils.getUserInfo().isEmpty());
        } finally {
            broken.stop(0);
            System.setProperty(Constant.SERVER_URL_KEY, url);
            HttpClientHolder.getInstance().baseUrl = url;
            HttpClientHolder.getInstance().retrofit = null;
        }
    }

    /**
     * Parses the JSON that SPUtils keeps for the signed-in user.
     */
    private static UserBean storedUser() {
        return new Gson().fromJson(SPUtils.getUserInfo(), UserBean.class);
    }
}
