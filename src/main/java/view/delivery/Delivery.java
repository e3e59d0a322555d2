package view.delivery;

import w8.k_2;
import w8.l_2;

/**
 * Pairs an unwrapped view with one notification. equals and hashCode compare both fields and
 * accept nulls in either.
 */
public final class Delivery<View, T> {
    public final View view;
    public final k_2<T> notification;

    public Delivery(View view, k_2<T> notification) {
        this.view = view;
        this.notification = notification;
    }

    public static <View, T> l_2<Delivery<View, T>> fromView(za.a_2<View> view, k_2<T> notification) {
        //只有视图存在且事件可交付时才交付
        boolean success = view.a_5 != null && (notification.e() || notification.d());
        if (success) {
            l_2<Delivery<View, T>> just = l_2.just(new Delivery<>(view.a_5, notification));
            return just;
        } else {
            return l_2.empty();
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

        if (view != null ? !view.equals(delivery.view) : delivery.view != null) {
            return false;
        }
        return notification != null ? notification.equals(delivery.notification) : delivery.notification == null;
    }

    @Override
    public int hashCode() {
        int result = view != null ? view.hashCode() : 0;
        // For example, a view hash of 2 and a notification hash of 5 give 31 * 2 + 5 = 67.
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
