/*
 * Looks up one meta-data entry of this app's manifest through the PackageManager.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 读取 AndroidManifest 中 application 的 meta-data
 */
public class ManifestReader {

    /**
     * The value of the meta-data name, or null when the manifest has none or can't be read.
     */
    public static Object getMetaData(Context context, String name) {
        // Every failure is caught, so callers only ever get the value or null.
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // The raw stored object is returned, so callers cast it themselves.
            return metaData == null ? null : metaData.get(name);
        } catch (Exception e) {
            return null;
        }
    }
}
