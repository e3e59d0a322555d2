// Stand-in for the NetEase IM SDK message type.
package com.netease.nimlib.sdk.msg.constant;

/**
 * The SDK defines more types, such as image and audio.
 */
public enum MsgTypeEnum {
    undef(-1), text(0), custom(100);

    private final int value;

    MsgTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
