/*
 * Robolectric tests that sign in to HomeActivity and then drive what Home shows on start. They
 * cover the chain of update, youth-mode, new-user discount and sign-in tip dialogs, and the update
 * dialog's download, checksum, forced, failed-download and kept-package paths. They also check the
 * brand notification channels. Most update tests dismiss the first update dialog, feed
 * checkVersionResult a VersionBean built by version, and act on the dialog that follows. Download
 * tests first call linkApkDirInto so the package folder points into this test's cache dir.
 */
package cn.com.velsalia.app;

import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;


import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import cn.com.velsalia.app.base.AppFileConfig;
import cn.com.velsalia.app.http.bean.VersionBean;
import cn.com.velsalia.app.main.version.VersionCheckDialogFragment;
import cn.com.velsalia.app.main.young.YoungTipActivity;
import cn.com.velsalia.app.utils.sp.SPUtils;
import cn.com.velsalia.app.widget.dialog.NewUserDiscountDialog;
import cn.com.velsalia.app.widget.dialog.UserSignTipDialog;
import cn.com.velsalia.app.widget.dialog.YoungUserDialog;
import toast.ToastUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start-up chain on Home, the app update and the push channels. */
public class HomeActivityStartupTest extends AppTestCase {

    /** A package kept by a case here would be checked again by the update dialog of every later test. */
    @After
    public void dropTheKeptPackage() {
        // File.delete just returns false without throwing when no package was kept.
        new File(AppFileConfig.FILE_APK, "px_umi.apk").delete();
    }

    @Test
    public void chainOffersUpdateThenYouthModeThenDiscountThenSignIn() {
        // Reset before sign-in so the chain runs all the way to the sign-in tip at its end.
        Constant.isCheckedSigned = false;
        HomeActivity home = signInToHome(newPhone());
        VersionCheckDialogFragment update = updateDialog(home);
        assertEquals("1.0.1", update.tvVersionName.getText().toString());

        // Each step declines or accepts one dialog and lets the next one appear, and no screen has
        // been started by the end.
        update.btn_notUpdate.performClick();
        settle();
        shown(YoungUserDialog.class).findViewById(R.id.dialogOk).performClick();
        settle();
        shown(NewUserDiscountDialog.class).findViewById(R.id.btnCancel).performClick();
        waitFor(() -> showing(UserSignTipDialog.class) != null);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void youthModeOnEndsTheChainOnTheYouthScreen() {
        HomeActivity home = signInToHome(newPhone());
        // Youth mode is turned on after sign-in but before the update is skipped. The chain then
        // opens YoungTipActivity instead of showing the youth dialog.
        SPUtils.setYoungModel(true);
        updateDialog(home).btn_notUpdate.performClick();
        settle();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(YoungTipActivity.class.getName(), next.getComponent().getClassName());
        assertNull(showing(YoungUserDialog.class));
    }

    @Test
    public void updateDownloadsTheCheckedPackageAndInstallsIt() throws Exception {
        linkApkDirInto(RuntimeEnvironment.getApplication().getExternalCacheDir());
        HomeActivity home = signInToHome(newPhone());
        VersionCheckDialogFragment update = updateDialog(home);
        update.btn_updateLl.performClick();
        // The install screen is started only once the download has finished, so the test waits for
        // it.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);

        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // Installing is an ACTION_VIEW intent typed as an APK, and afterwards the dialog's button
        // reads "Install now".
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(new File(AppFileConfig.FILE_APK, "px_umi.apk").length() > 0);
        assertEquals("立即安装", update.btn_update.getText().toString());
    }

    @Test
    public void aPackageFailingItsChecksumIsNotInstalled() throws Exception {
        linkApkDirInto(RuntimeEnvironment.getApplication().getExternalCacheDir());
        HomeActivity home = signInToHome(newPhone());
        updateDialog(home).dismiss();
        settle();
        // The update is offered again with the md5_hash given here. The test expects the download
        // to end on the re-download label, with no install screen started.
        home.checkVersionResult(version(false, "00000000000000000000000000000000"), "");
        VersionCheckDialogFragment update = updateDialog(home);
        update.btn_updateLl.performClick();
        waitFor(() -> "重新下载".equals(update.btn_update.getText().toString()));

        assertEquals(View.VISIBLE, update.btn_updateLl.getVisibility());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aForcedUpdateCannotBeSkipped() {
        HomeActivity home = signInToHome(newPhone());
        updateDialog(home).dismiss();
        settle();
        home.checkVersionResult(version(true, "0"), "");
        VersionCheckDialogFragment update = updateDialog(home);

        assertEquals(View.GONE, update.btn_notUpdate.getVisibility());
        // dispatchKeyEvent returning true means the back key was consumed, and the dialog is still
        // showing after it.
        assertTrue(update.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(update.getDialog().isShowing());
    }

    @Test
    public void aFailedDownloadSaysSoAndOffersTheUpdateAgain() {
        HomeActivity home = signInToHome(newPhone());
        updateDialog(home).dismiss();
        settle();
        VersionBean missing = version(false, "0");
        // The download url is pointed at a path the test expects to fail. The dialog must then
        // report the failure in a toast, show the update button again and hide the progress row.
        missing.setUpdate_url("/apk/missing.apk");
        home.checkVersionResult(missing, "");
        VersionCheckDialogFragment update = updateDialog(home);
        update.btn_updateLl.performClick();
        waitFor(() -> ToastUtil.customToast != null && "下载失败,请重新下载".contentEquals(
                ((TextView) ToastUtil.customToast.getView().findViewById(R.id.mbMessage)).getText()));

        assertEquals(View.VISIBLE, update.btn_updateLl.getVisibility());
        assertEquals(View.GONE, update.pb_download_Ll.getVisibility());
    }

    @Test
    public void skippingTheUpdateWhileAKeptPackageIsCheckedKeepsTheAppOpen() throws Exception {
        linkApkDirInto(RuntimeEnvironment.getApplication().getExternalCacheDir());
        HomeActivity home = signInToHome(newPhone());
        updateDialog(home).dismiss();
        settle();
        // The supplier reports whether any thread is still inside checkFileExists.
        BooleanSupplier checking = updateOverAKeptPackage(home);
        updateDialog(home).btn_notUpdate.performClick();
        // The skip is pressed while the kept package is still being checked, and then the test
        // waits for the check to end.
        assertTrue(checking.getAsBoolean());
        waitFor(() -> !checking.getAsBoolean());
        settle();

        assertFalse(home.isFinishing());
        assertNull(shadowOf(home).getNextStartedActivity());
        // The app stays open and the chain goes on to the youth dialog.
        assertTrue(shown(YoungUserDialog.class).isShowing());
    }

    /** The check ends after the dialog was closed but before the close was carried out. */
    @Test
    public void closingTheUpdateAsTheKeptPackageCheckEndsKeepsTheAppOpen() throws Exception {
        linkApkDirInto(RuntimeEnvironment.getApplication().getExternalCacheDir());
        HomeActivity home = signInToHome(newPhone());
        updateDialog(home).dismiss();
        settle();
        BooleanSupplier checking = updateOverAKeptPackage(home);
        // The dialog is dismissed while the check still runs, and the loop then polls every 10 ms
        // until it ends.
        updateDialog(home).dismiss();
        while (checking.getAsBoolean()) Thread.sleep(10);
        settle();

        assertFalse(home.isFinishing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** Keeps a large package in the download folder, offers the update and answers whether it is still checked. */
    private static BooleanSupplier updateOverAKeptPackage(HomeActivity home) throws Exception {
        new File(AppFileConfig.FILE_APK).mkdirs();
        try (RandomAccessFile kept = new RandomAccessFile(new File(AppFileConfig.FILE_APK, "px_umi.apk"), "rw")) {
            // 256L << 20 is 268,435,456 bytes, a 256 MiB file that keeps the check running long
            // enough to be seen. setLength grows the file without the test writing any contents.
            kept.setLength(256L << 20);
        }
        home.checkVersionResult(version(false, "0"), "");
        // Matches on the whole stack text of every live thread, so any frame whose text contains
        // checkFileExists counts.
        return () -> Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> Arrays.toString(t.getStackTrace()).contains("checkFileExists"));
    }

    private static VersionBean version(boolean forced, String md5) {
        // Gson fills the bean from these JSON keys. need_update is always true and the version is
        // fixed at 1.0.1; only is_force and md5_hash vary.
        return new Gson().fromJson("{\"need_update\":true,\"is_force\":" + forced + ",\"version_name\":\"1.0.1\",\"update_desc\":\"d\","
                + "\"update_url\":\"/apk/1.0.1.apk\",\"md5_hash\":\"" + md5 + "\"}", VersionBean.class);
    }

    /** Home sets up the phone brand's notification channels, with the app's sounds. */
    @Test
    public void homeCreatesTheBrandsMessageAndCallChannels() {
        // The brand is set before sign-in so that Home picks that brand's channel ids when it
        // starts.
        ShadowBuild.setBrand("HUAWEI");
        HomeActivity home = signInToHome(newPhone());
        updateDialog(home);
        NotificationManager nm = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationChannel msg = nm.getNotificationChannel("hw-new-msg");
        NotificationChannel call = nm.getNotificationChannel("hw-new-call");
        assertEquals("新消息通知", msg.getName().toString());
        // Sound URIs end with the raw resource id, so matching the suffix ties each channel to its
        // sound.
        assertTrue(msg.getSound().toString().endsWith("/" + R.raw.ordinary_new_msg));
        assertTrue(call.getSound().toString().endsWith("/" + R.raw.rtc_invite_ring_30));
    }

    /**
     * A process keeps one cache dir; Robolectric gives each test a new one. AppFileConfig keeps the dir of the first
     * test in this JVM (whose temp dir Robolectric deletes), and FileProvider caches the roots of its first caller:
     * link the kept path into this test's empty dir (a device with no package downloaded yet) and let the provider
     * read this test's roots.
     */
    private static void linkApkDirInto(File cache) throws Exception {
        // FileProvider's static sCache is cleared through reflection, so the provider reads its
        // roots again from this test's context.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        Path apk = Paths.get(AppFileConfig.FILE_APK);
        // When the package folder already lies inside this cache dir, only a leftover package is
        // removed.
        if (apk.startsWith(cache.getCanonicalPath())) {
            new File(AppFileConfig.FILE_APK, "px_umi.apk").delete();
            return;
        }
        Path here = Files.createDirectories(cache.toPath().resolve("apkFile"));
        Files.createDirectories(apk.getParent());
        // NOFOLLOW_LINKS keeps a link left by an earlier test from being walked, so only a real
        // folder is emptied. Reverse order deletes the deepest paths first, since children sort
        // after their parents.
        if (Files.isDirectory(apk, java.nio.file.LinkOption.NOFOLLOW_LINKS)) {
            try (java.util.stream.Stream<Path> old = Files.walk(apk)) {
                old.sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
        // Removes the emptied folder or an old link, so the new link can be made at the same path.
        Files.deleteIfExists(apk);
        Files.createSymbolicLink(apk, here);
    }

    private static <T extends Dialog> T showing(Class<T> type) {
        T last = null;
        // Keeps the last matching dialog that is still showing, or null if none is.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) last = type.cast(d);
        return last;
    }

    private static <T extends Dialog> T shown(Class<T> type) {
        T dialog = showing(type);
        // Fails with the dialog's simple name when none is showing.
        assertTrue("no " + type.getSimpleName(), dialog != null);
        return dialog;
    }

    static VersionCheckDialogFragment updateDialog(HomeActivity home) {
        return StartSteps.updateDialog(home);
    }
}
