/*
 * Covers the video call screen by borrowing the voice call test's helpers. The held
 * RtcAudioActivityTest instance supplies startCall, incoming, the partner Peer, lastCall and
 * status, and its setup and cleanup run around each test here. A call either goes out from the
 * chat's more panel with the 视频通话 action or arrives from the partner through the server. The
 * partner answers or cancels by posting a call_status. Checks read AgoraUtils for the channel,
 * video mute and the remote picture, and the containers the picture is mounted in.
 */
package cn.com.velsalia.app.main.message.rtc.view;

import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.floatwindow.FloatingViewManager;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.ChatSteps;
import cn.com.velsalia.app.main.message.attachment.rtc.RtcCallAttachment;
import cn.com.velsalia.app.main.message.rtc.AgoraUtils;
import cn.com.velsalia.app.main.message.rtc.RtcManger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Connecting, camera controls, hanging up and a cancelled incoming call on the video call screen (the camera and its picture are the device's). */
public class RtcVideoActivityTest extends ChatSteps {
    /**
     * Each test gets its own instance, so the partner and lastCall it tracks never leak between
     * tests; startCall stores the call id there, where the cleanup reads it.
     */
    private final RtcAudioActivityTest calls = new RtcAudioActivityTest();

    @Before
    public void ringtonesPlay() {
        // JUnit's Before and After annotations on the helper's methods do not fire for a field, so
        // they are called by hand.
        calls.ringtonesPlay();
    }

    @After
    public void noCallLeft() {
        calls.noCallLeft();
    }

    @Test
    public void videoCallConnectsCameraControlsWorkAndHangUpEndsIt() {
        HomeActivity home = signInToHome(newPhone());
        RtcVideoActivity call = calls.startCall(openChat(home, calls.partner().id), "视频通话", RtcVideoActivity.class);
        assertEquals("正在呼叫...", call.tvCallStatus.getText().toString());
        long callId = calls.lastCall;

        calls.partner().call("POST", "v1/im/rtc/" + callId + "/event:status", "{\"call_status\":2}");
        waitFor(() -> "".equals(call.tvCallStatus.getText().toString()));
        assertTrue(AgoraUtils.isInChannel);

        boolean off = AgoraUtils.isLocalVideoMuted();
        // imCarme toggles local video and toasts the new state; it is pressed a second time so the
        // camera is back on before switching between cameras.
        click(call, R.id.imCarme);
        assertEquals(!off, AgoraUtils.isLocalVideoMuted());
        assertEquals(off ? "摄像头已开启" : "摄像头已关闭", ShadowToast.getTextOfLatestToast());
        click(call, R.id.imCarme);
        click(call, R.id.btnCarmeSwitch);

        click(call, R.id.imCancelCall);
        waitFor(() -> calls.status(callId) == 7);
        assertFalse(AgoraUtils.isInChannel);
        assertTrue(call.isFinishing());
    }

    @Test
    public void connectedVideoSwapsThePicturesAndGoesSmall() {
        RtcVideoActivity call = calls.startCall(openChat(signInToHome(newPhone()), calls.partner().id), "视频通话", RtcVideoActivity.class);
        calls.partner().call("POST", "v1/im/rtc/" + calls.lastCall + "/event:status", "{\"call_status\":2}");
        // The remote picture exists only once the partner joins, so the wait is on the remote user
        // id matching hers.
        waitFor(() -> AgoraUtils.getRemoteUserId() == calls.partner().id);
        View remote = AgoraUtils.getRemoteSurfaceView();
        // The surface sits two levels below its container, hence getParent twice.
        assertEquals(call.remoteContainer, remote.getParent().getParent());

        // Each tap on remoteLl swaps the two pictures between the large and the small container.
        click(call, R.id.remoteLl);
        assertEquals(call.localContainer, remote.getParent().getParent());
        click(call, R.id.remoteLl);
        assertEquals(call.remoteContainer, remote.getParent().getParent());

        click(call, R.id.topFullBtn);
        assertTrue(call.isFinishing());
        View floating = FloatingViewManager.getInstance().floatingView;
        // Minimising moves the remote picture into the floating window's targetContainer.
        assertEquals(floating.findViewById(R.id.targetContainer), AgoraUtils.getRemoteSurfaceView().getParent().getParent());
    }

    @Test
    public void incomingVideoCallClosesWhenTheCallerCancels() {
        HomeActivity home = signInToHome(newPhone());
        RtcVideoActivity call = calls.incoming(home, calls.partner(), "video", RtcVideoActivity.class);
        assertEquals("邀请您视频通话...", call.tvCallStatus.getText().toString());
        long callId = ((RtcCallAttachment) RtcManger.getCurShowMsg().getAttachment()).getCallId();

        // The caller cancelling with status 4 must close the ringing screen without joining a
        // channel.
        calls.partner().call("POST", "v1/im/rtc/" + callId + "/event:status", "{\"call_status\":4}");
        waitFor(call::isFinishing);
        assertFalse(AgoraUtils.isInChannel);
    }
}
