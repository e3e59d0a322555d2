// Stand-in for the NetEase IM SDK module logger (writes to logcat).
package com.netease.nimlib.log.core.base;

import android.util.Log;

public class ModuleLog {
    public static void info(String module, String msg) {
        Log.i(module, msg);
    }

    public static void error(String module, String msg) {
        Log.e(module, msg);
    }
}
