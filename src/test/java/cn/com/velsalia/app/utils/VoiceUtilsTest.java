/*
 * Covers VoiceUtils playback on a voice card and RecordUtils recording. VoiceUtils is called only
 * through static methods, so playback state is shared between tests and is stopped after each one.
 * Duration and load failures are faked through ShadowMediaPlayer. The main looper is idled so
 * preparing and playing run before the assertions. The button's state is read from the resource id
 * its background drawable was created from.
 */
package cn.com.velsalia.app.utils;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.utils.voice.RecordUtils;
import cn.com.velsalia.app.widget.dialog.DialogsTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A voice plays with its icon and seconds on the card, and a recording ends as an MP3 with its length. */
public class VoiceUtilsTest extends AppTestCase {

    @After
    public void silence() {
        // Stops any voice left playing, so the next test starts from a stopped state.
        VoiceUtils.stop();
    }

    static int icon(ImageView v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    @Test
    public void voiceCardShowsPlayingThenResetsWhenTheVoiceEnds() {
        FragmentActivity a = DialogsTest.host();
        // Every source reports a 3000 ms duration, so the end of playback can be reached by idling
        // the looper.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        TextView seconds = new TextView(a);
        ImageView button = new ImageView(a);
        VoiceUtils.setViewAndPlay(seconds, button, "http://127.0.0.1/oss/voice/1/a.mp3", 3);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(VoiceUtils.isPlaying());
        assertEquals(R.mipmap.icon_stop, icon(button));
        assertTrue(seconds.getText().toString(), seconds.getText().toString().startsWith("3"));

        // Idling 3500 ms moves past the 3000 ms duration, so the completion handling restores the
        // play icon and the "3'" label.
        ShadowLooper.idleMainLooper(3500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertFalse(VoiceUtils.isPlaying());
        assertEquals(R.mipmap.icon_voice_play, icon(button));
        assertEquals("3'", seconds.getText().toString());
    }

    @Test
    public void tappingThePlayingVoiceAgainStopsIt() {
        FragmentActivity a = DialogsTest.host();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(8000, 0));
        TextView seconds = new TextView(a);
        ImageView button = new ImageView(a);
        String url = "http://127.0.0.1/oss/voice/1/b.mp3";
        VoiceUtils.setViewAndPlay(seconds, button, url, 8);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(VoiceUtils.isPlaying());
        // A second call with the same url and button stops the voice instead of restarting it.
        VoiceUtils.setViewAndPlay(seconds, button, url, 8);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(VoiceUtils.isPlaying());
        assertEquals(R.mipmap.icon_voice_play, icon(button));
    }

    @Test
    public void tappingTheNewVoiceAfterSwitchingStopsIt() {
        FragmentActivity a = DialogsTest.host();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(8000, 0));
        ImageView first = new ImageView(a);
        ImageView second = new ImageView(a);
        String url = "http://127.0.0.1/oss/voice/1/d.mp3";
        VoiceUtils.setViewAndPlay(new TextView(a), first, "http://127.0.0.1/oss/voice/1/c.mp3", 8);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        VoiceUtils.setViewAndPlay(new TextView(a), second, url, 8);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(VoiceUtils.isPlaying());
        // Once a different voice has started, tapping it again stops it, as happened for the
        // first.
        VoiceUtils.setViewAndPlay(new TextView(a), second, url, 8);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(VoiceUtils.isPlaying());
        assertEquals(R.mipmap.icon_voice_play, icon(second));
    }

    @Test
    public void aVoiceThatFailsToLoadShowsThePlayIcon() {
        FragmentActivity a = DialogsTest.host();
        String url = "http://127.0.0.1/oss/voice/1/e.mp3";
        // Makes the player throw for this url alone, so playback never starts and the button must
        // still show play.
        ShadowMediaPlayer.addException(org.robolectric.shadows.util.DataSource.toDataSource(url), new java.io.IOException("not found"));
        ImageView button = new ImageView(a);
        VoiceUtils.setViewAndPlay(new TextView(a), button, url, 4);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(R.mipmap.icon_voice_play, icon(button));
    }

    @Test
    public void recordingEndsAsAnMp3WithItsLength() throws Exception {
        DialogsTest.host();
        List<String> result = new ArrayList<>();
        RecordUtils.get().initRecord();
        RecordUtils.get().starRecording(new RecordUtils.RecodingListener() {
            @Override public void stop(String path, int time) { result.add(path); result.add(String.valueOf(time)); }
            @Override public void time(int time) { }
        }, null);
        // Records for about one second of real time; the listener then reports a length of at
        // least 600.
        Thread.sleep(1000);
        RecordUtils.get().stopRecording();
        // stop arrives asynchronously with the path and length, so the test waits until both are
        // stored.
        waitFor(() -> result.size() == 2);
        assertTrue(result.get(0), result.get(0).endsWith(".mp3"));
        assertTrue(new File(result.get(0)).isFile());
        assertTrue(result.get(1), Integer.parseInt(result.get(1)) >= 600);
    }
}
