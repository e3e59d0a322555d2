/*
 * Single-method callback that is handed a SharedPreferences instance.
 */
package app.core;

import android.content.SharedPreferences;

public interface PrefsCallback {
    void onPrefsChanged(SharedPreferences prefs);
}
