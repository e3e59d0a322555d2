package cn.com.velsalia.app.main.message;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.NimStore;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.base.AppFileConfig;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.god.skill.GodGameSillDetailActivity_V2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The private chat screen: messages, gifts, follow, the god card and the unread count. */
public class PrivateChatActivityTest extends ChatSteps {

    @Test
    public void chatOpensWithThePartnerAndShowsIncomingText() {
        HomeActivity home = signInToHome(newPhone());
        PrivateChatActivity chat = openChat(home, GOD);
        assertEquals("小鹿", chat.tvTargetUserNickname.getText().toString());

        // The session id of an incoming P2P message is the sender's id as a string, so passing GOD
        // makes this text belong to the chat that is open.
        NIMClient.deliverIncoming(NimStore.incomingText(String.valueOf(GOD), "在吗"));
        waitFor(() -> texts(rows(chat.msgRv)).contains("在吗"));
    }

    /** The gift panel, once opened, fetches the effect archives; a received effect gift then shows (and queues its effect). */
    @Test
    public void incomingEffectGiftShowsInTheChat() {
        PrivateChatActivity chat = openChat(signInToHome(newPhone()), GOD);
        click(chat, R.id.iconPrivateGift);
        // Opening the panel starts the download of the effect archives, and gift 3's config.json
        // appearing under FILE_GIFT shows the download finished; the panel is then dismissed with
        // its cancel button before the gift arrives.
        waitFor(() -> new java.io.File(AppFileConfig.FILE_GIFT + "/3/config.json").exists());
        chat.chatGiftView.findViewById(R.id.iconCancel).performClick();
        // A custom message with operation receive_gift and count 2; the row renders the count as
        // x2 next to the gift name 火箭, which is what the two checks below look for.
        NIMClient.deliverIncoming(NimStore.incomingCustomJson(String.valueOf(GOD), "{\"operation\":\"receive_gift\",\"data\":{\"biz_id\":7,"
                + "\"scene\":\"chat\",\"user_id\":" + GOD + ",\"to_user_id\":1,\"live_id\":0,\"voice_room_id\":0,\"gift_id\":3,\"gift_name\":\"火箭\","
                + "\"gift_icon\":\"/gift/3.png\",\"is_effect\":true,\"effect_url\":\"/gift/3.svga\",\"is_broadcast\":true,\"count\":2,\"combo\":1}}", "送出火箭"));
        waitFor(() -> texts(rows(chat.msgRv)).contains("x2"));
        assertTrue(texts(chat.msgRv).contains("火箭"));
    }

    /** An effect gift that arrives before its effect archive is on the device still shows. */
    @Test
    public void effectGiftWithoutItsArchiveStillShows() {
        // Removing gift 3's archive first guarantees the gift arrives with no effect on the
        // device, and count 4 gives row text x4, distinct from the x2 of the previous test.
        new java.io.File(AppFileConfig.FILE_GIFT + "/3/config.json").delete();
        PrivateChatActivity chat = openChat(signInToHome(newPhone()), GOD);
        NIMClient.deliverIncoming(NimStore.incomingCustomJson(String.valueOf(GOD), "{\"operation\":\"receive_gift\",\"data\":{\"biz_id\":8,"
                + "\"scene\":\"chat\",\"user_id\":" + GOD + ",\"to_user_id\":1,\"live_id\":0,\"voice_room_id\":0,\"gift_id\":3,\"gift_name\":\"火箭\","
                + "\"gift_icon\":\"/gift/3.png\",\"is_effect\":true,\"effect_url\":\"/gift/3.svga\",\"is_broadcast\":true,\"count\":4,\"combo\":1}}", "送出火箭"));
        waitFor(() -> texts(rows(chat.msgRv)).contains("x4"));
    }

    /** A god who has paused every game still gets a chat screen. */
    @Test
    public void chatWithAGodWhoseGamesArePausedOpens() {
        Peer god = new Peer("13800000003");
        // Game 2 of this god is taken out of service on the server, and the finally block turns it
        // back on because the server is shared by every later test.
        god.call("PUT", "v1/gods/" + god.id + "/games/2", "{\"open_service\":0}");
        try {
            PrivateChatActivity chat = openChat(signInToHome(newPhone()), god.id);
            // topDev becoming visible is taken as the screen having finished loading the partner.
            waitFor(() -> chat.topDev.getVisibility() == android.view.View.VISIBLE);
            assertEquals("糖糖", chat.tvTargetUserNickname.getText().toString());
        } finally {
            god.call("PUT", "v1/gods/" + god.id + "/games/2", "{\"open_service\":1}");
        }
    }

    @Test
    public void textIsCheckedThenSentAndRefusedTextStaysUnsent() {
        PrivateChatActivity chat = openChat(signInToHome(newPhone()), GOD);
        // The listener must be in place before the first send, or that message would not be
        // captured.
        List<IMMessage> sent = sentMessages();

        sendText(chat, "一起上分吗");
        waitFor(() -> sent.size() == 1);
        assertEquals("一起上分吗", sent.get(0).getContent());
        assertEquals(String.valueOf(GOD), sent.get(0).getSessionId());
        assertTrue(texts(rows(chat.msgRv)).contains("一起上分吗"));

        // This text is expected to fail the content check: the toast appears, and sent still
        // holding one message proves it never reached the IM send.
        sendText(chat, "来赌博吧");
        waitFor(() -> "您发送的内容不合法".equals(ShadowToast.getTextOfLatestToast()));
        settle();
        assertEquals(1, sent.size());
        // The refused text is read from adapter index 0 although the accepted one was sent
        // earlier, so the list keeps the newest message first; the refused text stays listed with
        // status fail instead of being dropped.
        IMMessage refused = chat.msgRv.getAdapter() == null ? null : ((cn.com.velsalia.app.main.message.adapter.NewChatMsgAdapter) chat.msgRv.getAdapter()).getDates().get(0);
        assertEquals("来赌博吧", refused.getContent());
        assertEquals(MsgStatusEnum.fail, refused.getStatus());
    }

    @Test
    public void longPressCopiesOrDeletesAMessage() {
        PrivateChatActivity chat = openChat(signInToHome(newPhone()), GOD);
        NIMClient.deliverIncoming(NimStore.incomingText(String.valueOf(GOD), "第一条"));
        waitFor(() -> texts(rows(chat.msgRv)).contains("第一条"));

        popupOn(chat, "第一条").getContentView().findViewById(R.id.tvCopy).performClick();
        ClipboardManager cm = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("第一条", cm.getText().toString());

        // A second long press opens a fresh popup for the delete action.
        popupOn(chat, "第一条").getContentView().findViewById(R.id.tvDel).performClick();
        settle();
        assertFalse(texts(rows(chat.msgRv)).contains("第一条"));
        // Querying the local store backwards from an empty anchor at time 0, for up to 10
        // messages, must find nothing, so deleting removes the message from storage and not just
        // from the list.
        assertTrue(NimStore.get().query(com.netease.nimlib.sdk.msg.MessageBuilder.createEmptyMessage(String.valueOf(GOD),
                com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, 0), com.netease.nimlib.sdk.msg.model.QueryDirectionEnum.QUERY_OLD, 10, false).isEmpty());
    }

    @Test
    public void followButtonFollowsAndUnfollowsThePartner() {
        HomeActivity home = signInToHome(newPhone());
        PrivateChatActivity chat = openChat(home, GOD);
        assertEquals("关注", chat.tvFollow.getText().toString());

        click(chat, R.id.tvFollow);
        waitFor(() -> "已关注".equals(chat.tvFollow.getText().toString()));
        // Reopening the chat from home reads the follow state anew, which shows it was saved and
        // not only redrawn on the button.
        assertEquals("已关注", openChat(home, GOD).tvFollow.getText().toString());

        click(chat, R.id.tvFollow);
        waitFor(() -> "关注".equals(chat.tvFollow.getText().toString()));
        assertEquals("关注", openChat(home, GOD).tvFollow.getText().toString());
    }

    @Test
    public void godCardOpensTheSkillToOrder() {
        PrivateChatActivity chat = openChat(signInToHome(newPhone()), GOD);
        // The god card pager fills once the partner's games load, and GOD has two, so the test
        // waits for a count of 2.
        waitFor(() -> chat.gameGodVp.getAdapter() != null && chat.gameGodVp.getAdapter().getCount() == 2);
        assertTrue(texts(chat.gameGodVp).contains("王者荣耀"));

        chat.gameGodVp.getChildAt(0).findViewById(R.id.btnFoundToTeam).performClick();
        Intent intent = shadowOf(chat).getNextStartedActivity();
        assertEquals(GodGameSillDetailActivity_V2.class.getName(), intent.getComponent().getClassName());
        // The god's id travels under the extra key useId; 0 is the default if it were missing, so
        // a match with GOD proves it was set.
        assertEquals(GOD, intent.getLongExtra("useId", 0));
    }

    @Test
    public void backClearsTheUnreadCount() {
        PrivateChatActivity chat = openChat(signInToHome(newPhone()), GOD);
        NIMClient.deliverIncoming(NimStore.incomingText(String.valueOf(GOD), "hi"));
        settle();
        // An incoming message counts as unread even while this chat is open, and only leaving
        // through the back button resets it.
        assertEquals(1, NimStore.get().recent(String.valueOf(GOD), com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P).getUnreadCount());

        click(chat, R.id.titleBack);
        assertTrue(chat.isFinishing());
        assertEquals(0, NimStore.get().recent(String.valueOf(GOD), com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P).getUnreadCount());
    }

    /**
     * Sends the way a keyboard would: filling etContent and firing IME_ACTION_SEND runs the
     * field's editor action listener instead of tapping a button.
     */
    static void sendText(PrivateChatActivity chat, String text) {
        chat.privateBottomActionLayout.etContent.setText(text);
        chat.privateBottomActionLayout.etContent.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
    }

    static List<IMMessage> sentMessages() {
        // A CopyOnWriteArrayList lets the send listener add from whichever thread sends while the
        // test reads the list.
        List<IMMessage> sent = new CopyOnWriteArrayList<>();
        NimStore.get().setSendListener(sent::add);
        return sent;
    }

    static PopupWindow popupOn(PrivateChatActivity chat, String text) {
        // find locates the text view by its text, and its parent holds leftLl, the view that takes
        // the long press.
        android.view.View bubble = find(rows(chat.msgRv), text);
        ((android.view.View) bubble.getParent()).findViewById(R.id.leftLl).performLongClick();
        settle();
        // The application's shadow records the most recent PopupWindow shown, and the assertion
        // fails the test if none is showing.
        PopupWindow popup = shadowOf(chat.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        return popup;
    }
}
