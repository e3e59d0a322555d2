/*
 * Pairs the latest view with the latest upstream event through combineLatest, so a new view
 * receives the most recent event again and a new event reaches the current view; each pair becomes
 * a Delivery only when Delivery.fromView allows it.
 */
package view.delivery;

import io.reactivex.Observable;
import io.reactivex.Notification;
import io.reactivex.ObservableTransformer;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Predicate;
import presenter.OptionalView;

/**
 * 把最新的视图与上游事件组合后交付给视图
 */
public class CombinedViewTransformer<View, T>
        implements ObservableTransformer<T, Delivery<View, T>> {
    public final Observable<OptionalView<View>> viewSource;

    public CombinedViewTransformer(Observable<OptionalView<View>> viewSource) {
        this.viewSource = viewSource;
    }

    @Override
    public ObservableSource<Delivery<View, T>> apply(Observable<T> upstream) {
        // materialize turns values and errors into items; dropping onComplete keeps the last real
        // event as the latest value, so views arriving after completion still get it, and an
        // upstream that completes empty leaves this source empty, which ends combineLatest at
        // once.
        Observable<Notification<T>> notifications = upstream.materialize()
                .filter(new Predicate<Notification<T>>() {
                    @Override
                    public boolean test(Notification<T> notification) throws Exception {
                        return !notification.isOnComplete();
                    }
                });

        //把视图和事件放进一个数组
        BiFunction<OptionalView<View>, Notification<T>, Object[]> combineFunction =
                new BiFunction<OptionalView<View>, Notification<T>, Object[]>() {
                    @Override
                    public Object[] apply(OptionalView<View> view, Notification<T> notification) throws Exception {
                        return new Object[]{view, notification};
                    }
                };

        Function<Object[], Observable<Delivery<View, T>>> toDeliveryFunction =
                new Function<Object[], Observable<Delivery<View, T>>>() {
                    @Override
                    public Observable<Delivery<View, T>> apply(Object[] data) throws Exception {
                        // The casts hold because combineFunction always stores the view at index 0
                        // and the notification at index 1.
                        return Delivery.fromView((OptionalView<View>) data[0], (Notification<T>) data[1]);
                    }
                };

        //Observable<Object[]> --> Observable<Delivery>
        return Observable
                .combineLatest(viewSource, notifications, combineFunction)
                .concatMap(toDeliveryFunction);
    }
}
