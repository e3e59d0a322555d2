/*
 * Provides a random UUID for the install, created on first access and stored in private
 * preferences.
 */
package com.fz.lic.baselibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fz.lic.baselibrary.base.StarterApp;

import java.util.UUID;

/**
 * A random id made on the first run and kept in preferences, so the device keeps one id.
 */
public final class DeviceUuidUtils {

    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";

    /**
     * Loaded when the class is first used, which requires StarterApp to be constructed already.
     * Otherwise class initialization fails.
     */
    public static final UUID deviceUuid = load(StarterApp.appContext());

    private DeviceUuidUtils() {
    }

    private static UUID load(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        String id = prefs.getString(PREFS_DEVICE_ID, null);
        if (id != null) {
            return UUID.fromString(id);
        }
        UUID uuid = UUID.randomUUID();
        // apply writes to disk in the background, but the value is in the in-memory preferences at
        // once, so later reads see it.
        prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).apply();
        return uuid;
    }
}
