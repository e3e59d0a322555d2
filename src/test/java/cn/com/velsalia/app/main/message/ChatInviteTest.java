/*
 * Uses the "invite to order" action in the chat's more panel. A seeded god account opens a chat
 * with user 10002, taps the first game in BottomGodGameDialog, and the invite attachment is sent
 * and shown in the chat. An account that is not a god gets a toast and sends nothing. sentMessages
 * supplies the list that fills as messages leave the client.
 */
package cn.com.velsalia.app.main.message;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.attachment.order.InviteGodAttachment;
import cn.com.velsalia.app.widget.dialog.BottomGodGameDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A god invites the partner to order from the chat's "more" panel. */
public class ChatInviteTest extends ChatSteps {

    @Test
    public void godSendsAnInviteForOneOfTheirSkills() {
        // Signs in with a seeded account that is already a god; landing on HomeActivity confirms
        // the sign-in succeeded.
        Activity home = signIn("13800000001");
        assertTrue(home instanceof HomeActivity);
        PrivateChatActivity chat = openChat(home, 10002);
        List<IMMessage> sent = PrivateChatActivityTest.sentMessages();

        moreAction(chat, "邀请下单");
        // The dialog is found among the chat's fragments by its type.
        BottomGodGameDialog dialog = (BottomGodGameDialog) chat.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BottomGodGameDialog).findFirst().get();
        RecyclerView games = rows(dialog.getView().findViewById(R.id.gameRv));
        assertTrue(texts(games).contains("王者荣耀"));
        // Tapping a row sends the invite straight away, with no confirmation step.
        games.getChildAt(0).performClick();
        waitFor(() -> sent.size() == 1);

        InviteGodAttachment invite = (InviteGodAttachment) sent.get(0).getAttachment();
        assertEquals("王者荣耀", invite.getInvite_game_info().getGame_name());
        assertEquals("10002", sent.get(0).getSessionId());
        // The sent invite also shows in the local message list.
        assertTrue(texts(rows(chat.msgRv)).contains("王者荣耀"));
    }

    @Test
    public void aUserWhoIsNoGodIsToldToApplyFirst() {
        PrivateChatActivity chat = openChat(signInToHome(newPhone()), GOD);
        List<IMMessage> sent = PrivateChatActivityTest.sentMessages();
        moreAction(chat, "邀请下单");
        // The check fails before any dialog opens, so nothing is sent.
        assertEquals("您还不是大神，请认证大神后邀请再使用邀请下单功能", ShadowToast.getTextOfLatestToast());
        assertTrue(sent.isEmpty());
    }
}
