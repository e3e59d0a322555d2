/*
 * Reads the app's own package name and version from PackageManager once, at construction.
 */
package com.fz.lic.baselibrary.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's package name, version name and version code.
 */
public class AppInfo {

    public String packageName;
    public String versionName;
    public int verCode;

    public AppInfo(Context context) {
        packageName = context.getPackageName();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            versionName = info.versionName;
            verCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // On failure the version name becomes empty and verCode stays 0. packageName is set in
            // every case, since it comes from the Context.
            versionName = "";
        }
    }
}
