/*
 * Adapts OrderFragmentPresenter's order-list handlers to an RxJava BiConsumer: the page and a kind
 * code are fixed at construction, and accept forwards the view and result to the handler the kind
 * selects, passing the page along.
 */
package async;

import cn.com.velsalia.app.http.bean.order.OrderBean;
import cn.com.velsalia.app.main.mine.OrderFragment;
import cn.com.velsalia.app.main.mine.OrderFragmentPresenter;

import io.reactivex.functions.BiConsumer;

/**
 * Binds the requested page index to one of OrderFragmentPresenter's list handlers, chosen by kind.
 */
public final class AsyncCallback implements BiConsumer {
    /**
     * Picks the handler: 20 other-order success, 21 other-order error, 22 all-order success,
     * anything else all-order error.
     */
    public final int kind;
    public final int page;

    /**
     * Arguments come page first, then kind.
     */
    public AsyncCallback(int page, int kind) {
        this.kind = kind;
        this.page = page;
    }

    @Override // BiConsumer
    public final void accept(Object view, Object result) throws Exception {
        // Even kinds get an OrderBean, odd kinds a Throwable. Kind 23 is served by default.
        switch (this.kind) {
            case 20:
                OrderFragmentPresenter.invokeOtherOrderSuccess(this.page, (OrderFragment) view, (OrderBean) result);
                return;
            case 21:
                OrderFragmentPresenter.invokeOtherOrderError(this.page, (OrderFragment) view, (Throwable) result);
                return;
            case 22:
                OrderFragmentPresenter.invokeAllOrderSuccess(this.page, (OrderFragment) view, (OrderBean) result);
                return;
            default:
                OrderFragmentPresenter.invokeAllOrderError(this.page, (OrderFragment) view, (Throwable) result);
                return;
        }
    }
}
