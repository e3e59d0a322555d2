// Stand-in for the QChat role resources the callers check.
package com.netease.nimlib.sdk.qchat.enums;

public enum QChatRoleResource {
    RTC_CHANNEL_OPEN_CLOSE_EVERYONE_MICROPHONE, RTC_CHANNEL_OPEN_CLOSE_EVERYONE_CAMERA
}
