/*
 * Checks the system notice screen, which shows IM messages from Constant.SYSTEM_ID sorted into
 * tabs by the operation they carry. Notices come either from real server actions (a recharge and a
 * report) or from custom JSON delivered straight to NIMClient. openNotices reaches the screen the
 * way a user does, through the 系统通知 row on the messages tab. list switches the pager and returns
 * the rows of that tab's fragment. The tests then look for text in a tab, or click a card's button
 * and check the started intent or the clipboard.
 */
package cn.com.velsalia.app.main.message.system;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.standin.NimStore;

import org.junit.Test;

import app.net.HttpClientHolder;
import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.ChatGiftTest;
import cn.com.velsalia.app.main.message.ChatSteps;
import cn.com.velsalia.app.main.message.MessageFragment;
import cn.com.velsalia.app.main.mine.wallet.RevenueExpenditureRecordsActivity;
import cn.com.velsalia.app.user.UserUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The system notices the server sends through IM, reached from their row in the conversation list. */
public class SystemFragmentsActivityTest extends ChatSteps {

    @Test
    public void noticesLandInTheirTabsAndACardOpensItsScreen() throws Exception {
        HomeActivity home = signInToHome(newPhone());
        // A recharge of 6 is expected to produce a wallet notice reading 60.0 米粒 on tab 2.
        ChatGiftTest.recharge(6);
        // The report is posted with the signed-in user's own token, and the server answers it with
        // the notice checked on tab 0.
        Peer.call(HttpClientHolder.getInstance().token, "POST", "v1/users/" + UserUtils.getCurUserId() + "/reports",
                "{\"target_user_id\":" + GOD + ",\"report_reason\":\"骚扰\",\"report_type\":1}");
        settle();

        SystemFragmentsActivity system = openNotices(home);
        assertTrue(texts(list(system, 0)).contains("我们会尽快处理您的举报"));
        assertTrue(texts(list(system, 2)).contains("60.0 米粒"));
        // Tab 0 must not show the wallet notice, so notices are split by type and not listed
        // twice.
        assertTrue(!texts(list(system, 0)).contains("60.0 米粒"));

        list(system, 2).findViewById(R.id.tvMyWallet).performClick();
        Intent open = shadowOf(system.getApplication()).getNextStartedActivity();
        assertEquals(RevenueExpenditureRecordsActivity.class.getName(), open.getComponent().getClassName());

        // Two notices are unread, the report's and the recharge's, until back is pressed on this
        // screen.
        assertEquals(2, NimStore.get().recent(Constant.SYSTEM_ID, SessionTypeEnum.P2P).getUnreadCount());
        click(system, R.id.titleBack);
        assertTrue(system.isFinishing());
        assertEquals(0, NimStore.get().recent(Constant.SYSTEM_ID, SessionTypeEnum.P2P).getUnreadCount());
    }

    @Test
    public void startOrderCardLaunchesTheInstalledGame() {
        HomeActivity home = signInToHome(newPhone());
        // The scheme serves only as an opaque value that the started intent must carry back.
        String scheme = "tencentmsdk1104466820://";
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
        ResolveInfo game = new ResolveInfo();
        game.activityInfo = new ActivityInfo();
        game.activityInfo.packageName = "com.game";
        game.activityInfo.name = "com.game.Main";
        // Registering an activity for ACTION_VIEW on the scheme makes the package manager report
        // the game as installed.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(view, game);
        // The card reads game_url_scheme.android, and a null push text is passed for these system
        // JSON messages.
        NIMClient.deliverIncoming(NimStore.incomingCustomJson(Constant.SYSTEM_ID, "{\"operation\":\"start_god_order\",\"data\":{"
                + "\"action_url\":\"god_order?order_id=1\",\"title\":\"订单已开始\",\"content\":\"订单服务已开始\","
                + "\"god_user_info\":{\"nickname\":\"小鹿\"},\"order_game_info\":{\"game_name\":\"王者荣耀\",\"game_url_scheme\":{\"android\":\"" + scheme + "\"}}}}", null));

        SystemFragmentsActivity system = openNotices(home);
        list(system, 2).findViewById(R.id.tvStarGame).performClick();
        Intent started = shadowOf(system.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(scheme, started.getDataString());
    }

    @Test
    public void completedOrderCardShowsItsDescription() {
        HomeActivity home = signInToHome(newPhone());
        NIMClient.deliverIncoming(NimStore.incomingCustomJson(Constant.SYSTEM_ID, "{\"operation\":\"complete_god_order\",\"data\":{"
                + "\"action_url\":\"god_order?order_id=1\",\"title\":\"订单已完成\",\"content\":\"订单服务已完成\",\"desc\":\"请为本次服务评价\"}}", null));

        // The desc field appears on the completed order card, found in tab 2.
        assertTrue(texts(list(openNotices(home), 2)).contains("请为本次服务评价"));
    }

    @Test
    public void inviteRewardCardCopiesTheTrackingNumber() {
        HomeActivity home = signInToHome(newPhone());
        NIMClient.deliverIncoming(NimStore.incomingCustomJson(Constant.SYSTEM_ID, "{\"operation\":\"user_invite_reward_send\",\"data\":{"
                + "\"title\":\"邀请奖励已发出\",\"content\":\"奖励已寄出\",\"tracking_number\":\"SF1234567890\"}}", null));

        SystemFragmentsActivity system = openNotices(home);
        // The copy control on the reward card puts tracking_number on the clipboard unchanged.
        list(system, 0).findViewById(R.id.imCopyLl).performClick();
        ClipboardManager cm = (ClipboardManager) system.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1234567890", cm.getText().toString());
    }

    /** Messages tab → the "系统通知" row. */
    static SystemFragmentsActivity openNotices(HomeActivity home) {
        click(home, R.id.tab_message_ll);
        settle();
        // The message tab's fragment is looked up among those attached to home, and get fails the
        // test if it never attached.
        MessageFragment messages = (MessageFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageFragment).findFirst().get();
        // The conversation list fills asynchronously, so the row is waited for before it is
        // searched.
        waitFor(() -> find(rows(messages.messageRv), "系统通知") != null);
        View row = find(messages.messageRv, "系统通知");
        while (row.getParent() != messages.messageRv) row = (View) row.getParent();
        row.performClick();
        SystemFragmentsActivity system = next(home, SystemFragmentsActivity.class);
        settle();
        return system;
    }

    static androidx.recyclerview.widget.RecyclerView list(SystemFragmentsActivity system, int tab) {
        // Selecting the page and settling lets the pager attach that tab's fragment before the
        // search.
        system.vp_system.setCurrentItem(tab);
        settle();
        for (Fragment f : system.getSupportFragmentManager().getFragments()) {
            // Fragments without arguments are skipped, as is everything while the pager has no
            // adapter; the rest are matched to the tab by tabOf.
            if (f instanceof SystemByTypeFragment && system.vp_system.getAdapter() != null
                    && ((SystemByTypeFragment) f).getArguments() != null && tabOf(system, f) == tab) {
                return rows(((SystemByTypeFragment) f).msgRv);
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    private static int tabOf(SystemFragmentsActivity system, Fragment f) {
        androidx.fragment.app.FragmentPagerAdapter a = (androidx.fragment.app.FragmentPagerAdapter) system.vp_system.getAdapter();
        // Matches by identity against each page the adapter returns, and gives -1 when the
        // fragment is none of them.
        for (int i = 0; i < a.getCount(); i++) if (a.getItem(i) == f) return i;
        return -1;
    }
}
