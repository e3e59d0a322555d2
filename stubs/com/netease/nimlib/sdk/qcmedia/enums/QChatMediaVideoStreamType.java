// Stand-in for the QChat media video stream quality.
package com.netease.nimlib.sdk.qcmedia.enums;

public enum QChatMediaVideoStreamType {
    HIGH, LOW
}
