/*
 * Appends a value, one delimiter character, then a suffix to the same builder.
 */
package app.text3;

public final class StringBuilderHelper {
  public static void appendWithSeparator(
          StringBuilder builder, String value, char delimiter, String suffix) {
    builder.append(value);
    builder.append(delimiter);
    builder.append(suffix);
  }
}
