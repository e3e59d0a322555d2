/*
 * Covers a first launch with no consent stored: StartActivity shows AppInstallDialog. Agreeing
 * saves consent and routes to login; declining saves nothing and closes the screen.
 */
package cn.com.velsalia.app;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.com.velsalia.app.user.login.LoginActivity;
import cn.com.velsalia.app.utils.sp.SPUtils;
import cn.com.velsalia.app.widget.dialog.AppInstallDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Privacy consent, network init and the route to login. */
public class StartActivityTest extends AppTestCase {

    @Test
    public void agreeingStoresConsentAndOpensLogin() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // setup() runs the launcher's creation, which already shows the consent dialog, so the
        // latest dialog is checked right away.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AppInstallDialog && dialog.isShowing());

        dialog.findViewById(R.id.dialogAgree).performClick();
        // Settling lets the posted routing run before the started intent is read.
        settle();

        assertTrue(SPUtils.getAppInstallPrivacy());
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void decliningClosesTheScreenWithoutConsent() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogUnAgree).performClick();
        settle();

        assertFalse(SPUtils.getAppInstallPrivacy());
        // Declining starts no activity, so there is nothing to read.
        assertNull(shadowOf(start).getNextStartedActivity());
        assertTrue(start.isFinishing());
    }
}
