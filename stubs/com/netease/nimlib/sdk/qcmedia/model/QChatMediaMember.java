// Stand-in for the QChat media member state.
package com.netease.nimlib.sdk.qcmedia.model;

public class QChatMediaMember {
    public String accid;
    public boolean isAudioOn;
    public boolean isVideoOn;
    public boolean isSharingScreen;
}
