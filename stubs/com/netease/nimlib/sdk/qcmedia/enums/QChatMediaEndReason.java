// Stand-in for the QChat media reason an RTC channel ended.
package com.netease.nimlib.sdk.qcmedia.enums;

public enum QChatMediaEndReason {
    UNKNOWN, LEAVE_BY_SELF, SYNC_DATA_ERROR, KICK_BY_SELF, KICK_OUT, CLOSE_BY_MEMBER, END_OF_LIFE,
    ALL_MEMBERS_OUT, CLOSE_BY_BACKEND, LOGIN_STATE_ERROR
}
