/*
 * Defers building one of three presenter requests until create() runs. Each constructor records a
 * variant number, the presenter and an id; create() switches on the variant, casts the presenter
 * back to its type and calls the matching builder. The presenter's type and the variant always
 * agree, because only the constructors set them.
 */
package app.async;

import cn.com.velsalia.app.main.god.GodGameManagePresenter;
import cn.com.velsalia.app.main.god.business.BusinessPresenter;
import cn.com.velsalia.app.main.order.OrderInfoPresenter;

import app.factory.ObjectFactory;

/**
 * Holds a presenter and one id and builds that presenter's request when create() runs. The
 * constructor chosen fixes the variant: the god games of a user, or the info of an order.
 */
public final class GodTagsSupplier implements ObjectFactory {
    /**
     * create() treats any value other than 0 and 1 as the order variant.
     */
    public final int variant;
    public final Object presenter;
    /**
     * A user id for variants 0 and 1, an order id for variant 2.
     */
    public final long id;

    public GodTagsSupplier(GodGameManagePresenter presenter, long userId) {
        this.variant = 0;
        this.presenter = presenter;
        this.id = userId;
    }

    public GodTagsSupplier(BusinessPresenter presenter, long userId) {
        this.variant = 1;
        this.presenter = presenter;
        this.id = userId;
    }

    public GodTagsSupplier(OrderInfoPresenter presenter, long orderId) {
        this.variant = 2;
        this.presenter = presenter;
        this.id = orderId;
    }

    @Override // app.factory.ObjectFactory
    public final Object create() {
        switch (this.variant) {
            case 0:
                return GodGameManagePresenter.createGodGamesRequest((GodGameManagePresenter) this.presenter, this.id);
            case 1:
                return BusinessPresenter.callGodGamesRequest((BusinessPresenter) this.presenter, this.id);
            default:
                return ((OrderInfoPresenter) this.presenter).getOrderInfoObservable(this.id);
        }
    }
}
