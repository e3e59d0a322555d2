/*
 * Immutable pair of a string and an enabled flag; the constructor takes the value before the flag.
 */
package app.core;

/**
 * 带标志的值
 */
public final class ValueFlag {
    public final boolean enabled;
    public final String value;

    public ValueFlag(String value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }
}
