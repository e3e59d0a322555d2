/*
 * Passes a+b and p to computer.a, then adds q to its result; int overflow wraps silently.
 */
package app.util;

import com.eidlink.idocr.e.f7_2;

public final class SumWithF7ShortHelper {

    public static int computeSumWithF7Short(int a, int b, f7_2 computer, int p, int q) {
        int s = a + b;
        int r = computer.a(s, p);
        return r + q;
    }
}
