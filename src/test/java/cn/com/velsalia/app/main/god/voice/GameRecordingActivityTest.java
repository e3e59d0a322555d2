/*
 * Drives the voice-intro path of the god application from start to finish. A new account passes
 * real-name verification and is granted audio and storage permissions. It then opens the
 * application form and taps the attribute row that starts GameRecordingActivity for a result. The
 * recorder is built from that exact intent, so it receives whatever extras the form put in. A
 * short hold is refused, and a hold past five seconds is uploaded and its extras are handed back
 * to the form. The form is then completed and saved, so the stored application can be read back
 * from the server.
 */
package cn.com.velsalia.app.main.god.voice;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import cn.com.velsalia.app.AppTestCase;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.god.ApplyGodInfoActivity;
import cn.com.velsalia.app.main.god.ApplyGodInfoActivityTest;
import cn.com.velsalia.app.main.god.GodSteps;
import cn.com.velsalia.app.user.UserUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Record a voice intro of at least 5 s, upload it and hand it to the application form. */
public class GameRecordingActivityTest extends AppTestCase {

    @Test
    public void recordedIntroIsUploadedAndSentWithTheApplication() throws Exception {
        HomeActivity home = signInToHome(GodSteps.freshPhone());
        GodSteps.verifyRealName();
        // Permissions are granted before the form opens, so neither the recorder nor file access
        // meets a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ApplyGodInfoActivity form = ApplyGodInfoActivityTest.open(home);
        // Child 1 of attrsLl is the row that starts the recorder; the rows from index 2 onward are
        // filled in further down.
        form.attrsLl.getChildAt(1).performClick();
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        // The form must use request code 99, because the same intent and code are fed back to it
        // later.
        assertEquals(99, started.requestCode);
        GameRecordingActivity rec = Robolectric.buildActivity(GameRecordingActivity.class, started.intent).setup().get();

        // A 600 ms press is under the five-second minimum, so the recorder shows the too-short
        // toast and keeps no usable recording; the following change click therefore shows the file
        // error toast instead of returning.
        hold(rec.imRecoding, 600);
        waitFor(() -> rec.getString(R.string.please_record_more_than_five_second).equals(ShadowToast.getTextOfLatestToast()));
        click(rec, R.id.btnChange);
        assertEquals("录音文件异常，请稍后重试", ShadowToast.getTextOfLatestToast());

        // A 5400 ms press passes the minimum, and the returned duration is 5, as the check below
        // shows.
        hold(rec.imRecoding, 5400);
        click(rec, R.id.btnChange);
        waitFor(rec::isFinishing);
        Intent result = shadowOf(rec).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(rec).getResultCode());
        assertEquals(5, result.getIntExtra("voiceDuration", 0));
        String key = result.getStringExtra("voicePath");
        assertTrue(key, key != null && !key.isEmpty());

        // Delivers the recorder's result to the form as though the recorder had returned normally,
        // so the form stores voicePath and voiceDuration.
        shadowOf(form).receiveResult(started.intent, Activity.RESULT_OK, result);
        for (int i = 2; i < form.attrsLl.getChildCount(); i++) ApplyGodInfoActivityTest.pickFirst(form, form.attrsLl.getChildAt(i));
        type(form, R.id.etDesc, "语音介绍");
        ApplyGodInfoActivityTest.pickScreenshot(form);
        click(form, R.id.btnSave);
        waitFor(form::isFinishing);
        com.google.gson.JsonObject sent = GodSteps.lastApplication(UserUtils.getCurUserId(), "god");
        // The server stores the upload key with a leading slash.
        assertEquals("/" + key, sent.get("audio_introduce").getAsString());
        assertEquals(5, sent.get("audio_introduce_duration").getAsInt());
    }

    /**
     * Simulates a press of the given length: the event times use uptimeMillis as MotionEvent
     * expects, while the wait uses wall-clock time and settles on every pass so the recorder's
     * timers run during the hold; the up event is stamped t + millis so its duration matches.
     */
    static void hold(View view, long millis) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) settle();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + millis, MotionEvent.ACTION_UP, 10, 10, 0));
        settle();
    }
}
