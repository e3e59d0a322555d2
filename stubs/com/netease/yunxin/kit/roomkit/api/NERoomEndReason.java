// Stand-in for the NERoomKit reason a room ended.
package com.netease.yunxin.kit.roomkit.api;

public enum NERoomEndReason {
    UNKNOWN, LEAVE_BY_SELF, SYNC_DATA_ERROR, KICK_BY_SELF, KICK_OUT, CLOSE_BY_MEMBER, END_OF_LIFE,
    ALL_MEMBERS_OUT, CLOSE_BY_BACKEND, LOGIN_STATE_ERROR
}
