/*
 * Tests recording a voice introduction from the profile screen. openRecording grants the audio and
 * storage permissions and taps the voice row. hold then presses the record button with synthetic
 * touch events until the timer reaches a given second. The tests check either the uploaded result
 * on the user record and profile, or the rejection of a short take. The helpers are static so
 * other tests can reuse them.
 */
package cn.com.velsalia.app.user;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.user.useInfo.ProfileSteps;
import cn.com.velsalia.app.user.useInfo.UserInfoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Record (hold the button, 5 to 30 s) and upload the voice introduction; the recorder is a silent stand-in. */
public class RecordingActivityTest extends ProfileSteps {

    static RecordingActivity openRecording(UserInfoActivity info) {
        // The permissions are granted on the application before the tap that opens the recording
        // screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(info, R.id.voiceLl);
        return next(info, RecordingActivity.class);
    }

    /** Holds the record button until the timer shows the given seconds, then releases it. */
    static void hold(RecordingActivity rec, int seconds) {
        touch(rec, MotionEvent.ACTION_DOWN);
        // The timer text is the seconds followed by an apostrophe, for example 5' for five, and
        // the wait ends only on that exact value.
        waitFor(() -> text(rec, R.id.tvVoiceTime).equals(seconds + "'"));
        touch(rec, MotionEvent.ACTION_UP);
        settle();
    }

    static void touch(RecordingActivity rec, int action) {
        long t = SystemClock.uptimeMillis();
        // Both events land at (10, 10) on the record button and use the current uptime as both
        // down time and event time.
        rec.findViewById(R.id.imRecoding).dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, 10, 0));
    }

    @Test
    public void recordedIntroIsUploadedAndShownWithItsLength() {
        UserInfoActivity info = openUserInfo(newPhone());
        RecordingActivity rec = openRecording(info);
        hold(rec, 5);
        click(rec, R.id.btnChange);
        waitFor(rec::isFinishing);
        UserBean.User user = UserUtils.getUserBean().getUserInfoData().getUser();
        assertEquals(5, user.getAudio_introduce_duration());
        assertTrue(user.getAudio_introduce(), user.getAudio_introduce().endsWith(".mp3"));
        waitFor(() -> text(info, R.id.tvVoiceTime).equals("5'"));
    }

    @Test
    public void takeShorterThanFiveSecondsIsRejected() {
        RecordingActivity rec = openRecording(openUserInfo(newPhone()));
        // A one-second take is refused and the timer resets to 0'. Pressing play afterwards must
        // not close the screen.
        hold(rec, 1);
        assertEquals(rec.getString(R.string.please_record_more_than_five_second), ShadowToast.getTextOfLatestToast());
        assertEquals("0'", text(rec, R.id.tvVoiceTime));
        click(rec, R.id.imVoicePlay);
        assertFalse(rec.isFinishing());
    }
}
