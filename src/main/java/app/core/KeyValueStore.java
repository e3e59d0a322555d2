/*
 * String-keyed storage; StoreProvider chooses the implementation based on permission and API
 * level.
 */
package app.core;

/**
 * 键值存储
 */
public interface KeyValueStore {
    String get(String key);

    void put(String key, String value);
}
