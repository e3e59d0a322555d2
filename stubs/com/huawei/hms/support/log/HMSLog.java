// Stand-in for Huawei HMS (com.huawei.hms.support.log): writes to the Android log.
package com.huawei.hms.support.log;

import android.util.Log;

public class HMSLog {
    public static void e(String tag, String msg) { Log.e(tag, msg); }
}
