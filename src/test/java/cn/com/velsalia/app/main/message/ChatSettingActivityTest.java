/*
 * Covers the chat settings screen reached from the chat's more button. Block toggles the partner
 * in the store's blacklist, and incoming messages are hidden while blocked. Clear history, after
 * its confirm dialog, removes the recent contact and its messages, and the screen then closes
 * after a delay. Report starts ReportActivity for the partner. settingsOf opens the screen and
 * returns it settled.
 */
package cn.com.velsalia.app.main.message;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.standin.NimStore;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.mine.report.ReportActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat settings reached from the chat's "more" button. */
public class ChatSettingActivityTest extends ChatSteps {

    @Test
    public void blockStopsThePartnersMessagesUntilUnblocked() {
        PrivateChatActivity chat = openChat(signInToHome(newPhone()), GOD);
        ChatSettingActivity settings = settingsOf(chat);

        // The same button toggles blocking; the second click further down unblocks.
        click(settings, R.id.postBlack);
        settle();
        assertTrue(NimStore.get().isBlack(String.valueOf(GOD)));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        NIMClient.deliverIncoming(NimStore.incomingText(String.valueOf(GOD), "拉黑后"));
        // The message arrives while blocked and must stay out of the list after settling.
        settle();
        assertFalse(texts(rows(chat.msgRv)).contains("拉黑后"));

        click(settings, R.id.postBlack);
        settle();
        assertFalse(NimStore.get().isBlack(String.valueOf(GOD)));
        NIMClient.deliverIncoming(NimStore.incomingText(String.valueOf(GOD), "解除后"));
        // After unblocking, a new message must appear again.
        waitFor(() -> texts(rows(chat.msgRv)).contains("解除后"));
    }

    @Test
    public void clearHistoryAfterConfirmEmptiesTheChat() {
        PrivateChatActivity chat = openChat(signInToHome(newPhone()), GOD);
        NIMClient.deliverIncoming(NimStore.incomingText(String.valueOf(GOD), "旧消息"));
        waitFor(() -> texts(rows(chat.msgRv)).contains("旧消息"));
        ChatSettingActivity settings = settingsOf(chat);

        click(settings, R.id.cleanHistoryLl);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("是否确认清空聊天记录？"));
        confirm.findViewById(R.id.dialogOk).performClick();
        settle();

        // Clearing removes the recent-contact entry, so the store returns null for it.
        assertNull(NimStore.get().recent(String.valueOf(GOD), SessionTypeEnum.P2P));
        assertFalse(texts(rows(chat.msgRv)).contains("旧消息"));
        // Two seconds of looper time let the delayed finish run.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void reportOpensTheReportScreenForThePartner() {
        ChatSettingActivity settings = settingsOf(openChat(signInToHome(newPhone()), GOD));
        click(settings, R.id.reportLl);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), intent.getComponent().getClassName());
        // The partner id travels as the long extra "uid"; the default of 0 would fail this check.
        assertEquals(GOD, intent.getLongExtra("uid", 0));
    }

    static ChatSettingActivity settingsOf(PrivateChatActivity chat) {
        click(chat, R.id.chatMore);
        ChatSettingActivity settings = next(chat, ChatSettingActivity.class);
        // Settling lets the settings screen load its state before a test clicks.
        settle();
        return settings;
    }
}
