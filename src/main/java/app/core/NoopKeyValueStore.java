/*
 * Drops every write and returns null for every read; StoreProvider uses it when storage is
 * unavailable.
 */
package app.core;

/**
 * 空操作存储
 */
public class NoopKeyValueStore implements KeyValueStore {
    @Override
    public String get(String key) {
        return null;
    }

    @Override
    public void put(String key, String value) {
    }
}
