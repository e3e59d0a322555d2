/*
 * Defers building one of two GodGameSkillDetailPresenter requests that take both a user id and a
 * game id until create is called.
 */
package app.presenter2;

import app.factory.ObjectFactory;
import cn.com.velsalia.app.main.god.skill.GodGameSkillDetailPresenter;

public final class GodSkillPairFactory implements ObjectFactory {
    public final long gameId;
    public final GodGameSkillDetailPresenter presenter;
    public final int mode;
    public final long aid;

    public GodSkillPairFactory(GodGameSkillDetailPresenter presenter, long aid, long gameId, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.aid = aid;
        this.gameId = gameId;
    }

    @Override  // app.factory.ObjectFactory
    public final Object create() {
        // Mode 0 builds the evaluates request; every other value, such as 1, builds the game-info
        // request.
        switch (mode) {
            default: {
                return presenter.createGodSkillGameInfoRequest(aid, gameId);
            }
            case 0:  {
                return presenter.createEvaluatesRequest(aid, gameId);
            }
        }
    }
}
