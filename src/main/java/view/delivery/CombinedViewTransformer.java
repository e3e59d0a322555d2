package view.delivery;

import w8.k_2;
import w8.l_2;
import w8.o_2;
import w8.p_2;

/**
 * 把最新的视图与上游事件组合后交付给视图
 */
public class CombinedViewTransformer<View, T>
        implements p_2<T, Delivery<View, T>> {
    public final l_2<za.a_2<View>> viewSource;

    public CombinedViewTransformer(l_2<za.a_2<View>> viewSource) {
        this.viewSource = viewSource;
    }

    @Override
    public o_2<Delivery<View, T>> a(l_2<T> upstream) {
        // Notifications for which c() is true are dropped here, so they never reach the combine
        // step.
        l_2<k_2<T>> notifications = upstream.materialize()
                .filter(new a9.p_2<k_2<T>>() {
                    @Override
                    public boolean test(k_2<T> notification) throws Exception {
                        return !notification.c();
                    }
                });

        //把视图和事件放进一个数组
        a9.c_2<za.a_2<View>, k_2<T>, Object[]> combineFunction =
                new a9.c_2<za.a_2<View>, k_2<T>, Object[]>() {
                    @Override
                    public Object[] apply(za.a_2<View> view, k_2<T> notification) throws Exception {
                        // Index 0 holds the view and index 1 the notification. toDeliveryFunction
                        // casts in this order, so both places must change together.
                        return new Object[]{view, notification};
                    }
                };

        // combineLatest emits nothing until the view source and the filtered notifications have
        // each emitted once. After that it re-pairs the latest of each, so one notification can
        // reach several views.
        a9.o_2<Object[], l_2<Delivery<View, T>>> toDeliveryFunction =
                new a9.o_2<Object[], l_2<Delivery<View, T>>>() {
                    @Override
                    public l_2<Delivery<View, T>> apply(Object[] data) throws Exception {
                        return Delivery.fromView((za.a_2<View>) data[0], (k_2<T>) data[1]);
                    }
                };

        //Observable<Object[]> --> Observable<Delivery>
        return l_2
                .combineLatest(viewSource, notifications, combineFunction)
                .concatMap(toDeliveryFunction);
    }
}
