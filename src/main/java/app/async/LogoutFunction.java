/*
 * Defers the logout request: the presenter and token are captured at construction and passed to
 * MyGodCardPresenter.createLogoutRequest whenever create() runs.
 */
package app.async;

import cn.com.velsalia.app.main.god.card.MyGodCardPresenter;

import app.factory.ObjectFactory;

/**
 * Builds the logout request of MyGodCardPresenter for the token given at construction.
 */
public final class LogoutFunction implements ObjectFactory {
    public final MyGodCardPresenter presenter;
    public final String userToken;

    public LogoutFunction(MyGodCardPresenter presenter, String userToken) {
        this.presenter = presenter;
        this.userToken = userToken;
    }

    @Override // app.factory.ObjectFactory
    public final Object create() {
        return MyGodCardPresenter.createLogoutRequest(this.presenter, this.userToken);
    }
}
