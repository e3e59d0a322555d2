// Stand-in for the QChat media error source.
package com.netease.nimlib.sdk.qcmedia.enums;

public enum QChatMediaErrorType {
    ERROR_RTC, ERROR_QCHAT
}
