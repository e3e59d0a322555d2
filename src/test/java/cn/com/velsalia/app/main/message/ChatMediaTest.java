/*
 * Sends and plays media in the private chat without the device's pickers or recorder. The test
 * calls onActivityResult and onSendVoice directly with files it writes itself. Each sent
 * attachment is checked in two places: in the captured message list, and on storage by the HTTP
 * status of STORAGE_DOMAIN plus its URL. watcher searches the content view for the full-screen
 * image viewer.
 */
package cn.com.velsalia.app.main.message;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.NimStore;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import byc.imagewatcher.ImageWatcher;
import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.attachment.chat.ChatAudioAttachment;
import cn.com.velsalia.app.main.message.attachment.chat.ChatImgAttachment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Photos and voice in the private chat (camera, picker and recorder are the device's: the test hands over their result). */
public class ChatMediaTest extends ChatSteps {

    @Test
    public void pickedPhotoIsUploadedSentAndOpensFullScreen() throws Exception {
        PrivateChatActivity chat = openChat(signInToHome(newPhone()), GOD);
        // Storage permissions are granted before the photo icon is tapped, so the picker launch is
        // not blocked.
        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<IMMessage> sent = PrivateChatActivityTest.sentMessages();

        chat.findViewById(R.id.iconPrivatePhoto).performClick();
        // The photo icon starts the picker with request code 12313; the same code is passed back
        // below so the activity routes the result.
        assertTrue(shadowOf(chat).getNextStartedActivityForResult().requestCode == 12313);
        chat.onActivityResult(12313, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", pngFile("photo.png")));
        waitFor(() -> sent.size() == 1);
        String url = ((ChatImgAttachment) sent.get(0).getAttachment()).getImage_url();
        // A 200 response proves the file was uploaded to the path carried in the message.
        assertEquals(200, status(Constant.STORAGE_DOMAIN + url));

        // Own pictures sit in the right-hand bubble; rows lays out the list first, so that view
        // exists.
        rows(chat.msgRv).findViewById(R.id.imRightPhoto).performClick();
        settle();
        ImageWatcher watcher = watcher(chat.findViewById(android.R.id.content));
        assertTrue(watcher != null && watcher.getVisibility() == View.VISIBLE);
    }

    @Test
    public void recordedVoiceIsUploadedAndSentButTooShortIsRefused() throws Exception {
        PrivateChatActivity chat = openChat(signInToHome(newPhone()), GOD);
        List<IMMessage> sent = PrivateChatActivityTest.sentMessages();
        // 2048 zero bytes are enough to have something to upload; the content is never played.
        File voice = new File(chat.getCacheDir(), "voice.aac");
        try (FileOutputStream out = new FileOutputStream(voice)) {
            out.write(new byte[2048]);
        }

        // A duration of 0 is refused with a toast and nothing is sent; the later call with 3
        // seconds is accepted.
        chat.onSendVoice(0, voice.getPath());
        assertEquals("语音消息时长最低1S", ShadowToast.getTextOfLatestToast());
        chat.onSendVoice(3, voice.getPath());
        waitFor(() -> sent.size() == 1);
        ChatAudioAttachment audio = (ChatAudioAttachment) sent.get(0).getAttachment();
        assertEquals(3, audio.getDuration());
        assertEquals(200, status(Constant.STORAGE_DOMAIN + audio.getAudio_url()));
        // The bubble shows the seconds followed by two single quotes, so 3 gives "3''".
        assertTrue(texts(rows(chat.msgRv)).contains("3''"));
    }

    @Test
    public void playingAReceivedVoiceClearsItsUnreadDot() {
        PrivateChatActivity chat = openChat(signInToHome(newPhone()), GOD);
        // A custom JSON message with operation audio_msg arrives as a 5-second received voice
        // message.
        NIMClient.deliverIncoming(NimStore.incomingCustomJson(String.valueOf(GOD),
                "{\"operation\":\"audio_msg\",\"data\":{\"audio_url\":\"/voice/1.aac\",\"duration\":5}}", "发来一条语音"));
        waitFor(() -> texts(rows(chat.msgRv)).contains("5''"));
        View dot = chat.msgRv.findViewById(R.id.imUnReadPoint);
        assertEquals(View.VISIBLE, dot.getVisibility());

        // Gives every media source a 5000 ms length, matching the message, so the shadow player
        // can prepare and start it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        chat.msgRv.findViewById(R.id.leftVoiceLl).performClick();
        assertEquals(View.GONE, dot.getVisibility());
        // Reopening the chat shows that the played state was kept, and not only changed on the old
        // view.
        PrivateChatActivity again = openChat(chat, GOD);
        assertEquals(View.GONE, rows(again.msgRv).findViewById(R.id.imUnReadPoint).getVisibility());
    }

    /**
     * Returns only the response code, and always disconnects afterward.
     */
    static int status(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            return c.getResponseCode();
        } finally {
            c.disconnect();
        }
    }

    /**
     * Depth-first search that returns the first ImageWatcher found, or null.
     */
    static ImageWatcher watcher(View v) {
        if (v instanceof ImageWatcher) return (ImageWatcher) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ImageWatcher w = watcher(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
