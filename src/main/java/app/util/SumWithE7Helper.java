/*
 * Passes a+b+c and p to computer.a and adds q to its result; int overflow wraps silently.
 */
package app.util;

import com.eidlink.idocr.e.e7_2;

public final class SumWithE7Helper {

    public static int computeSumWithE7(int a, int b, int c, e7_2 computer, int p, int q) {
        int s = a + b + c;
        int r = computer.a(s, p);
        return r + q;
    }
}
