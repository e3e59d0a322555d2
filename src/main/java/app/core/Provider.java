/*
 * Generic supplier of a single value of type T.
 */
package app.core;

/**
 * 提供者接口
 */
public interface Provider<T> {
    T get();
}
