/*
 * Returns a new StringBuffer holding str; a null str appends the text "null".
 */
package app.util;

public final class StringBufferFactory {

    public static StringBuffer newStringBuffer(String str) {
        StringBuffer sb = new StringBuffer();
        sb.append(str);
        return sb;
    }
}
