/*
 * Combines four ints as a * b + c + d. Example: 3, 4, 1, 2 give 15.
 */
package index;

public final class IndexCalculator {
    public static int computeIndex(int a, int b, int c, int d) {
        return a * b + c + d;
    }
}
