/*
 * Stores a presenter, page and type so the order list request for them can be built later. The
 * request comes from the static OrderFragmentPresenter.createOtherOrderRequest, with the presenter
 * passed in as its first argument.
 */
package status;

import cn.com.velsalia.app.main.mine.OrderFragmentPresenter;

import app.factory.ObjectFactory;

/**
 * Defers building the order list request for one status type until create() is called.
 */
public final class OtherOrderCreator implements ObjectFactory {
    public final OrderFragmentPresenter presenter;
    public final int page;
    public final int type;

    public OtherOrderCreator(OrderFragmentPresenter presenter, int page, int type) {
        this.presenter = presenter;
        this.page = page;
        this.type = type;
    }

    @Override // app.factory.ObjectFactory
    public final Object create() {
        return OrderFragmentPresenter.createOtherOrderRequest(this.presenter, this.page, this.type);
    }
}
