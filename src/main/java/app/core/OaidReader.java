/*
 * Declares one call that returns a device's OAID string for a Context.
 */
package app.core;

import android.content.Context;

/**
 * OAID 读取器
 */
public interface OaidReader {
    String getOaid(Context context);
}
