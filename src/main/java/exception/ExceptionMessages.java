/*
 * Appends an exception's message, or "null" when absent, to the buffer and returns its whole
 * contents.
 */
package exception;

/**
 * Exception description extraction utilities
 */
public final class ExceptionMessages {

    public static String appendMessage(Exception exception, StringBuffer buffer) {
        buffer.append(exception.getMessage());
        return buffer.toString();
    }
}
