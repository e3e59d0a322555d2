/*
 * Reads package and OS build details once, in the constructor, into final fields.
 * SdkCore.getDeviceInfo creates the shared static instance lazily while holding LOCK. Version code
 * and name come from PackageManager and stay null if the package lookup fails.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 封装了设备信息的获取，
 * <p>单例模式
 */
public class DeviceInfo {

    /**
     * 同步锁，用于保证单例模式的线程安全。
     */
    public static final Object LOCK = new Object();

    /**
     * Null until SdkCore.getDeviceInfo first assigns it under LOCK; every later call gets this
     * same object.
     */
    public static DeviceInfo instance;

    public String cachedInstallId;

    public String cachedChannel;

    public String cachedAppKey;

    public final Context context;
    public final PrefsStore prefs;

    public final String packageName;
    public final String versionName;
    public final String brand;
    public final String model;
    public final String deviceId;
    public final String osVersion;
    public final String displayBuild;
    public final Integer versionCode;

    @SuppressLint("HardwareIds")
    public DeviceInfo(Context context, PrefsStore prefs) {
        this.context = context;
        this.prefs = prefs;

        packageName = context.getPackageName();
        osVersion = Build.VERSION.RELEASE;
        // 获取不依赖权限的 Version 信息
        Integer packageVersion = null;
        String pv = null;
        PackageManager pm = context.getPackageManager();
        // Flags of 0 request no extra package sections. A NameNotFoundException is ignored, which
        // leaves versionCode and versionName null.
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            packageVersion = pi.versionCode;
            pv = pi.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        versionCode = packageVersion;
        versionName = pv;
        model = Build.MODEL;
        // Holds Build.ID as reported by the OS at construction.
        deviceId = Build.ID;
        displayBuild = Build.DISPLAY;
        brand = Build.BRAND;
    }

}
