package view.delivery;

import a9.o_2;

import w8.k_2;
import w8.l_2;

/**
 * Fixes one view and offers each notification passed in to that view through Delivery.fromView.
 */
public class NotificationDeliveryFunction<View, T>
        implements o_2<k_2<T>, l_2<Delivery<View, T>>> {
    public final za.a_2<View> view;

    public NotificationDeliveryFunction(za.a_2<View> view) {
        this.view = view;
    }

    @Override
    public l_2<Delivery<View, T>> apply(k_2<T> notification) throws Exception {
        return Delivery.fromView(view, notification);
    }
}
