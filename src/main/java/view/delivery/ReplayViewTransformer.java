/*
 * Records every upstream event and replays the full record to each view as it arrives, switching
 * to the newest view.
 */
package view.delivery;

import io.reactivex.Observable;
import io.reactivex.Notification;
import io.reactivex.functions.Function;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import io.reactivex.subjects.ReplaySubject;
import presenter.OptionalView;

/**
 * 缓存上游的所有事件，每个新的视图都会收到重放的事件
 */
public class ReplayViewTransformer<View, T>
        implements ObservableTransformer<T, Delivery<View, T>> {
    public final Observable<OptionalView<View>> viewSource;

    public ReplayViewTransformer(Observable<OptionalView<View>> viewSource) {
        this.viewSource = viewSource;
    }

    @Override
    public Observable<Delivery<View, T>> apply(Observable<T> upstream) {

        final ReplaySubject<Notification<T>> replay = ReplaySubject.create();
        // Upstream is subscribed as soon as apply runs, not when the result is subscribed, and the
        // ReplaySubject keeps every notification, including the final onComplete, with no size
        // bound.
        final Disposable subscription = upstream.materialize()
                .doOnEach(replay)
                .subscribe();

        // switchMap drops the previous view's replay, so each new view gets all stored events from
        // the start; a null view gets nothing.
        return viewSource
                .switchMap(new Function<OptionalView<View>, Observable<Delivery<View, T>>>() {
                    @Override
                    public Observable<Delivery<View, T>> apply(final OptionalView<View> view) throws Exception {
                        return replay
                                .concatMap(new NotificationDeliveryFunction<View, T>(view));
                    }
                })
                .doOnDispose(new Action() {
                    @Override
                    public void run() {
                        subscription.dispose();
                    }
                });

    }
}
