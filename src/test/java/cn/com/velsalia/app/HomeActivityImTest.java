/*
 * Signs a new user in, then feeds IM traffic to the client through NIMClient.deliverIncoming and
 * checks what the user sees. The cases are gold refreshed after a paid order, an unread count on
 * Home, and a dialog that leads to the grab list.
 */
package cn.com.velsalia.app;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.standin.NimStore;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import app.net.HttpClientHolder;
import appserver.AppServer;
import cn.com.velsalia.app.main.mine.grab.GrabActivity;
import cn.com.velsalia.app.main.message.attachment.order.NewGrabSuccessAttachment;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.widget.dialog.GrabSuccessDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Incoming IM messages handled app-wide. */
public class HomeActivityImTest extends AppTestCase {

    @Test
    public void paidOrderNoticeRefreshesTheUsersGold() throws Exception {
        StartSteps.updateDialog(signInToHome(newPhone()));
        // Creates a gold purchase of amount 6 as the app would, using the signed-in user's token,
        // and keeps the order id the server returns.
        long order = StartSteps.post("v1/pay_orders/gold", "{\"amount\":6,\"pay_type\":2,\"pay_way\":\"app\"}",
                HttpClientHolder.getInstance().token).get("order_id").getAsLong();
        assertEquals(0, UserUtils.getUserGoldDecimal().get().intValue());
        // Waits until the IM client is logged in as this user, so the paid notice goes to an
        // account that is listening.
        waitFor(() -> String.valueOf(UserUtils.getCurUserId()).equals(NimStore.get().getAccount()));

        assertTrue(AppServer.markPaid(order));
        // The balance is expected to go from 0 to 60 for this order.
        waitFor(() -> UserUtils.getUserGoldDecimal().get().intValue() == 60);
    }

    @Test
    public void textFromAnotherUserShowsTheUnreadBubble() {
        HomeActivity home = signInToHome(newPhone());
        StartSteps.updateDialog(home);
        // A text from another account arrives as an incoming IM message, and settle lets Home
        // update the bubble.
        NIMClient.deliverIncoming(NimStore.incomingText("10001", "在吗"));
        settle();

        assertEquals(View.VISIBLE, home.tvMsgBubble.getVisibility());
        // One unread message shows as the count 1.
        assertEquals("1", home.tvMsgBubble.getText().toString());
    }

    @Test
    public void grabSuccessOnTheScreenOnTopOpensTheGrabList() {
        HomeActivity home = signInToHome(newPhone());
        StartSteps.updateDialog(home);
        // Reports Home as the top activity of the running task, so the notice arrives while the
        // app is in front.
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(home, HomeActivity.class);
        shadowOf((ActivityManager) home.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        NIMClient.deliverIncoming(NimStore.incomingCustom(AppServer.systemAccount,
                new NewGrabSuccessAttachment("god_grab", "抢单成功", "王者荣耀", "老板已选择你", 10001, "boss", 1, "/avatar/10001.png"), null));
        settle();

        GrabSuccessDialog dialog = null;
        // The last GrabSuccessDialog that was shown is the one checked.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof GrabSuccessDialog) dialog = (GrabSuccessDialog) d;
        assertTrue(dialog != null && dialog.isShowing());
        dialog.findViewById(R.id.dialogOk).performClick();
        // The intent is looked up on the application's shadow, where the test expects the start to
        // land.
        Intent grab = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GrabActivity.class.getName(), grab.getComponent().getClassName());
    }
}
