/*
 * Joins the parts in order, e.g. "w", 3, "h", 4, "" gives "w3h4".
 */
package app.callbacks;

public final class StringConcatenator {
    public static String concat(String first, int firstNumber, String second, int secondNumber, String third) {
        return first + firstNumber + second + secondNumber + third;
    }
}
