/*
 * Appends both to the given builder, which is modified, and returns its full text.
 */
package app.text;

public final class TextAppender {
    public static String appendLongAndText(StringBuilder builder, long value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }
}
