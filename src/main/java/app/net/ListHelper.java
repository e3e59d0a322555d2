/*
 * Appends token to current, maps index to nextSeed, and returns a new empty list sized to
 * capacity; a negative capacity throws.
 */
package app.net;

import java.util.ArrayList;
import java.util.HashMap;

public final class ListHelper {
    public static ArrayList addAndCreate(ArrayList current, String token, int index, HashMap hashMap, ArrayList nextSeed, int capacity) {
        current.add(token);
        hashMap.put(Integer.valueOf(index), nextSeed);
        return new ArrayList(capacity);
    }
}
