// Stand-in for the QChat RTC channel event listener.
package com.netease.nimlib.sdk.qcmedia;

import com.netease.nimlib.sdk.qcmedia.enums.QChatMediaAudioOuputDevice;
import com.netease.nimlib.sdk.qcmedia.enums.QChatMediaEndReason;
import com.netease.nimlib.sdk.qcmedia.model.QChatMemberVolumeInfo;

import java.util.List;

public interface QChatRTCChannelListener {
    void onRTCChannelEnded(QChatMediaEndReason reason);

    void onMemberJoinRTCChannel(List<String> accids);

    void onMemberLeaveRTCChannel(List<String> accids);

    void onMemberAudioMuteChanged(String accid, boolean mute, String operateAccid);

    void onMemberVideoMuteChanged(String accid, boolean mute, String operateAccid);

    void onMemberScreenShareStateChanged(String accid, boolean isSharing, String operateAccid);

    void onRtcAudioOutputDeviceChanged(QChatMediaAudioOuputDevice device);

    void onRtcChannelError(int code);

    void onRtcAudioVolumeIndication(List<QChatMemberVolumeInfo> volumes, int totalVolume);
}
