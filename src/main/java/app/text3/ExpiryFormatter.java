/*
 * Appends a number and one character, then returns the whole built string.
 */
package app.text3;

public final class ExpiryFormatter {
  public static String appendLongAndChar(StringBuilder builder, long value, char suffix) {
    builder.append(value);
    builder.append(suffix);
    return builder.toString();
  }
}
