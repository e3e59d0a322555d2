package view.delivery;

import a9.o_2;

import w8.k_2;
import w8.l_2;

/**
 * Binds one fixed notification, so every view emitted upstream is offered that same notification
 * through Delivery.fromView.
 */
public class ViewDeliveryFunction<View, T> implements o_2<za.a_2<View>, l_2<Delivery<View, T>>> {
    public final k_2<T> notification;

    public ViewDeliveryFunction(k_2<T> notification) {
        this.notification = notification;
    }

    @Override
    public l_2<Delivery<View, T>> apply(za.a_2<View> view) throws Exception {
        return Delivery.fromView(view, notification);
    }
}
