/*
 * Declares a generic factory whose create method supplies a value of type T.
 */
package app.factory;

public interface ObjectFactory<T> {
    T create();
}
