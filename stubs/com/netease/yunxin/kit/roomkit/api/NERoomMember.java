// Stand-in for the NERoomKit room member.
package com.netease.yunxin.kit.roomkit.api;

public interface NERoomMember {
    String getUuid();

    boolean isAudioOn();

    boolean isVideoOn();

    boolean isSharingScreen();

    boolean isInRtcChannel();
}
