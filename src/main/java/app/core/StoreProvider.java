/*
 * Chooses the backing KeyValueStore once, in the constructor. It uses a no-op store when storage
 * is opted out or WRITE_EXTERNAL_STORAGE is not granted, ScopedStorage on Android Q and later, and
 * LegacyStorage below that. read delegates to the chosen store.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import io.openinstall.sdk.LegacyStorage;
import io.openinstall.sdk.ScopedStorage;

/**
 * 存储提供者
 *
 */
public class StoreProvider {
    public final static Object instanceLock = new Object();
    public static StoreProvider instance;
    public final KeyValueStore store;

    public StoreProvider(SdkContext context) {
        // Requires the SdkContext passed in to be an AppContextHolder; any other subclass throws
        // ClassCastException.
        final Context ctx = ((AppContextHolder) context).context;
        Boolean storageOptOut = SdkConfig.INSTANCE.storageOptOut;
        // A null setting is treated as not opted out.
        final boolean optOut = storageOptOut == null ? false : storageOptOut;
        // 是否禁止存储，或没有外部存储写权限
        if (optOut || !PermissionUtil.hasPermission(ctx, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            this.store = new NoopKeyValueStore();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                this.store = new ScopedStorage(ctx);
            } else {
                this.store = new LegacyStorage(ctx);
            }
        }
    }

    public String read(String key) {
        return this.store.get(key);
    }
}
