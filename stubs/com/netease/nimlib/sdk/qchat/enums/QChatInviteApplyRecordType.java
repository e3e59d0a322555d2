// Stand-in for the QChat invite/apply record Type (no value is known here; all map to UNKNOWN).
package com.netease.nimlib.sdk.qchat.enums;

public enum QChatInviteApplyRecordType {
    UNKNOWN;

    public static QChatInviteApplyRecordType typeOfValue(int value) {
        return UNKNOWN;
    }
}
