/*
 * Covers the conversation list on the Messages tab. A new account shows the empty view. Two
 * incoming messages from GOD produce a row with the partner's name, the latest text and an unread
 * count of 2, and the tab bubble shows 2. Tapping the row starts the chat, and after opening it
 * and going back the count is gone.
 */
package cn.com.velsalia.app.main.message;

import android.content.Intent;
import android.view.View;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.standin.NimStore;

import org.junit.Test;

import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The conversation list on the Messages tab, with its unread counts. */
public class MessageFragmentTest extends ChatSteps {

    @Test
    public void incomingMessagesListThePartnerWithUnreadCountAndOpenTheChat() {
        HomeActivity home = signInToHome(newPhone());
        click(home, R.id.tab_message_ll);
        settle();
        MessageFragment list = (MessageFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageFragment).findFirst().get();
        assertEquals(View.VISIBLE, list.msgEmptyLl.getVisibility());

        NIMClient.deliverIncoming(NimStore.incomingText(String.valueOf(GOD), "在吗"));
        NIMClient.deliverIncoming(NimStore.incomingText(String.valueOf(GOD), "来一局"));
        // Waits for the second text, since a row shows the latest message.
        waitFor(() -> texts(rows(list.messageRv)).contains("来一局"));
        assertEquals(View.GONE, list.msgEmptyLl.getVisibility());
        assertTrue(texts(list.messageRv).contains("小鹿"));
        // "2" is the unread count for the two delivered messages.
        assertTrue(texts(list.messageRv).contains("2"));
        assertEquals("2", home.tvMsgBubble.getText().toString());

        list.messageRv.getChildAt(0).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(PrivateChatActivity.class.getName(), open.getComponent().getClassName());
        // The recorded intent only proves the start; openChat builds a real chat, which marks the
        // messages read.
        PrivateChatActivity chat = openChat(home, GOD);
        click(chat, R.id.titleBack);
        settle();
        // Back in the list, the unread count is no longer shown.
        assertTrue(!texts(rows(list.messageRv)).contains("2"));
    }
}
