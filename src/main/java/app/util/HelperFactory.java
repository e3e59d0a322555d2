/*
 * Builds an h1_2 from the string and returns the result of calling l on it.
 */
package app.util;

import com.eidlink.idocr.e.h1_2;

public final class HelperFactory {

    public static h1_2 createFromString(String str) {
        return new h1_2(str).l();
    }
}
