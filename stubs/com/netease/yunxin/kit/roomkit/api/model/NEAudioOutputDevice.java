// Stand-in for the NERoomKit audio output device.
package com.netease.yunxin.kit.roomkit.api.model;

public enum NEAudioOutputDevice {
    SPEAKER_PHONE, EARPIECE, WIRED_HEADSET, BLUETOOTH_HEADSET
}
