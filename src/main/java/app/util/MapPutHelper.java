/*
 * Stores, under the value argument, a new rh built from type and key, replacing any earlier entry
 * for that value.
 */
package app.util;

import com.eidlink.idocr.e.rh;

import java.util.HashMap;

public final class MapPutHelper {

    public static void putEntry(int type, String key, HashMap map, String value) {
        map.put(value, new rh(type, key));
    }
}
