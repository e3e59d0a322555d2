/*
 * Defers creation of an order-action observable to OrderInfoPresenter, which picks the action by
 * kind.
 */
package order.callback;

import cn.com.velsalia.app.http.bean.order.ReqStarOrder;
import cn.com.velsalia.app.main.order.OrderInfoPresenter;

import app.factory.ObjectFactory;

/**
 * All fields are final, so one instance is bound to one action and one set of arguments. A
 * different action needs a new supplier.
 */
public final class OrderInfoSupplier implements ObjectFactory {
    public final int kind;
    public final OrderInfoPresenter presenter;
    public final ReqStarOrder request;
    public final long orderId;
    public final String extra;

    public OrderInfoSupplier(OrderInfoPresenter presenter, ReqStarOrder request, long orderId, String extra, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.request = request;
        this.orderId = orderId;
        this.extra = extra;
    }

    @Override
    public final Object create() {
        // Kind 0 calls starOrderObservable, 1 completeOrderObservable and 2 pauseOrderObservable. Any other
        // value calls delOrderObservable.
        switch (kind) {
            case 0:
        // Each presenter method receives the same request, order id and extra text unchanged, and
        // its return value is passed straight back from create.
        return presenter.starOrderObservable(request, orderId, extra);

            case 1:
        return presenter.completeOrderObservable(request, orderId, extra);

            case 2:
        return presenter.pauseOrderObservable(request, orderId, extra);

            default:
        return presenter.delOrderObservable(request, orderId, extra);

        }
    }
}
