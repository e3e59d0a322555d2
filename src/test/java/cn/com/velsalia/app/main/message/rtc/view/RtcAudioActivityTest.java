/*
 * Exercises the voice call screen with two real accounts: the signed-in user on the Robolectric
 * device, and a partner Peer who changes call state through the server's rtc endpoints. Calls are
 * either started from the chat's more panel by startCall or pushed to the user by incoming. Both
 * record the call id in lastCall, so noCallLeft can close the call on the server after each test.
 * Assertions read the screen's views, the AgoraUtils channel and mute flags, the floating window
 * and the call_status the server reports. RtcVideoActivityTest reuses these helpers, the partner
 * and lastCall through an instance of this class.
 */
package cn.com.velsalia.app.main.message.rtc.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import app.floatwindow.FloatingViewManager;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.ChatSteps;
import cn.com.velsalia.app.main.message.PrivateChatActivity;
import cn.com.velsalia.app.main.message.rtc.AgoraUtils;
import cn.com.velsalia.app.main.message.rtc.RtcManger;
import cn.com.velsalia.app.user.UserUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Calling, answering, declining, mic and speaker and the minimised call on the voice call screen; the partner acts from their own device through the server. */
public class RtcAudioActivityTest extends ChatSteps {

    /** The partner: another new user, 阿月, on her own device. */
    private Peer partner;

    /**
     * Created lazily and cached, so every request in one test, cleanup included, reaches the
     * server as the same partner; the PUT gives her the nickname the call screen is expected to
     * show.
     */
    Peer partner() {
        if (partner == null) {
            partner = new Peer(newPhone());
            partner.call("PUT", "v1/users/" + partner.id, "{\"nickname\":\"阿月\",\"gender\":2}");
        }
        return partner;
    }

    @Before
    public void ringtonesPlay() {
        // Every media source gets a 3000 ms duration with no preparation delay, so the ringtones
        // the call screens play can be prepared under ShadowMediaPlayer.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    /** Ends on the server whatever call the test left open. */
    @After
    public void noCallLeft() {
        // The local side is torn down first (the floating window, RtcManger's cached call and the
        // Agora channel), so nothing from this test carries over in these shared singletons.
        FloatingViewManager.getInstance().removeFloatingView();
        RtcManger.overAndCleanCache();
        AgoraUtils.leaveChannel();
        // A call left at status 1 is closed by posting 5, and one left at 2 by posting 7, the
        // value the tests below expect after a hang-up; the status is read again before the second
        // check.
        if (lastCall != 0 && status(lastCall) == 1) partner().call("POST", "v1/im/rtc/" + lastCall + "/event:status", "{\"call_status\":5}");
        if (lastCall != 0 && status(lastCall) == 2) partner().call("POST", "v1/im/rtc/" + lastCall + "/event:status", "{\"call_status\":7}");
    }

    /**
     * 0 means no call was started; startCall and incoming set it.
     */
    long lastCall;

    /**
     * Fetches the call record with the partner's credentials and returns its call_status; the
     * tests below expect 2 after an accept, 3 after a decline, 4 after a cancel before answer and
     * 7 after a hang-up.
     */
    int status(long callId) {
        return partner().call("GET", "v1/im/rtc/" + callId, null).get("call_status").getAsInt();
    }

    @Test
    public void callerRingsThePartnerTalksAfterTheyAcceptAndHangsUp() {
        HomeActivity home = signInToHome(newPhone());
        Peer god = partner();
        RtcAudioActivity call = startCall(openChat(home, partner().id), "语音通话", RtcAudioActivity.class);
        assertEquals("正在呼叫...", call.tvCallStatus.getText().toString());
        waitFor(() -> "阿月".equals(call.targetUserName.getText().toString()));
        // The call id comes from the invite result that RtcManger keeps after the caller's
        // request.
        long callId = RtcManger.getInviteCallResultBean().getCall_id();

        // The partner accepts by posting status 2, and an empty status line is the screen's sign
        // that the call connected.
        god.call("POST", "v1/im/rtc/" + callId + "/event:status", "{\"call_status\":2}");
        waitFor(() -> "".equals(call.tvCallStatus.getText().toString()));
        assertTrue(AgoraUtils.isInChannel);

        // Hanging up a connected call must leave the Agora channel and move the server record to
        // 7.
        click(call, R.id.imCancelCall);
        waitFor(() -> status(callId) == 7);
        assertFalse(AgoraUtils.isInChannel);
        assertTrue(call.isFinishing());
    }

    @Test
    public void callerCancelsBeforeAnAnswer() {
        Peer god = partner();
        RtcAudioActivity call = startCall(openChat(signInToHome(newPhone()), partner().id), "语音通话", RtcAudioActivity.class);
        long callId = RtcManger.getInviteCallResultBean().getCall_id();
        click(call, R.id.imCancelCall);
        // Cancelling before any answer yields 4 rather than the 7 of a hang-up.
        waitFor(() -> status(callId) == 4);
        assertTrue(call.isFinishing());
    }

    @Test
    public void incomingCallIsAnsweredThenEndedByThePartner() {
        HomeActivity home = signInToHome(newPhone());
        Peer god = partner();
        RtcAudioActivity call = incoming(home, god, "audio", RtcAudioActivity.class);
        assertEquals("邀请您语音通话...", call.tvCallStatus.getText().toString());
        // For an incoming call the id is read from the attachment of the IM message that RtcManger
        // is showing.
        long callId = RtcManger.getCurShowMsg() == null ? 0 : ((cn.com.velsalia.app.main.message.attachment.rtc.RtcCallAttachment) RtcManger.getCurShowMsg().getAttachment()).getCallId();

        click(call, R.id.imAgreeCall);
        waitFor(() -> call.imAgreeCall.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, call.imMike.getVisibility());
        assertTrue(AgoraUtils.isInChannel);
        // Answering on this device moves the server record to 2, the same state the partner's
        // accept produces in the caller test.
        assertEquals(2, status(callId));

        god.call("POST", "v1/im/rtc/" + callId + "/event:status", "{\"call_status\":7}");
        waitFor(call::isFinishing);
        assertFalse(AgoraUtils.isInChannel);
    }

    @Test
    public void incomingCallIsDeclined() {
        HomeActivity home = signInToHome(newPhone());
        Peer god = partner();
        RtcAudioActivity call = incoming(home, god, "audio", RtcAudioActivity.class);
        long callId = ((cn.com.velsalia.app.main.message.attachment.rtc.RtcCallAttachment) RtcManger.getCurShowMsg().getAttachment()).getCallId();
        click(call, R.id.imCancelCall);
        waitFor(() -> status(callId) == 3);
        assertTrue(call.isFinishing());
    }

    @Test
    public void micAndSpeakerToggleDuringACall() {
        RtcAudioActivity call = startCall(openChat(signInToHome(newPhone()), partner().id), "语音通话", RtcAudioActivity.class);
        // The starting mute state is read instead of assumed, so each toggle is checked against
        // what it was; the toast names the new state.
        boolean muted = AgoraUtils.isLocalAudioIsMute();
        click(call, R.id.imMike);
        assertEquals(!muted, AgoraUtils.isLocalAudioIsMute());
        assertEquals(muted ? "麦克风已开启" : "麦克风已关闭", ShadowToast.getTextOfLatestToast());
        click(call, R.id.imMike);
        assertEquals(muted, AgoraUtils.isLocalAudioIsMute());

        android.media.AudioManager audio = (android.media.AudioManager) call.getSystemService(android.content.Context.AUDIO_SERVICE);
        boolean speaker = audio.isSpeakerphoneOn();
        // imMute toggles the speakerphone on AudioManager, not the microphone.
        click(call, R.id.imMute);
        assertEquals(!speaker, audio.isSpeakerphoneOn());
        assertEquals(speaker ? "扬声器已关闭" : "扬声器已开启", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void minimisedCallFloatsBlocksASecondCallAndReturns() {
        PrivateChatActivity chat = openChat(signInToHome(newPhone()), partner().id);
        RtcAudioActivity call = startCall(chat, "语音通话", RtcAudioActivity.class);
        // Minimising finishes the screen and leaves a floating window that shows 等待接听 while the
        // call is unanswered.
        click(call, R.id.topFullBtn);
        assertTrue(call.isFinishing());
        View floating = FloatingViewManager.getInstance().floatingView;
        assertTrue(floating != null);
        assertTrue(texts(floating).contains("等待接听"));

        // A second call attempt while one is live is refused with a toast instead of opening
        // another screen.
        moreAction(chat, "语音通话");
        assertEquals("通话中，请结束后重试~", ShadowToast.getTextOfLatestToast());

        tap(floating);
        // Tapping the window restarts the call screen from the application context and removes the
        // floating view.
        Intent back = shadowOf(chat.getApplication()).getNextStartedActivity();
        assertEquals(RtcAudioActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(FloatingViewManager.getInstance().floatingView == null);
    }

    /** A finger tap: the floating window reacts to touches, not to clicks. */
    static void tap(View view) {
        // Down and up land on the same point 10 ms apart, so the window sees a tap with no
        // movement.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
        settle();
    }

    /** Starts a call from the chat's "more" panel; the call screen it opens, created. */
    <T extends Activity> T startCall(PrivateChatActivity chat, String action, Class<T> screen) {
        // Both permissions are granted before the action, so the app's permission check passes
        // without a prompt.
        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        moreAction(chat, action);
        // The call screen starts only after the invite goes out, so the test waits for it before
        // creating it with next.
        waitFor(() -> shadowOf(chat).peekNextStartedActivity() != null);
        T call = next(chat, screen);
        // Recorded here so noCallLeft can end the call even if the test fails before hanging up.
        lastCall = RtcManger.getInviteCallResultBean().getCall_id();
        settle();
        return call;
    }

    /** The partner calls this user; the call screen the app pops up, created. */
    <T extends Activity> T incoming(HomeActivity home, Peer caller, String type, Class<T> screen) {
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // The partner starts a call of the given call_type on the server, aimed at the current
        // user, and the returned call_id is kept for cleanup.
        lastCall = caller.call("POST", "v1/im/rtc/event:call", "{\"call_type\":\"" + type + "\",\"to_user_id\":" + UserUtils.getCurUserId() + "}").get("call_id").getAsLong();
        // The app opens the incoming screen from the application context, so the application's
        // shadow is the one watched.
        waitFor(() -> shadowOf(home.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Robolectric creates the screen from the very intent the app sent, and setup takes it
        // through create, start and resume.
        T call = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return call;
    }
}
