/*
 * Drives the youth-mode screens under Robolectric and reads the outcome back from SPUtils
 * preferences. The tip screen opens YoungPasActivity, and that one screen serves for setting,
 * confirming and verifying a PIN depending on its integer type extra. Each test starts from stored
 * consent and an initialised network layer. It then either walks the real navigation or builds a
 * password screen directly with pasScreen. The private helpers type a PIN one character at a time
 * into the code field and press confirm, so every flow uses the same input path.
 */
package cn.com.velsalia.app.main.young;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;
import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.MyApplication;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppConfigViewModel;
import cn.com.velsalia.app.main.WebViewActivity;
import cn.com.velsalia.app.utils.sp.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Youth mode: lock screen, password and switch, article list. */
public class YoungTipActivityTest extends AppTestCase {

    /**
     * Stores privacy consent and then initialises the network layer, in the same order
     * LoginActivityOtherWaysTest.open uses, so every test here starts from that state.
     */
    @Before
    public void consented() {
        SPUtils.setAppInstallPrivacy(true);
        MyApplication.InitAppNet();
    }

    @Test
    public void settingThePasswordThenVerifyingItLocksTheAppInYouthMode() {
        YoungTipActivity tip = Robolectric.buildActivity(YoungTipActivity.class).setup().get();
        // No password is stored yet, so this press leads to the set screen rather than to
        // verification.
        click(tip, R.id.btn_open_or_close_model);
        YoungPasActivity set = next(tip, YoungPasActivity.class);
        // The first entry leads to a second YoungPasActivity for confirmation, and a matching
        // confirmation returns to YoungTipActivity.
        YoungPasActivity confirm = enter(set, "1234", YoungPasActivity.class);
        YoungTipActivity tip2 = enter(confirm, "1234", YoungTipActivity.class);
        // Setting a password stores it but leaves the mode off; the mode only turns on after the
        // verification below.
        assertEquals("1234", SPUtils.getYoungModelPsw());
        assertFalse(SPUtils.getYoungModelIsOpen());

        click(tip2, R.id.btn_open_or_close_model);
        // The second press starts verification for a result, so the intent is taken from the
        // for-result queue and the screen is built from it by hand.
        Intent verifyIntent = shadowOf(tip2).getNextStartedActivityForResult().intent;
        YoungPasActivity verify = Robolectric.buildActivity(YoungPasActivity.class, verifyIntent).setup().get();
        pin(verify, "1234");
        click(verify, R.id.btnToConfirm);
        assertTrue(SPUtils.getYoungModelIsOpen());
        // Hand-built activities get no automatic result delivery, so the verify screen's result
        // code and intent are fed to tip2 explicitly before its layout is checked.
        shadowOf(tip2).receiveResult(verifyIntent, shadowOf(verify).getResultCode(), shadowOf(verify).getResultIntent());

        // With the mode on, the back arrow is hidden and the entry to the article list is shown.
        assertEquals(View.GONE, tip2.findViewById(R.id.titleBack).getVisibility());
        assertEquals(View.VISIBLE, tip2.findViewById(R.id.BtnGoToYoungModel).getVisibility());
        // A full back press, down then up, must not finish the tip screen while the mode is on.
        tip2.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        tip2.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(tip2.isFinishing());
    }

    @Test
    public void aWrongPasswordLeavesTheModeAsItWas() {
        // The mode is already on with a stored PIN, and the verify screen is then given a
        // different PIN.
        SPUtils.setYoungModelPsw("1234");
        SPUtils.setYoungModel(true);
        YoungPasActivity verify = pasScreen(YoungPasActivity.TYPE_YOUNG_CERTIFICATION_PSW, null);
        pin(verify, "4321");
        click(verify, R.id.btnToConfirm);

        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // After the refusal, both the mode flag and the open verify screen stay as they were.
        assertTrue(SPUtils.getYoungModelIsOpen());
        assertFalse(verify.isFinishing());
    }

    @Test
    public void aConfirmationThatDiffersIsRefused() {
        // The first entry reaches the confirm screen through the beSetPsw extra. A confirmation
        // one digit off must store nothing and start no screen.
        YoungPasActivity confirm = pasScreen(YoungPasActivity.TYPE_YOUNG_CONFIRM_PSW, "1234");
        pin(confirm, "1235");
        click(confirm, R.id.btnToConfirm);

        assertEquals("您设置的2次密码不同，请检查您的密码", ShadowToast.getTextOfLatestToast());
        assertEquals("", SPUtils.getYoungModelPsw());
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }

    @Test
    public void goingBackFromConfirmKeepsTheFirstEntry() {
        YoungPasActivity confirm = pasScreen(YoungPasActivity.TYPE_YOUNG_CONFIRM_PSW, "1234");
        // Going back from confirm starts the set screen again, and that screen must show the first
        // entry prefilled in its code layout.
        click(confirm, R.id.titleBack);
        YoungPasActivity set = next(confirm, YoungPasActivity.class);

        assertEquals("1234", set.layout_code.getVerificationCode());
    }

    @Test
    public void forgottenPasswordOpensCustomerService() {
        SPUtils.setYoungModel(true);
        // With the mode on, the tip screen acts as the lock screen, and the reset link is its only
        // tested way out.
        YoungTipActivity tip = Robolectric.buildActivity(YoungTipActivity.class).setup().get();
        assertEquals(View.GONE, tip.findViewById(R.id.titleBack).getVisibility());
        click(tip, R.id.tvToReset);
        // The web screen start is looked for on the application's shadow rather than tip's, and
        // only after waiting for it to appear.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(AppServer.baseUrl() + "h5/service", web.getStringExtra("url"));
    }

    @Test
    public void articleListShowsTheConfiguredArticlesAndOpensOne() throws Exception {
        // Clearing the cached list first means the wait below can only pass once getAppConfigs has
        // filled it again.
        Constant.listArticles = null;
        new AppConfigViewModel(RuntimeEnvironment.getApplication()).getAppConfigs();
        waitFor(() -> Constant.listArticles != null);
        SPUtils.setYoungModel(true);
        YoungTipActivity tip = Robolectric.buildActivity(YoungTipActivity.class).setup().get();
        click(tip, R.id.BtnGoToYoungModel);
        YoungModelListActivity list = next(tip, YoungModelListActivity.class);
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // A RecyclerView creates no child rows until it is measured and laid out, so a fixed
        // 720x1280 layout is forced before rows are counted and clicked.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 720, 1280);
        assertEquals(Constant.listArticles.getArticles().size(), recycler.getAdapter().getItemCount());

        // Tapping the first row opens its target_url prefixed with Constant.STORAGE_DOMAIN.
        recycler.getChildAt(0).performClick();
        Intent web = shadowOf(list).getNextStartedActivity();
        assertEquals(Constant.STORAGE_DOMAIN + Constant.listArticles.getArticles().get(0).getTarget_url(), web.getStringExtra("url"));
        // The page is fetched over the network, and its body must contain the expected heading
        // text.
        try (InputStream page = new URL(web.getStringExtra("url")).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("未成年人保护"));
        }
    }

    /**
     * Builds a password screen directly with the given type. first goes into the beSetPsw extra
     * and is null when the type needs no earlier entry.
     */
    private static YoungPasActivity pasScreen(int type, String first) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoungPasActivity.class)
                .putExtra("type", type).putExtra("beSetPsw", first);
        return Robolectric.buildActivity(YoungPasActivity.class, intent).setup().get();
    }

    /** Types the PIN key by key and confirms; returns the screen that opens. */
    private static <T extends Activity> T enter(YoungPasActivity pas, String pin, Class<T> next) {
        pin(pas, pin);
        click(pas, R.id.btnToConfirm);
        return next(pas, next);
    }

    /**
     * Each character replaces the field's whole text in turn, so for "1234" the field ends holding
     * only "4". The screen must therefore pick up every change for the full PIN to register.
     */
    private static void pin(Activity pas, String pin) {
        TextView field = pas.findViewById(R.id.et_vCode);
        for (char c : pin.toCharArray()) field.setText(String.valueOf(c));
    }
}
