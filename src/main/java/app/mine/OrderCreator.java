/*
 * Defers building one of four order requests until create is called, holding the presenter,
 * request body, user id and token, and choosing the operation by kind.
 */
package app.mine;

import cn.com.velsalia.app.http.bean.order.ReqStarOrder;
import cn.com.velsalia.app.main.mine.OrderFragmentPresenter;

import app.factory.ObjectFactory;

public final class OrderCreator implements ObjectFactory {
    public final int kind;
    public final String token;
    public final OrderFragmentPresenter presenter;
    public final ReqStarOrder request;
    public final long userId;

    public OrderCreator(OrderFragmentPresenter orderFragmentPresenter, ReqStarOrder reqStarOrder, long userId, String token, int kind) {
        this.kind = kind;
        this.presenter = orderFragmentPresenter;
        this.request = reqStarOrder;
        this.userId = userId;
        this.token = token;
    }

    @Override // app.factory.ObjectFactory
    public final Object create() {
        // Kind 0 pauses, 1 deletes, 2 stars, and 3 or any other value completes. Each branch
        // passes the presenter and the stored arguments to a static OrderFragmentPresenter method
        // and returns what that method returns.
        switch (this.kind) {
            case 0:
                return OrderFragmentPresenter.createPauseOrderRequest(this.presenter, this.request, this.userId, this.token);
            case 1:
                return OrderFragmentPresenter.createDelOrderRequest(this.presenter, this.request, this.userId, this.token);
            case 2:
                return OrderFragmentPresenter.createStarOrderRequest(this.presenter, this.request, this.userId, this.token);
            default:
                return OrderFragmentPresenter.createCompleteOrderRequest(this.presenter, this.request, this.userId, this.token);
        }
    }
}
