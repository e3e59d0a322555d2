// Stand-in for OpenInstall (com.fm.openinstall). Install attribution is an outside service, so this plain stand-in has no
// install or wake-up data: init checks the app key as the SDK does, queries answer with empty data on the main thread, and
// reported events go nowhere.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.listener.AppWakeUpListener;
import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public final class OpenInstall {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile boolean initialized;

    private OpenInstall() {
    }

    /** Early start before the privacy consent; nothing is collected here. */
    public static void preInit(Context context) {
    }

    public static void init(Context context) { init(context, Configuration.getDefault()); }

    /** Reads the com.openinstall.APP_KEY meta-data entry and throws when it is missing or empty. */
    public static void init(Context context, Configuration configuration) {
        String appKey = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get("com.openinstall.APP_KEY");
            appKey = value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (TextUtils.isEmpty(appKey)) throw new IllegalArgumentException("请在AndroidManifest.xml中配置OpenInstall提供的AppKey");
        initialized = true;
    }

    public static void getInstall(AppInstallListener listener, int timeoutSeconds) {
        // timeoutSeconds is ignored and empty data comes at once, while the SDK waits up to that
        // many seconds for the install data.
        MAIN.post(() -> listener.onInstallFinish(new AppData(), initialized ? null : new Error(-1, "OpenInstall is not initialized")));
    }

    public static boolean getWakeUp(Intent intent, AppWakeUpListener listener) {
        MAIN.post(() -> listener.onWakeUpFinish(new AppData(), null));
        return false;
    }

    public static void reportRegister() {
    }
}
