/*
 * Opens P2pChatActivity through its own starter with GOD and a name, and checks that the title
 * shows the name. Text is sent through the keyboard's send action and passes the content check:
 * clean text goes out, while a banned word brings a toast and sends nothing. An incoming text
 * appears in the list.
 */
package cn.com.velsalia.app.main.message;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.NimStore;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The older chat screen (nothing in the app starts it; opened here by its own starter). */
public class P2pChatActivityTest extends ChatSteps {

    @Test
    public void olderChatShowsThePartnerSendsCheckedTextAndReceives() {
        HomeActivity home = signInToHome(newPhone());
        P2pChatActivity.startActivity(home, GOD, "小鹿");
        P2pChatActivity chat = next(home, P2pChatActivity.class);
        settle();
        assertEquals("小鹿", ((TextView) chat.findViewById(R.id.tv_chat_name)).getText().toString());
        List<IMMessage> sent = PrivateChatActivityTest.sentMessages();

        chat.etContent.setText("晚上好");
        // The editor's send action triggers the send.
        chat.etContent.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor(() -> sent.size() == 1);
        assertEquals("晚上好", sent.get(0).getContent());

        chat.etContent.setText("赌博吗");
        chat.etContent.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // Waits for the refusal toast; the count still being 1 then shows the second text was not
        // sent.
        waitFor(() -> "您发送的内容不合法".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, sent.size());

        NIMClient.deliverIncoming(NimStore.incomingText(String.valueOf(GOD), "好呀"));
        // Messages from the partner still arrive after a refused send.
        waitFor(() -> texts(rows(chat.msgRv)).contains("好呀"));
    }
}
