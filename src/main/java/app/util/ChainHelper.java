/*
 * Calls j on a, then calls a with b, then a with c, each time on the returned object.
 */
package app.util;

import com.eidlink.idocr.e.va_2;

public final class ChainHelper {

    public static va_2 combine(va_2 a, va_2 b, va_2 c) {
        return a.j().a(b).a(c);
    }
}
