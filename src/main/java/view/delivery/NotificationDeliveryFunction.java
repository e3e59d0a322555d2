/*
 * Fixes one view and turns each incoming notification into zero or one Delivery through
 * Delivery.fromView; ViewDeliveryFunction does the reverse, fixing the notification and taking
 * views.
 */
package view.delivery;

import io.reactivex.Observable;
import io.reactivex.Notification;
import io.reactivex.functions.Function;
import presenter.OptionalView;

public class NotificationDeliveryFunction<View, T>
        implements Function<Notification<T>, Observable<Delivery<View, T>>> {
    public final OptionalView<View> view;

    public NotificationDeliveryFunction(OptionalView<View> view) {
        this.view = view;
    }

    @Override
    public Observable<Delivery<View, T>> apply(Notification<T> notification) throws Exception {
        return Delivery.fromView(view, notification);
    }
}
