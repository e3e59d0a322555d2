// Stand-in for the QChat media member volume report.
package com.netease.nimlib.sdk.qcmedia.model;

public class QChatMemberVolumeInfo {
    private final String accid;
    private final int volume;

    public QChatMemberVolumeInfo(String accid, int volume) {
        this.accid = accid;
        this.volume = volume;
    }

}
