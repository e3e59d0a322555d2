// Stand-in for the NetEase IM SDK logger (writes to logcat).
package com.netease.nimlib.log;

import android.util.Log;

public class NimLog {
    private static final String TAG = "NIM";

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
