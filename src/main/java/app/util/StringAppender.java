/*
 * Passes the four strings to the builder's b method in the order a, b, c, d.
 */
package app.util;

import com.eidlink.idocr.e.h1_2;

public final class StringAppender {

    public static void appendAll(h1_2 builder, String a, String b, String c, String d) {
        builder.b(a);
        builder.b(b);
        builder.b(c);
        builder.b(d);
    }
}
