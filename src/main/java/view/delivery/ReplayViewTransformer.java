package view.delivery;

import a9.o_2;

import io.reactivex.subjects.ReplaySubject;

import w8.k_2;
import w8.l_2;
import w8.p_2;

/**
 * 缓存上游的所有事件，每个新的视图都会收到重放的事件
 */
public class ReplayViewTransformer<View, T>
        implements p_2<T, Delivery<View, T>> {
    public final l_2<za.a_2<View>> viewSource;

    public ReplayViewTransformer(l_2<za.a_2<View>> viewSource) {
        this.viewSource = viewSource;
    }

    @Override
    public l_2<Delivery<View, T>> a(l_2<T> upstream) {

        final ReplaySubject<k_2<T>> replay = ReplaySubject.create();
        // Upstream is subscribed right away, not when the result is subscribed. Every
        // notification, including the terminal one, is recorded in replay.
        final y8.b_2 subscription = upstream.materialize()
                .doOnEach(replay)
                .subscribe();

        // switchMap drops the previous view's stream, so each new view receives all recorded
        // notifications from the start.
        return viewSource
                .switchMap(new o_2<za.a_2<View>, l_2<Delivery<View, T>>>() {
                    @Override
                    public l_2<Delivery<View, T>> apply(final za.a_2<View> view) throws Exception {
                        return replay
                                .concatMap(new NotificationDeliveryFunction<View, T>(view));
                    }
                })
                .doOnDispose(new a9.a_2() {
                    @Override
                    public void run() {
                        // Disposing the returned stream also ends the upstream subscription made
                        // above.
                        subscription.dispose();
                    }
                });

    }
}
