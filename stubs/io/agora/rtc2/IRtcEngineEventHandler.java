// Stand-in for Agora RTC 4.x (io.agora.rtc2): engine events; the app overrides the ones it follows.
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
    /**
     * Only two fields exist here; Agora's RtcStats also reports traffic, bitrate and CPU figures.
     */
    public static class RtcStats {
        public int totalDuration;
        public int users;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) { }

    public void onLeaveChannel(RtcStats stats) { }

    public void onUserJoined(int uid, int elapsed) { }

    public void onUserOffline(int uid, int reason) { }

    public void onUserEnableVideo(int uid, boolean enabled) { }

    public void onUserMuteAudio(int uid, boolean muted) { }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) { }

    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) { }

    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) { }

    public void onConnectionStateChanged(int state, int reason) { }

    public void onNetworkQuality(int uid, int txQuality, int rxQuality) { }

    public void onTokenPrivilegeWillExpire(String token) { }

    public void onError(int err) { }
}
