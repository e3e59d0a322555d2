/*
 * Immutable pairing of a view with one materialized event, plus the rule for whether such a pair
 * is delivered at all.
 */
package view.delivery;

import io.reactivex.Observable;
import io.reactivex.Notification;
import presenter.OptionalView;

public final class Delivery<View, T> {
    public final View view;
    public final Notification<T> notification;

    public Delivery(View view, Notification<T> notification) {
        this.view = view;
        this.notification = notification;
    }

    /**
     * Returns an Observable of zero or one item so transformers can use it inside concatMap; the
     * OptionalView itself must be non-null, since its field is read.
     */
    public static <View, T> Observable<Delivery<View, T>> fromView(OptionalView<View> view, Notification<T> notification) {
        //只有视图存在且事件可交付时才交付
        boolean success = view.view != null && (notification.isOnNext() || notification.isOnError());
        if (success) {
            Observable<Delivery<View, T>> just = Observable.just(new Delivery<>(view.view, notification));
            return just;
        } else {
            return Observable.empty();
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Delivery.class != o.getClass()) {
            return false;
        }

        final Delivery<?, ?> delivery = (Delivery<?, ?>) o;

        // Both fields are compared null-aware, and hashCode combines the same two fields with the
        // usual 31 multiplier so equal instances hash alike.
        if (view != null ? !view.equals(delivery.view) : delivery.view != null) {
            return false;
        }
        return notification != null ? notification.equals(delivery.notification) : delivery.notification == null;
    }

    @Override
    public int hashCode() {
        int result = view != null ? view.hashCode() : 0;
        result = 31 * result + (notification != null ? notification.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Delivery{"
                + "view=" + view
                + ", notification=" + notification
                + '}';
    }
}
