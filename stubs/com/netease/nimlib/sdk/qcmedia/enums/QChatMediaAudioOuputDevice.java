// Stand-in for the QChat media audio output device.
package com.netease.nimlib.sdk.qcmedia.enums;

public enum QChatMediaAudioOuputDevice {
    SPEAKER_PHONE, EARPIECE, WIRED_HEADSET, BLUETOOTH_HEADSET
}
