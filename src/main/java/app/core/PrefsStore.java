/*
 * Wraps a Future of SharedPreferences and blocks on it in every accessor, so a call made before
 * loading finishes waits. Failures of the future are ignored: writes are dropped and reads return
 * their defaults. Page-body data is turned into JSON before it is stored under a string key.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SharedPreferences 访问门面。
 * <p>
 * 该类主要将 future 异步获取转为同步读取
 */
public class PrefsStore {

    public Future<SharedPreferences> prefsFuture;

    public PrefsStore(Future<SharedPreferences> prefsFuture) {
        this.prefsFuture = prefsFuture;
    }

    public final void putString(String key, String value) {
        try {
            SharedPreferences prefs = prefsFuture.get();
            // apply() writes to disk asynchronously, so reads through this store see the new value
            // before the disk write finishes.
            prefs.edit().putString(key, value).apply();
        } catch (InterruptedException | ExecutionException e) {
            // ignore
        }
    }

    public final String getString(String key, String defValue) {
        try {
            SharedPreferences prefs = prefsFuture.get();
            return prefs.getString(key, defValue);
        } catch (InterruptedException | ExecutionException ignored) {
        }
        return defValue;
    }

    public ConnState readStatus(String key) {
        // The default of 1 covers both an absent key and a failed future, and either case maps to
        // INIT.
        int status = 1;
        try {
            SharedPreferences prefs = prefsFuture.get();
            status = prefs.getInt(key, 1);
        } catch (InterruptedException | ExecutionException ignored) {
            // ignore
        }
        // ConnectionStatus
        switch (status) {
            case 0:
                return ConnState.SUCCESS;
            case 2:
                return ConnState.CONNECTING;
            case -3:
                return ConnState.TIMEOUT;
            case -2:
                return ConnState.FAILED;
            case -1:
                return ConnState.ERROR;
            // Codes that are not listed also land here; for example, a stored 5 returns INIT.
            case 1:
            default:
                return ConnState.INIT;
        }
    }

    /**
     * 保存连接间，存储的页面主体
     */
    public void savePbData(PageBody body) {
        String data;
        // A null body stores an empty string rather than removing the key.
        if (body == null) {
            data = "";
        } else {
            JSONObject o = new JSONObject();
            // A JSONException is ignored, so the stored JSON keeps whatever fields were put before
            // the failure.
            try {
                o.put("pbText", body.text);
                o.put("pbHtml", body.html);
                o.put("pbType", body.type);
            } catch (JSONException ignored) {
            }
            data = o.toString();
        }
        putString("FM_pb_data", data);
    }

}
