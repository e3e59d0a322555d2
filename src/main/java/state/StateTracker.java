/*
 * Looks up a sink for a target and applies its restore to a saved Bundle. getSink always returns
 * the default it is given, whatever the target.
 */
package state;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Restores an object's kept fields through the state sink of its class. No class in the app keeps
 * fields in saved state, so every class is served by the default sink.
 */
public final class StateTracker {

    public static final StateSink.ObjectSink DEFAULT = new StateSink.ObjectSink();

    private StateTracker() {
    }

    @SuppressWarnings("unchecked")
    public static <T> void restore(T target, @Nullable Bundle state) {
        // A null Bundle, as on a first creation, leaves the target untouched.
        if (state == null) {
            return;
        }
        ((StateSink<T>) getSink(target, DEFAULT)).restore(target, state);
    }

    public static StateSink<?> getSink(Object target, StateSink<?> defaultSink) {
        return defaultSink;
    }
}
