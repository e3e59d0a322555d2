// Stand-in for Agora RTC 4.x (io.agora.rtc2). The real engine needs native libraries and the call's media is a device, so
// this plain stand-in carries no audio or video: it keeps the engine's settings, and joining or leaving a channel reports
// the connection and join/leave events to the handler on the main thread; another user in the channel is reported as
// joined and, when it publishes video, as its first frame decoded.
package io.agora.rtc2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import io.agora.rtc2.video.BeautyOptions;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

public class RtcEngine {
    private static RtcEngine sInstance;
    /** The users in each channel (their uid, and whether they publish video), as their apps joined it. */
    private static final Map<String, Map<Integer, Boolean>> members = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final IRtcEngineEventHandler handler;
    private String channel;
    private int uid;
    private long joinedAt;
    private boolean speakerphone = true;
    private boolean videoEnabled;
    private boolean localVideoMuted, localAudioMuted;
    private VideoEncoderConfiguration encoder;

    private RtcEngine(IRtcEngineEventHandler handler) { this.handler = handler; }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null || appId == null || appId.isEmpty()) throw new IllegalArgumentException("context and appId are required");
        if (sInstance == null) sInstance = new RtcEngine(handler);
        return sInstance;
    }

    public static synchronized void destroy() {
        if (sInstance != null && sInstance.channel != null) sInstance.leaveChannel();
        sInstance = null;
    }

    private void post(Runnable r) { if (handler != null) main.post(r); }

    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (channelId == null || channelId.isEmpty()) return -2;
        synchronized (RtcEngine.class) {
            if (channel != null) return -17;
            channel = channelId;
            this.uid = uid;
            joinedAt = SystemClock.elapsedRealtime();
            post(() -> handler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTING, 0));
            post(() -> handler.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, Constants.CONNECTION_CHANGED_JOIN_SUCCESS));
            post(() -> handler.onJoinChannelSuccess(channelId, uid, 0));
            Map<Integer, Boolean> in = members.get(channelId);
            if (in != null) for (Map.Entry<Integer, Boolean> m : in.entrySet()) reportJoined(m.getKey(), m.getValue());
        }
        return 0;
    }

    /** Another device's user joins a channel; the engine in that channel hears of it. */
    public static synchronized void userJoined(String channelId, int uid, boolean video) {
        members.computeIfAbsent(channelId, k -> new LinkedHashMap<>()).put(uid, video);
        if (sInstance != null && channelId.equals(sInstance.channel)) sInstance.reportJoined(uid, video);
    }

    public static synchronized void channelClosed(String channelId) { members.remove(channelId); }

    /** The other side runs the same app, so its video comes in this engine's own encoding. */
    private void reportJoined(int other, boolean video) {
        if (other == uid) return;
        post(() -> handler.onUserJoined(other, 0));
        if (!video || encoder == null) return;
        int w = encoder.dimensions.width, h = encoder.dimensions.height;
        boolean portrait = encoder.orientationMode == VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT;
        post(() -> handler.onFirstRemoteVideoDecoded(other, portrait ? Math.min(w, h) : w, portrait ? Math.max(w, h) : h, 0));
    }

    public int leaveChannel() {
        if (channel == null) return 0;
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
        // Fixed at 1 in this stub, whereas Agora fills users with the channel's user count.
        stats.users = 1;
        channel = null;
        post(() -> handler.onLeaveChannel(stats));
        post(() -> handler.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, Constants.CONNECTION_CHANGED_LEAVE_CHANNEL));
        return 0;
    }

    public int renewToken(String token) { return channel == null ? -7 : 0; }

    public int enableVideo() { videoEnabled = true; return 0; }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) { encoder = config; return 0; }

    /**
     * The options are ignored and 0 is returned; Agora applies the beauty effect to the local
     * video.
     */
    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) { return 0; }

    public int startPreview() { return videoEnabled ? 0 : -7; }

    public int stopPreview() { return 0; }

    /**
     * The canvas is ignored, so nothing is drawn in its view, unlike Agora, which renders the
     * local camera video there.
     */
    public int setupLocalVideo(VideoCanvas local) { return 0; }

    /**
     * Also ignored here; Agora draws the given uid's remote video in the canvas view.
     */
    public int setupRemoteVideo(VideoCanvas remote) { return 0; }

    public int switchCamera() { return videoEnabled ? 0 : -7; }

    public int muteLocalVideoStream(boolean muted) { localVideoMuted = muted; return 0; }

    /**
     * Only the flag changes: no audio is sent either way, and other users get no mute event,
     * unlike in Agora.
     */
    public int muteLocalAudioStream(boolean muted) { localAudioMuted = muted; return 0; }

    public boolean isSpeakerphoneEnabled() { return speakerphone; }

    public int setEnableSpeakerphone(boolean enabled) { speakerphone = enabled; return 0; }
}
