/*
 * Checks the Me tab of a signed-in home screen: what its user card shows, what its entries start,
 * and the switch into god mode. Accounts come from WalletSteps, either a plain phone sign-in or a
 * ready-made god with an order or income. openMine taps the tab and returns the attached
 * MineFragment. started then picks up the screen an entry opened, whichever context started it.
 * Assertions compare the started intent's class and extras, the clipboard, and the god mode flag
 * in SPUtils.
 */
package cn.com.velsalia.app.main.mine;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.WebViewActivity;
import cn.com.velsalia.app.main.mine.wallet.WalletSteps;
import cn.com.velsalia.app.main.young.YoungTipActivity;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.user.edit.CertificationActivity;
import cn.com.velsalia.app.user.useInfo.UserDetailsActivity;
import cn.com.velsalia.app.user.useInfo.UserInfoActivity;
import cn.com.velsalia.app.utils.sp.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "Me" tab. */
public class MineFragmentTest extends AppTestCase {

    /** Opens the Me tab. */
    public static MineFragment openMine(HomeActivity home) {
        click(home, R.id.tab_me_ll);
        settle();
        // The fragment is looked up among those home has attached after the tab click; if none is
        // found, the test fails.
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof MineFragment) return (MineFragment) f;
        throw new AssertionError("no MineFragment");
    }

    static Intent started(Activity from) {
        // Screens started from the activity are checked first, then those started from the
        // application context; the null check fails the test if neither started anything.
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null) i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("nothing started", i != null);
        return i;
    }

    @Test
    public void showsTheUserCardGoldAndNoBubbleWithoutWaitingOrders() {
        HomeActivity home = signInToHome(WalletSteps.phone());
        MineFragment mine = openMine(home);
        long uid = UserUtils.getCurUserId();

        // A fresh account's nickname is expected to start with user, and the id line must contain
        // the numeric user id.
        assertTrue(mine.mineTopUserNickname.getText().toString().startsWith("user"));
        assertTrue(mine.mineTopUserUid.getText().toString().contains(String.valueOf(uid)));
        // A new account's empty balance renders as 0.00, and the order bubble stays hidden.
        assertEquals("0.00", mine.tvMineGold.getText().toString());
        assertEquals(View.GONE, mine.imBubble.getVisibility());
    }

    @Test
    public void aGodSeesTheOrdersWaitingToStartInTheBubble() {
        HomeActivity home = WalletSteps.godWithOrder(false);
        MineFragment mine = openMine(home);
        // The count of waiting orders loads after the tab opens, so the bubble is waited for; the
        // god made here has one order.
        waitFor(() -> mine.imBubble.getVisibility() == View.VISIBLE);
        assertEquals("1", mine.imBubble.getText().toString());
    }

    @Test
    public void tappingTheIdCopiesIt() {
        HomeActivity home = signInToHome(WalletSteps.phone());
        MineFragment mine = openMine(home);
        // The id text is touched through WalletSteps.tap rather than clicked, and the clipboard
        // then holds a fixed prefix followed by the id.
        WalletSteps.tap(mine.mineTopUserUid);

        ClipboardManager cm = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("我的游米ID是：" + UserUtils.getCurUserId(), cm.getText().toString());
    }

    @Test
    public void avatarOpensOwnDetailsAndEditOpensProfileEditor() {
        HomeActivity home = signInToHome(WalletSteps.phone());
        MineFragment mine = openMine(home);
        WalletSteps.tap(mine.mineTopUserAvatar);
        Intent details = started(home);
        assertEquals(UserDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen gets the user's own id under the uid extra.
        assertEquals(UserUtils.getCurUserId(), details.getLongExtra("uid", 0));

        WalletSteps.tap(mine.mineUserEditInfo);
        assertEquals(UserInfoActivity.class.getName(), started(home).getComponent().getClassName());
    }

    @Test
    public void customerServiceOpensTheServerServicePage() {
        HomeActivity home = signInToHome(WalletSteps.phone());
        openMine(home);
        click(home, R.id.customServiceLl);
        // The service page is opened only after an asynchronous step, so the test waits for a
        // started screen before reading it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent web = started(home);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The url extra is checked only by its ending /h5/service.
        assertTrue(web.getStringExtra("url").endsWith("/h5/service"));
    }

    @Test
    public void inviteOpensTheConfiguredInvitePage() {
        HomeActivity home = signInToHome(WalletSteps.phone());
        openMine(home);
        click(home, R.id.InviteLl);
        Intent web = started(home);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/h5/invite"));
    }

    @Test
    public void becomingAGodNeedsRealNameFirst() {
        HomeActivity home = signInToHome(WalletSteps.phone());
        openMine(home);
        // A user without real-name certification is sent to CertificationActivity instead of
        // becoming a god.
        click(home, R.id.comeBeGodLl);
        assertEquals(CertificationActivity.class.getName(), started(home).getComponent().getClassName());
    }

    @Test
    public void aGodSwitchesTheAppIntoGodMode() {
        HomeActivity home = WalletSteps.godWithIncome();
        openMine(home);
        // The god mode flag is off before the click and on after it, and a new HomeActivity is
        // started.
        assertFalse(SPUtils.getGodModel());
        click(home, R.id.comeBeGodLl);
        assertTrue(SPUtils.getGodModel());
        assertEquals(HomeActivity.class.getName(), started(home).getComponent().getClassName());
    }

    @Test
    public void youthModeEntryOpensItsTip() {
        HomeActivity home = signInToHome(WalletSteps.phone());
        openMine(home);
        click(home, R.id.YoungModelLl);
        assertEquals(YoungTipActivity.class.getName(), started(home).getComponent().getClassName());
    }
}
