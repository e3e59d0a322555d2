/*
 * Sends gifts from the private chat's gift panel to GOD, covering three cases: payment from the
 * balance, a recharge offer when the balance is short, and refusal of an oversized count. Picking
 * a gift starts a looping animation, so pick pauses the Choreographer. While paused, waitFrames
 * advances the main looper in 20 ms steps instead of settling freely. unpauseFrames closes the
 * panel and restores the Choreographer state recorded at the first pick. recharge buys gold over
 * HTTP and has the test server mark the order paid.
 */
package cn.com.velsalia.app.main.message;

import android.app.Dialog;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import android.os.Looper;

import java.time.Duration;

import app.net.HttpClientHolder;
import appserver.AppServer;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.attachment.chat.ChatGiftAttachment;
import cn.com.velsalia.app.user.UserUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sending a gift from the chat's gift panel. */
public class ChatGiftTest extends ChatSteps {

    @Test
    public void giftIsPaidFromTheBalanceAndShowsInTheChat() throws Exception {
        PrivateChatActivity chat = openChat(signInToHome(newPhone()), GOD);
        recharge(6);
        // recharge(6) gives a balance of 60, ten gold per unit of amount.
        waitFor(() -> UserUtils.getUserGoldDecimal().get().doubleValue() == 60);

        click(chat, R.id.iconPrivateGift);
        waitFor(() -> find(laidOut(chat.chatGiftView), "爱心") != null);
        // The regex drops a trailing ".0" or ".00", so a shown "60.0" and "60" compare equal.
        assertEquals("60", chat.chatGiftView.tvUserGold.getText().toString().replaceAll("\\.0+$", ""));
        pick(chat.chatGiftView, "爱心");
        chat.chatGiftView.findViewById(R.id.tvSend).performClick();

        // The send is followed through frames rather than plain settling, because the paused
        // Choreographer holds back drawing work.
        waitFrames(() -> chat.msgRv.getAdapter() != null && chat.msgRv.getAdapter().getItemCount() == 1);
        ChatGiftAttachment gift = (ChatGiftAttachment) ((cn.com.velsalia.app.main.message.adapter.NewChatMsgAdapter) chat.msgRv.getAdapter()).getDates().get(0).getAttachment();
        assertEquals("爱心", gift.getGift_name());
        assertTrue(texts(rows(chat.msgRv)).contains("x1"));
        // The balance falls from 60 to 50, so one gift cost 10.
        assertEquals(50, UserUtils.getUserGoldDecimal().get().doubleValue(), 0.001);
    }

    @Test
    public void tooLittleBalanceOffersARechargeAndSendsNothing() {
        PrivateChatActivity chat = openChat(signInToHome(newPhone()), GOD);
        click(chat, R.id.iconPrivateGift);
        waitFor(() -> find(laidOut(chat.chatGiftView), "玫瑰") != null);
        pick(chat.chatGiftView, "玫瑰");
        chat.chatGiftView.findViewById(R.id.tvSend).performClick();
        // Gives the recharge dialog its chance to appear before it is read.
        waitFrames(() -> true);

        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertTrue(texts(offer.getWindow().getDecorView()).contains("您的米粒余额不足，是否前往充值？"));
        assertTrue(chat.msgRv.getAdapter() == null || chat.msgRv.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aCountTooLargeForTheCountFieldIsRefused() {
        PrivateChatActivity chat = openChat(signInToHome(newPhone()), GOD);
        click(chat, R.id.iconPrivateGift);
        waitFor(() -> find(laidOut(chat.chatGiftView), "玫瑰") != null);
        pick(chat.chatGiftView, "玫瑰");
        click(chat, R.id.tvAuthCount);
        // 99999999999 is larger than a Java int can hold.
        type(chat, R.id.etAuthCount, "99999999999");
        click(chat, R.id.authCountSureBtn);
        click(chat, R.id.tvSend);

        assertEquals("请输入正确的礼物个数", cn.com.velsalia.app.base.AppBaseActivityTest.toastText());
        assertTrue(chat.msgRv.getAdapter() == null || chat.msgRv.getAdapter().getItemCount() == 0);
    }

    private static PrivateChatActivity shown;
    /**
     * The Choreographer's paused state from before the first pick in a test, restored afterward.
     */
    private static boolean framesPaused;

    /** Closes the gift panel (its looping animation is no longer drawn) before frames run freely again. */
    @After
    public void unpauseFrames() {
        if (shown != null) {
            shown.chatGiftView.findViewById(R.id.iconCancel).performClick();
            // Gives the close 200 ms of looper time while frames are still paused, so the
            // animation has stopped before frames run freely again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        shown = null;
        ShadowChoreographer.setPaused(framesPaused);
        settle();
    }

    /** Tapping a gift starts its looping "breathing" animation: frames then come only as the clock moves. */
    static void pick(View panel, String gift) {
        // Only the first pick in a test records the original state; a later pick would only see
        // the pause set here.
        if (shown == null) framesPaused = ShadowChoreographer.isPaused();
        shown = (PrivateChatActivity) panel.getContext();
        ShadowChoreographer.setPaused(true);
        View v = find(panel, gift);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        v.performClick();
        waitFrames(() -> true);
    }

    /** Like waitFor, moving the clock frame by frame (a drawing pass holds back posted work until its frame). */
    static void waitFrames(java.util.function.BooleanSupplier condition) {
        // At most 500 steps of 20 ms, about 10 s of looper time; the 10 ms real sleep lets network
        // replies from background threads arrive between steps.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Fails the test if the condition never held within the step limit.
        assertTrue(condition.getAsBoolean());
    }

    /** Buys gold as the recharge screen does and lets the payment provider confirm it. */
    public static void recharge(int amount) throws Exception {
        // The order is created as the recharge screen does it (pay_type 1), and the order id is
        // read from data.order_id.
        long orderId = serverCall(HttpClientHolder.getInstance().token, "POST", "v1/pay_orders/gold", "{\"amount\":" + amount + ",\"pay_type\":1}", true)
                .getAsJsonObject("data").get("order_id").getAsLong();
        // markPaid returns true only when the test server accepted the order as paid.
        assertTrue(AppServer.markPaid(orderId));
    }
}
