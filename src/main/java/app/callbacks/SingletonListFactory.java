/*
 * Returns a new mutable ArrayList holding just the given string, even if null.
 */
package app.callbacks;

import java.util.ArrayList;

public final class SingletonListFactory {
    public static ArrayList singletonList(String value) {
        ArrayList list = new ArrayList();
        list.add(value);
        return list;
    }
}
