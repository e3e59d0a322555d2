/*
 * Exercises behaviour of the shared activity base through concrete screens: customer service, the
 * permission dialog flow, the floating call bubble, crash restart, a grab-success notice and
 * saving a viewed picture. Most tests start from a LoginActivity built by screen(); the rest sign
 * in first. Permission outcomes are captured through the static result slot that recorder()
 * resets, so each permission test must call recorder() before reading result[0].
 */
package cn.com.velsalia.app.base;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.floatwindow.FloatingViewState;
import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.MyApplication;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.WebViewActivity;
import cn.com.velsalia.app.main.god.floating.BlackGroupFloating;
import cn.com.velsalia.app.user.login.LoginActivity;
import cn.com.velsalia.app.utils.sp.SPUtils;
import cn.com.velsalia.app.widget.dialog.PermissionDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Customer service, permission prompts, the call bubble carried between screens, crash restart. */
public class AppBaseActivityTest extends AppTestCase {

    /**
     * Stores consent and initialises networking first, so the login screen builds as it would
     * after the consent dialog.
     */
    static LoginActivity screen() {
        SPUtils.setAppInstallPrivacy(true);
        MyApplication.InitAppNet();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        return a;
    }

    /**
     * A one-element array so the anonymous callback can write to it. It holds "granted", "denied"
     * or null.
     */
    static String[] result = new String[1];

    /**
     * Clears the previous outcome, so a null afterwards means the callback has not been called
     * yet.
     */
    static RequestPermissionCallBack recorder() {
        result[0] = null;
        return new RequestPermissionCallBack() {
            @Override public void granted() { result[0] = "granted"; }
            @Override public void denied() { result[0] = "denied"; }
        };
    }

    @Test
    public void customerServiceOpensTheServerPageInTheWebView() {
        LoginActivity a = screen();
        // Opening customer service is asynchronous, so the started activity is polled for on the
        // application's shadow.
        a.UserCallCustom();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/h5/service"));
        assertEquals("客服", web.getStringExtra("title"));
    }

    @Test
    public void permissionDialogShowsTheRowAndGrantReachesTheCaller() {
        LoginActivity a = screen();
        PermissionDialog dialog = a.getPermissionDialog();
        dialog.myRequestPermissions(a, new String[]{Manifest.permission.CAMERA}, recorder());
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cameraLl).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.audioLl).getVisibility());
        // The permission dialog asks the system with request code 999, which is the code the
        // result calls below pass back.
        assertEquals(999, shadowOf(a).getLastRequestedPermission().requestCode);

        // Feeding the system's answer back through the activity is what reaches the dialog and
        // then the callback.
        a.onRequestPermissionsResult(999, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("granted", result[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void alreadyGrantedPermissionAsksNothing() {
        LoginActivity a = screen();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PermissionDialog dialog = a.getPermissionDialog();
        dialog.myRequestPermissions(a, new String[]{Manifest.permission.RECORD_AUDIO}, recorder());
        assertEquals("granted", result[0]);
        assertFalse(dialog.isShowing());
        // A permission already held never reaches the system request, and the dialog stays hidden.
        assertNull(shadowOf(a).getLastRequestedPermission());
    }

    @Test
    public void refusalWithRationaleTellsTheCallerAndToasts() {
        LoginActivity a = screen();
        PermissionDialog dialog = a.getPermissionDialog();
        dialog.myRequestPermissions(a, new String[]{Manifest.permission.CAMERA}, recorder());
        // Set after the request but before the result, so the denial follows the rationale branch:
        // callback plus toast.
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        a.onRequestPermissionsResult(999, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("denied", result[0]);
        assertFalse(dialog.isShowing());
        assertEquals(a.getString(R.string.permissions_refuse_tip), toastText());
    }

    @Test
    public void refusalForGoodOffersTheSettingsPage() {
        LoginActivity a = screen();
        a.getPermissionDialog().myRequestPermissions(a, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, recorder());
        a.onRequestPermissionsResult(999, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        // Without rationale, the denial opens the refusal dialog first and does not report yet.
        // The callback fires only once that dialog is answered.
        assertNull(result[0]);
        Dialog refuse = ShadowDialog.getLatestDialog();
        assertTrue(refuse.isShowing());
        refuse.findViewById(R.id.dialogOk).performClick();
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent names this app through a package: URI, whose scheme-specific part is
        // the package name.
        assertEquals(a.getPackageName(), settings.getData().getSchemeSpecificPart());
        assertEquals("denied", result[0]);
    }

    @Test
    public void callBubbleFollowsTheShownScreen() {
        LoginActivity first = screen();
        FloatingViewState state = FloatingViewState.getInstance();
        try {
            // Adds the bubble to the currently shown screen and keeps it in the FloatingViewState
            // singleton.
            BlackGroupFloating.addRBlackGroupFloating();
            View bubble = state.floatingView;
            assertEquals(content(first), bubble.getParent());

            ActivityController<LoginActivity> second = Robolectric.buildActivity(LoginActivity.class).setup();
            assertEquals(content(second.get()), bubble.getParent());
            // Stopping the second screen detaches the bubble, and it stays detached until some
            // screen starts again.
            second.pause().stop();
            assertNull(bubble.getParent());

            // Restarting the first screen reattaches the bubble to its content frame.
            first.onStart();
            assertEquals(content(first), bubble.getParent());
            // The cancel button removes the bubble and clears the singleton's reference.
            bubble.findViewById(R.id.cancelLl).performClick();
            settle();
            assertNull(bubble.getParent());
            assertNull(state.floatingView);
        } finally {
            // The singleton outlives the test, so its view is dropped even on failure to keep
            // later tests from seeing it.
            state.floatingView = null;
        }
    }

    @Test
    public void crashClosesTheScreensAndReopensTheStart() throws Exception {
        android.app.Activity home = signInToHome(newPhone());
        settle();
        // Earlier starts are cleared so the next started activity read below is the crash restart.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // An uncaught exception on a non-main thread goes to the default handler. join() returns
        // only after that handler has run, so the checks below see its effects.
        Thread worker = new Thread(() -> { throw new IllegalStateException("crash"); });
        worker.start();
        worker.join();
        assertTrue(home.isFinishing());
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cn.com.velsalia.app.StartActivity.class.getName(), start.getComponent().getClassName());
    }

    @Test
    public void grabSuccessNoticeShowsTheBossAndOkOpensTheGrabList() {
        android.app.Activity screen = signIn(newPhone());
        // The shadowed ActivityManager is made to report this screen as the top task before the
        // notice arrives.
        android.app.ActivityManager.RunningTaskInfo top = new android.app.ActivityManager.RunningTaskInfo();
        top.topActivity = screen.getComponentName();
        shadowOf((android.app.ActivityManager) screen.getSystemService(android.content.Context.ACTIVITY_SERVICE))
                .setTasks(java.util.Collections.singletonList(top));
        String json = "{\"operation\":\"new_grab_success_msg\",\"data\":{\"action_url\":\"god_grab\",\"title\":\"抢单成功\","
                + "\"boss_user_id\":10002,\"boss_nickname\":\"阿杰\",\"boss_gender\":1,\"boss_avatar\":\"/avatar/10002.png\"}}";
        // Delivers a custom IM message from the server's system account, as the server would push
        // it.
        com.netease.nimlib.sdk.NIMClient.deliverIncoming(com.netease.nimlib.standin.NimStore.incomingCustomJson(appserver.AppServer.systemAccount, json, "抢单成功"));
        settle();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof cn.com.velsalia.app.widget.dialog.GrabSuccessDialog);
        assertEquals("阿杰", ((TextView) shown.findViewById(R.id.tvBossNickname)).getText().toString());
        // Starts from before the click are cleared, so the read below sees only what OK opened.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shown.findViewById(R.id.dialogOk).performClick();
        assertFalse(shown.isShowing());
        Intent grab = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cn.com.velsalia.app.main.mine.grab.GrabActivity.class.getName(), grab.getComponent().getClassName());
    }

    @Test
    public void longPressOnAViewedPictureSavesItToTheAlbum() {
        AppBaseActivity screen = (AppBaseActivity) signIn(newPhone());
        // Loads the configs so STORAGE_DOMAIN is set before it is used to build the picture's URL
        // below.
        cn.com.velsalia.app.widget.dialog.DialogsTest.loadConfigs();
        // Uploads a PNG to the server's storage and keeps its key, so the viewer loads a picture
        // that exists.
        String key = cn.com.velsalia.app.utils.OssUpLoadUtilsTest.upload(cn.com.velsalia.app.utils.OssUpLoadUtilsTest.token(), pngFile("seen.png").get(0)).getKey();
        // Write permission is granted up front so the save runs without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        byc.imagewatcher.ImageWatcher viewer = screen.getIwHelper().show(java.util.Collections.singletonList(
                android.net.Uri.parse(cn.com.velsalia.app.Constant.STORAGE_DOMAIN + "/" + key)), 0);
        settle();
        View picture = firstImage(viewer);
        picture.performLongClick();
        settle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_save_to_album).performClick();
        java.io.File album = new java.io.File(AppFileConfig.SDCARD_DIR, "photo");
        try {
            // Either the success toast appears or the host's MediaProvider throws. Only that one
            // message is accepted. Both paths go on to check the album folder.
            waitFor(() -> "保存成功，请到相册里查看".equals(toastText()));
        } catch (IllegalArgumentException hostOnly) {
            // Robolectric's MediaProvider refuses the _data column the app inserts; the picture is saved before that.
            assertEquals("Mutation of _data is not allowed", hostOnly.getMessage());
        }
        // The file written into the album folder is the proof of saving, whichever path was taken
        // above.
        assertTrue(album.listFiles() != null && album.listFiles().length > 0);
    }

    /**
     * Depth-first search that returns the first ImageView at or under v, or null if there is none.
     */
    static View firstImage(View v) {
        if (v instanceof android.widget.ImageView) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = firstImage(g.getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * The content frame, which is where the call bubble is expected as a child.
     */
    static FrameLayout content(android.app.Activity a) {
        return a.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    /**
     * Returns the latest plain toast's text. For a toast with a custom view it returns the first
     * non-empty text inside that view. It returns null if there is no toast or no view.
     */
    public static String toastText() {
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) return text;
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) return null;
        return firstText(t.getView());
    }

    /**
     * Depth-first search that returns the first TextView's text. Empty texts in groups are
     * skipped, and null means none was found.
     */
    static String firstText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                String s = firstText(g.getChildAt(i));
                if (s != null && !s.isEmpty()) return s;
            }
        }
        return null;
    }
}
