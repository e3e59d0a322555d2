package view.delivery;

import w8.k_2;
import w8.l_2;
import w8.o_2;
import w8.p_2;

/**
 * 只把上游的第一个事件交付给视图
 */
public class LatestViewTransformer<View, T>
        implements p_2<T, Delivery<View, T>> {
    public final l_2<za.a_2<View>> viewSource;

    public LatestViewTransformer(l_2<za.a_2<View>> viewSource) {
        this.viewSource = viewSource;
    }

    /**
     * Only the first materialized upstream notification is kept. Each view is tried with it, and
     * the last take(1) completes after the first real delivery, so views that yield nothing are
     * skipped.
     */
    @Override
    public o_2<Delivery<View, T>> a(l_2<T> upstream) {
        //只取第一个事件
        return upstream.materialize()
                .take(1)
                .switchMap(new a9.o_2<k_2<T>, l_2<Delivery<View, T>>>() {
                    @Override
                    public l_2<Delivery<View, T>> apply(final k_2<T> notification) throws Exception {
                        return viewSource
                                .concatMap(new ViewDeliveryFunction<View, T>(notification));
                    }
                })
                .take(1);
    }
}
