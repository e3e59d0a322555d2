// Stand-in for the NetEase IM SDK message status.
package com.netease.nimlib.sdk.msg.constant;

/**
 * The SDK also has draft and read.
 */
public enum MsgStatusEnum {
    sending, success, fail, unread
}
