/*
 * Sends text and pictures through SendUtils against the test server and the in-memory NIM store.
 * listener() resets the shared lists and routes every message the store actually sends into sent.
 * It returns a callback that records each outcome as a short word, so a test can compare the
 * callback order with what really left the client. The @After step detaches the store listener so
 * later tests do not append to these lists.
 */
package cn.com.velsalia.app.main.im;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.NimStore;

import org.junit.After;
import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import appserver.AppServer;
import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.main.message.attachment.chat.ChatImgAttachment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Chat sends pass the server's content check first; pictures are uploaded before they are sent. */
public class SendUtilsTest extends AppTestCase {

    /**
     * Both lists are static and shared by every test; listener() clears them, so each test must
     * call it before sending.
     */
    static final List<IMMessage> sent = new ArrayList<>();
    static final List<String> events = new ArrayList<>();

    static SendUtils.SendUtilListener listener() {
        events.clear();
        sent.clear();
        // Only messages that reach the store's send path land here, so a refused message never
        // appears.
        NimStore.get().setSendListener(sent::add);
        return new SendUtils.SendUtilListener() {
            @Override public void onCreateMsg(IMMessage msg) { events.add("created"); }
            @Override public void onSendSuccess(IMMessage msg) { events.add("sent"); }
            @Override public void onSendFail(IMMessage msg) { events.add("failed"); }
            @Override public void onMsgCheckError(IMMessage msg) { events.add("refused"); }
        };
    }

    @After
    public void quiet() {
        NimStore.get().setSendListener(null);
    }

    @Test
    public void cleanTextIsSentToTheOtherUser() {
        signIn(newPhone());
        SendUtils.sendTextMsg("今晚一起开黑吗", 10001, listener());
        // Two events are awaited because onCreateMsg always comes first and the outcome second.
        waitFor(() -> events.size() >= 2);
        assertEquals("[created, sent]", events.toString());
        assertEquals(1, sent.size());
        assertEquals("10001", sent.get(0).getSessionId());
        assertEquals("今晚一起开黑吗", sent.get(0).getContent());
    }

    @Test
    public void textWithABannedWordIsKeptLocalAndNotSent() {
        signIn(newPhone());
        SendUtils.sendTextMsg("有代练外挂吗", 10001, listener());
        waitFor(() -> events.size() >= 2);
        // The extra settle gives a late send the chance to show up before the test asserts that
        // nothing went out.
        settle();
        assertEquals("[created, refused]", events.toString());
        assertTrue(sent.isEmpty());
    }

    @Test
    public void pictureIsUploadedThenSentWithItsUrl() throws Exception {
        signIn(newPhone());
        String path = pngFile("chat.png").get(0);
        SendUtils.sendImgMsg(path, 10001, listener());
        // Waits for any outcome, so a failure or refusal shows as a clear assertion mismatch
        // instead of a timeout.
        waitFor(() -> events.contains("sent") || events.contains("refused") || events.contains("failed"));
        assertEquals("[created, sent]", events.toString());
        ChatImgAttachment img = (ChatImgAttachment) sent.get(0).getAttachment();
        // The attachment carries the picture's pixel width, which is 64 for the file pngFile
        // writes.
        assertEquals(64, img.getWidth());
        // Downloads the upload from the server's oss path plus the image URL and compares the
        // bytes, which proves the file was stored unchanged.
        try (InputStream in = new URL(AppServer.baseUrl() + "oss" + img.getImage_url()).openStream()) {
            assertArrayEquals(Files.readAllBytes(Paths.get(path)), in.readAllBytes());
        }
    }
}
