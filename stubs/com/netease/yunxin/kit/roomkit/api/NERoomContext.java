// Stand-in for the NERoomKit room context interface (no RTC room runs here; nothing in the app creates one).
package com.netease.yunxin.kit.roomkit.api;

import com.netease.nimlib.qcmedia.RtcCallback;

import java.util.List;
import java.util.Map;

public interface NERoomContext {
    String getRoomUuid();

    NERoomRtcController getRtcController();

    void addRoomListener(NERoomListener listener);

    NERoomMember getLocalMember();

    List<NERoomMember> getRemoteMembers();

    Map<String, String> getRoomProperties();

    void updateRoomProperty(String key, String value, String associatedUuid, RtcCallback<?> callback);

    void kickMemberOut(String uuid, RtcCallback<?> callback);
}
