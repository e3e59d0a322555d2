/*
 * Pairs a save and a restore of a target's state in a Bundle, and provides a sink that leaves both
 * the target and the Bundle untouched.
 */
package state;

import android.os.Bundle;

/**
 * Saves a target's kept fields into a Bundle and restores them from it.
 */
public abstract class StateSink<T> {

    public abstract void save(T target, Bundle state);

    public abstract void restore(T target, Bundle state);

    /**
     * The sink of a class that keeps no fields: it writes and reads nothing.
     */
    public static class ObjectSink extends StateSink<Object> {
        @Override
        public void save(Object target, Bundle state) {
        }

        @Override
        public void restore(Object target, Bundle state) {
        }
    }
}
