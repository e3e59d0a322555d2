/*
 * Wraps one SharedPreferences file with a single editor created on first use. Writes and removals
 * pile up on that editor and reach storage only on commit. The key t is reserved for a millisecond
 * write time that commit stores when timestampEnabled is false, so callers cannot set or remove
 * it.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.crypto.StringUtils2;

public class PrefsHelper
{
    public String prefsName = "";
    public SharedPreferences prefs = null;
    public SharedPreferences.Editor editor = null;
    public Context context = null;
    public boolean timestampEnabled = false;

    public PrefsHelper(final Context context, final String prefsName, final boolean timestampEnabled) {
        this.timestampEnabled = timestampEnabled;
        this.prefsName = prefsName;
        this.context = context;
        // With a null context, prefs stays null, so reads return empty strings and writes are
        // dropped, while commit still reports true.
        if (context != null) {
            this.prefs = context.getSharedPreferences(prefsName, 0);
        }
    }

    /**
     * A missing key and an empty stored value both return the empty string.
     */
    public String getString(final String key) {
        if (this.prefs != null) {
            final String ret = this.prefs.getString(key, "");
            if (!StringUtils2.isEmpty(ret)) {
                return ret;
            }
        }
        return "";
    }

    public void putString(final String key, final String value) {
        if (StringUtils2.isEmpty(key) || key.equals("t")) {
            return;
        }
        if (this.editor == null && this.prefs != null) {
            this.editor = this.prefs.edit();
        }
        if (this.editor != null) {
            this.editor.putString(key, value);
        }
    }

    public void remove(final String key) {
        if (StringUtils2.isEmpty(key) || key.equals("t")) {
            return;
        }
        if (this.editor == null && this.prefs != null) {
            this.editor = this.prefs.edit();
        }
        if (this.editor != null) {
            this.editor.remove(key);
        }
    }

    /**
     * The editor is kept after commit, so later puts reuse it, and prefs is fetched again under
     * the same name. Returns true when there was nothing to write, and otherwise the editor's
     * commit result.
     */
    public boolean commit() {
        boolean result = false;
        final long curTime = System.currentTimeMillis();
        if (this.editor != null) {
            if (!this.timestampEnabled && this.prefs != null) {
                this.editor.putLong("t", curTime);
            }
            if (this.editor.commit()) {
                result = true;
            }
        }
        else {
            result = true;
        }
        if (this.prefs != null && this.context != null) {
            this.prefs = this.context.getSharedPreferences(this.prefsName, 0);
        }
        return result;
    }
}
