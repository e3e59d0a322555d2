// Stand-in for the NERoomKit RTC controller of a room (interface only; no RTC engine here).
package com.netease.yunxin.kit.roomkit.api;

import android.content.Intent;
import android.media.projection.MediaProjection;

import com.netease.nimlib.qcmedia.RtcCallback;
import com.netease.nimlib.sdk.qcmedia.model.QChatMediaVideoView;
import com.netease.yunxin.kit.roomkit.api.model.NEVideoStreamType;

public interface NERoomRtcController {
    int adjustUserPlaybackSignalVolume(String uuid, int volume);

    int enableAudioVolumeIndication(boolean enable, int interval);

    String getScreenSharingUserUuid();

    boolean isSpeakerphoneOn();

    int setSpeakerphoneOn(boolean on);

    int setupLocalVideoCanvas(QChatMediaVideoView canvas);

    int setupRemoteVideoCanvas(QChatMediaVideoView canvas, String uuid);

    int setupRemoteVideoSubStreamCanvas(QChatMediaVideoView canvas, String uuid);

    int subscribeRemoteVideoStream(String uuid, NEVideoStreamType type);

    int unsubscribeRemoteVideoStream(String uuid, NEVideoStreamType type);

    int subscribeRemoteVideoSubStream(String uuid);

    int unsubscribeRemoteVideoSubStream(String uuid);

    int switchCamera();

    void muteMyAudio(RtcCallback<?> callback);

    void unmuteMyAudio(RtcCallback<?> callback);

    void muteMyVideo(RtcCallback<?> callback);

    void unmuteMyVideo(RtcCallback<?> callback);

    void muteMemberAudio(String uuid, RtcCallback<?> callback);

    void unmuteMemberAudio(String uuid, RtcCallback<?> callback);

    void muteMemberVideo(String uuid, RtcCallback<?> callback);

    void unmuteMemberVideo(String uuid, RtcCallback<?> callback);

    void startScreenShare(Intent data, MediaProjection.Callback projectionCallback, RtcCallback<?> callback);

    void stopScreenShare(RtcCallback<?> callback);

    void stopMemberScreenShare(String uuid, RtcCallback<?> callback);
}
