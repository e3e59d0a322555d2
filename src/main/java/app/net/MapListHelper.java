/*
 * Maps index to current, then returns a new list sized to capacity holding only seed; a negative
 * capacity throws.
 */
package app.net;

import java.util.ArrayList;
import java.util.HashMap;

public final class MapListHelper {
    public static ArrayList putAndCreate(int index, HashMap hashMap, ArrayList current, int capacity, String seed) {
        hashMap.put(Integer.valueOf(index), current);
        ArrayList next = new ArrayList(capacity);
        next.add(seed);
        return next;
    }
}
