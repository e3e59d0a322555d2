/*
 * Delivers only the first upstream event, once, to the first view that is present.
 */
package view.delivery;

import io.reactivex.Observable;
import io.reactivex.Notification;
import io.reactivex.ObservableTransformer;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import presenter.OptionalView;

/**
 * 只把上游的第一个事件交付给视图
 */
public class LatestViewTransformer<View, T>
        implements ObservableTransformer<T, Delivery<View, T>> {
    public final Observable<OptionalView<View>> viewSource;

    public LatestViewTransformer(Observable<OptionalView<View>> viewSource) {
        this.viewSource = viewSource;
    }

    @Override
    public ObservableSource<Delivery<View, T>> apply(Observable<T> upstream) {
        //只取第一个事件
        return upstream.materialize()
                .take(1)
                .switchMap(new Function<Notification<T>, Observable<Delivery<View, T>>>() {
                    @Override
                    public Observable<Delivery<View, T>> apply(final Notification<T> notification) throws Exception {
                        return viewSource
                                .concatMap(new ViewDeliveryFunction<View, T>(notification));
                    }
                })
                .take(1);
    }
}
