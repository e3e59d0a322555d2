/*
 * Routes a two-argument RxJava callback to one of three DispatchPresenter handlers, chosen by the
 * kind fixed at construction.
 */
package callbacks;

import io.reactivex.functions.BiConsumer;
import cn.com.velsalia.app.http.bean.UserGamesBean;
import cn.com.velsalia.app.http.bean.game.attr.GameAttrsBean;
import cn.com.velsalia.app.main.god.dispatch.DispatchActivity;
import cn.com.velsalia.app.main.god.dispatch.DispatchPresenter;

public final class DispatchConsumer implements BiConsumer {

    public final DispatchPresenter presenter;
    public final int kind;

    public DispatchConsumer(DispatchPresenter obj, int which) {
        kind = which;
        presenter = obj;
    }

    @Override
    public final void accept(Object view, Object bean) throws Exception {
        // Kind 0 delivers game attributes and kind 1 delivers the user's games. Any other kind
        // treats the second argument as a Throwable error. The first argument is always cast to
        // DispatchActivity.
        switch (kind) {
            case 0:
                presenter.applyGameAttrsResult((DispatchActivity) view, (GameAttrsBean) bean);
                return;
            case 1:
                presenter.userGamesResult((DispatchActivity) view, (UserGamesBean) bean);
                return;
            default:
                presenter.userGamesError((DispatchActivity) view, (Throwable) bean);
                return;
        }
    }

}
