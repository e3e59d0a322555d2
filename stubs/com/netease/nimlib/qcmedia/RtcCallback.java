// Stand-in for the NERoomKit result callback used by the QChat RTC controller (overriders may call super).
package com.netease.nimlib.qcmedia;

public class RtcCallback<T> {
    public void onResult(int code, String message, T data) {
    }
}
