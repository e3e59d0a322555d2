/*
 * Predicate over WeakReference objects that forwards to one of two static
 * LocationListenerTransport tests; the two shared instances cover both tests, so callers need not
 * allocate one per use.
 */
package location.tasks;

import androidx.core.location.LocationManagerCompat;

import java.lang.ref.WeakReference;
import java.util.function.Predicate;

public final class WeakReferencePredicate implements Predicate {
    public static final WeakReferencePredicate FIRST_CHECK = new WeakReferencePredicate(0);
    public static final WeakReferencePredicate SECOND_CHECK = new WeakReferencePredicate(1);
    public final int kind;

    public WeakReferencePredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return LocationManagerCompat.LocationListenerTransport.d((WeakReference) obj);
            default:
                return LocationManagerCompat.LocationListenerTransport.b((WeakReference) obj);
        }
    }
}
