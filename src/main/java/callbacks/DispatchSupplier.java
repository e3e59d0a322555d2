/*
 * Supplies a presenter call on demand: kind 0 returns userGamesCall's result and any other kind
 * returns appGamesCall's. The call runs on every create, and nothing is cached.
 */
package callbacks;

import cn.com.velsalia.app.main.god.dispatch.DispatchPresenter;
import app.factory.ObjectFactory;

public final class DispatchSupplier implements ObjectFactory {

    public final DispatchPresenter presenter;
    public final int kind;

    public DispatchSupplier(DispatchPresenter obj, int which) {
        kind = which;
        presenter = obj;
    }

    @Override
    public final Object create() {
        switch (kind) {
            case 0:
                return presenter.userGamesCall();
            default:
                return presenter.appGamesCall();
        }
    }
}
