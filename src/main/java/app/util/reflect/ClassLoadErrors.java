/*
 * Wraps a ClassNotFoundException as the cause of a new NoClassDefFoundError and returns it without
 * throwing.
 */
package app.util.reflect;

public final class ClassLoadErrors {
    public static Throwable toNoClassDefError(ClassNotFoundException err) {
        Throwable defError = new NoClassDefFoundError();
        defError.initCause(err);
        return defError;
    }
}
