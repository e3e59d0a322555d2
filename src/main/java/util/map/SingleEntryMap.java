/*
 * Returns a new HashMap holding exactly the given pair; HashMap permits a null key or value.
 */
package util.map;

import java.util.HashMap;

/**
 * Utility for creating single-entry maps
 */
public final class SingleEntryMap {

    public static HashMap<String, String> create(String key, String value) {
        HashMap<String, String> result = new HashMap<String, String>();
        result.put(key, value);
        return result;
    }
}
