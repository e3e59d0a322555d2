/*
 * Exercises the About screen reached from the Me tab: the version shown, the version check against
 * the test server's seeded version, the rows that open web pages, and the channel revealed by
 * repeated title taps. open signs in a fresh user and navigates there. versionDialog searches the
 * attached fragments for the check dialog and returns null when none is shown.
 */
package cn.com.velsalia.app.main.mine.about;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;
import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.version.VersionCheckDialogFragment;
import cn.com.velsalia.app.main.WebViewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** About, its legal pages, the hidden channel and the version check. */
public class AboutActivityTest extends AppTestCase {

    static AboutActivity open() {
        HomeActivity home = signInToHome(newPhone());
        click(home, R.id.tab_me_ll);
        settle();
        click(home, R.id.aboutLl);
        return next(home, AboutActivity.class);
    }

    static VersionCheckDialogFragment versionDialog(AboutActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof VersionCheckDialogFragment) return (VersionCheckDialogFragment) f;
        return null;
    }

    @Test
    public void versionCheckOffersTheServersNewerVersion() {
        AboutActivity a = open();
        assertEquals("1.0.0", a.tvVersionName.getText().toString());
        click(a, R.id.checkVersionLl);
        // The server's seeded version is newer (1.0.1 against the app's 1.0.0), so the check
        // attaches the dialog; settle lets it bind its views before the name is read.
        waitFor(() -> versionDialog(a) != null);
        settle();
        assertTrue(versionDialog(a).tvVersionName.getText().toString().contains("1.0.1"));
    }

    @Test
    public void versionCheckSaysUpToDateWhenNothingNewer() throws Exception {
        AboutActivity a = open();
        // Reaches AppServer's private static api object and its seed JSON by reflection, then
        // lowers the seeded version_code so the server has nothing newer. The finally block
        // restores the old code so later tests in the same JVM still see an update.
        java.lang.reflect.Field api = AppServer.class.getDeclaredField("api");
        api.setAccessible(true);
        Object server = api.get(null);
        java.lang.reflect.Field seed = server.getClass().getDeclaredField("seed");
        seed.setAccessible(true);
        JsonObject version = ((JsonObject) seed.get(server)).getAsJsonObject("version");
        int code = version.get("version_code").getAsInt();
        version.addProperty("version_code", 1); // the app's own versionCode
        try {
            click(a, R.id.checkVersionLl);
            waitFor(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
            // When nothing is newer only the toast appears; no dialog fragment gets attached.
            assertEquals(null, versionDialog(a));
        } finally {
            version.addProperty("version_code", code);
        }
    }

    @Test
    public void legalRowsOpenTheirPages() {
        AboutActivity a = open();
        assertEquals(8 + 1, a.dynamicAddLl.getChildCount()); // one row per H5 page, then the version row
        // The first row opens WebViewActivity with a url under the server's h5/ path; the privacy
        // row passes its own fixed url and title.
        a.dynamicAddLl.getChildAt(0).performClick();
        Intent first = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), first.getComponent().getClassName());
        assertTrue(first.getStringExtra("url").startsWith(AppServer.baseUrl() + "h5/"));
        click(a, R.id.privacyProtocolLl);
        Intent privacy = shadowOf(a).getNextStartedActivity();
        assertEquals(AppServer.baseUrl() + "h5/privacy", privacy.getStringExtra("url"));
        assertEquals("隐私政策", privacy.getStringExtra("title"));
    }

    @Test
    public void eighthTitleTapRevealsTheChannel() {
        AboutActivity a = open();
        // Seven taps leave a countdown toast and keep the channel hidden; the eighth tap makes the
        // channel row visible.
        for (int i = 0; i < 7; i++) click(a, R.id.tvTitle);
        assertEquals("再按1显示渠道名", ShadowToast.getTextOfLatestToast());
        assertTrue(a.channelLl.getVisibility() != View.VISIBLE);
        click(a, R.id.tvTitle);
        assertEquals(View.VISIBLE, a.channelLl.getVisibility());
    }
}
