/*
 * Wraps one private preferences file, app_sp, in static typed setters and getters keyed by string,
 * all reached through the application context so callers need no Context of their own. Each setter
 * opens its own editor and applies it, so the value is visible to getters at once while the disk
 * write happens in the background.
 */
package cn.com.velsalia.app.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.fz.lic.baselibrary.base.StarterApp;

/**
 * Static access to the app's preferences file, one value per key.
 */
public class SharedPreferenceUtil {

    private static final String FILE_NAME = "app_sp";

    private static SharedPreferences getSp() {
        return StarterApp.appContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setString(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public static void setBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    public static void setInt(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return getSp().getInt(key, defValue);
    }

    /**
     * Removing a key that is absent leaves the file unchanged.
     */
    public static void remove(String key) {
        getSp().edit().remove(key).apply();
    }
}
