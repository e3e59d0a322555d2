/*
 * Fixes one notification and turns each incoming view into zero or one Delivery through
 * Delivery.fromView, as LatestViewTransformer uses it for each emission of its view source.
 */
package view.delivery;

import io.reactivex.Observable;
import io.reactivex.Notification;
import io.reactivex.functions.Function;
import presenter.OptionalView;

public class ViewDeliveryFunction<View, T> implements Function<OptionalView<View>, Observable<Delivery<View, T>>> {
    public final Notification<T> notification;

    public ViewDeliveryFunction(Notification<T> notification) {
        this.notification = notification;
    }

    @Override
    public Observable<Delivery<View, T>> apply(OptionalView<View> view) throws Exception {
        return Delivery.fromView(view, notification);
    }
}
