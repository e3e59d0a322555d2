// Stand-in for the QChat RTC channel controller interface (implemented in the tree by QChatRtcChannelControllerImpl).
package com.netease.nimlib.sdk.qcmedia;

import android.content.Intent;
import android.media.projection.MediaProjection;

import com.netease.nimlib.sdk.qcmedia.enums.QChatMediaVideoStreamType;
import com.netease.nimlib.sdk.qcmedia.model.QChatMediaMember;
import com.netease.nimlib.sdk.qcmedia.model.QChatMediaVideoView;

import java.util.List;

public interface QChatRTCChannelController {
    void addRTCChannelListener(QChatRTCChannelListener listener);

    void removeRTCChannelListener(QChatRTCChannelListener listener);

    int adjustUserPlaybackSignalVolume(String accid, int volume);

    int enableAudioVolumeIndication(boolean enable, int interval);

    QChatMediaMember getLocalQChatMediaMember();

    List<QChatMediaMember> getQChatMediaMembers();

    String getScreenSharingUserUuid();

    boolean isSpeakerphoneOn();

    int setSpeakerphoneOn(boolean on);

    void kickMemberOut(String accid, QCMCallback<Void> callback);

    void muteAllAudio(QCMCallback<Void> callback);

    void unMuteAllAudio(QCMCallback<Void> callback);

    void muteAllVideo(QCMCallback<Void> callback);

    void unMuteAllVideo(QCMCallback<Void> callback);

    void muteAudio(String accid, QCMCallback<Void> callback);

    void unMuteAudio(String accid, QCMCallback<Void> callback);

    void muteVideo(String accid, QCMCallback<Void> callback);

    void unMuteVideo(String accid, QCMCallback<Void> callback);

    int setupVideoCanvas(QChatMediaVideoView canvas, String accid);

    int setupRemoteVideoSubStreamCanvas(QChatMediaVideoView canvas, String accid);

    void startScreenShare(Intent mediaProjectionIntent, MediaProjection.Callback callback, QCMCallback<Void> qchatCallback);

    void stopScreenShare(QCMCallback<Void> callback);

    void stopMemberScreenShare(String accid, QCMCallback<Void> callback);

    int subscribeRemoteVideoStream(String accid, QChatMediaVideoStreamType type);

    int unsubscribeRemoteVideoStream(String accid, QChatMediaVideoStreamType type);

    int subscribeRemoteVideoSubStream(String accid);

    int unsubscribeRemoteVideoSubStream(String accid);

    int switchCamera();
}
