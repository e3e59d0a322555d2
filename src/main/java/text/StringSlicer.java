/*
 * Returns the text starting offset characters past ch's first occurrence. Example: "a=b", '=', 1
 * gives "b".
 */
package text;

public final class StringSlicer {
    public static String substringAfterChar(String str, int ch, int offset) {
        int index = str.indexOf(ch);
        return str.substring(index + offset);
    }
}
