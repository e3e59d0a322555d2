// Stand-in for the QChat invite/apply record Status (no value is known here; all map to UNKNOWN).
package com.netease.nimlib.sdk.qchat.enums;

public enum QChatInviteApplyRecordStatus {
    UNKNOWN;

    public static QChatInviteApplyRecordStatus typeOfValue(int value) {
        return UNKNOWN;
    }
}
