// Stand-in for the NERoomKit room event listener.
package com.netease.yunxin.kit.roomkit.api;

import com.netease.yunxin.kit.roomkit.api.model.NEAudioOutputDevice;
import com.netease.yunxin.kit.roomkit.api.model.NEMemberVolumeInfo;

import java.util.List;
import java.util.Map;

public interface NERoomListener {
    void onRoomEnded(NERoomEndReason reason);

    void onMemberJoinRoom(List<? extends NERoomMember> members);

    void onMemberLeaveRoom(List<? extends NERoomMember> members);

    void onMemberNameChanged(NERoomMember member, String name);

    void onMemberRoleChanged(NERoomMember member, NERoomRole before, NERoomRole after);

    void onMemberJoinRtcChannel(List<? extends NERoomMember> members);

    void onMemberLeaveRtcChannel(List<? extends NERoomMember> members);

    void onMemberAudioMuteChanged(NERoomMember member, boolean mute, NERoomMember operateBy);

    void onMemberVideoMuteChanged(NERoomMember member, boolean mute, NERoomMember operateBy);

    void onMemberScreenShareStateChanged(NERoomMember member, boolean isSharing, NERoomMember operateBy);

    void onMemberWhiteboardStateChanged(NERoomMember member, boolean isSharing, NERoomMember operateBy);

    void onMemberPropertiesChanged(NERoomMember member, Map<String, String> properties);

    void onMemberPropertiesDeleted(NERoomMember member, Map<String, String> properties);

    void onMemberJoinChatroom(List<? extends NERoomMember> members);

    void onMemberLeaveChatroom(List<? extends NERoomMember> members);

    void onReceiveChatroomMessages(List<? extends NERoomChatMessage> messages);

    void onRoomPropertiesChanged(Map<String, String> properties);

    void onRoomPropertiesDeleted(Map<String, String> properties);

    void onRoomLockStateChanged(boolean isLocked);

    void onRoomLiveStateChanged(NERoomLiveState state);

    void onRtcVirtualBackgroundSourceEnabled(boolean enabled, int reason);

    void onRtcAudioOutputDeviceChanged(NEAudioOutputDevice device);

    void onRtcChannelError(int code);

    void onRtcAudioVolumeIndication(List<NEMemberVolumeInfo> volumes, int totalVolume);

    void onWhiteboardError(int code, String message);
}
