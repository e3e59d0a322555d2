/*
 * Sends debug messages to Logcat under the tag "MyLog".
 */
package cn.com.velsalia.app.utils.log;

import android.util.Log;

/**
 * Debug log of the app, under one tag.
 */
public class MyLog {

    private static final String TAG = "MyLog";

    public static void d(String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String msg, long value) {
        // Logged as "name:value", for example "count:3".
        Log.d(TAG, msg + ":" + value);
    }
}
