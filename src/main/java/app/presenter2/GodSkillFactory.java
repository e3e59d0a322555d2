/*
 * Defers building one of three GodGameSkillDetailPresenter requests for a user id until create is
 * called; mode picks which one.
 */
package app.presenter2;

import app.factory.ObjectFactory;
import cn.com.velsalia.app.main.god.skill.GodGameSkillDetailPresenter;

public final class GodSkillFactory implements ObjectFactory {
    public final long aid;
    public final GodGameSkillDetailPresenter presenter;
    public final int mode;

    public GodSkillFactory(GodGameSkillDetailPresenter presenter, long aid, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.aid = aid;
    }

    @Override  // app.factory.ObjectFactory
    public final Object create() {
        // Mode 0 builds the user-info request and 1 the skills request. Every other value, such as
        // 2 or -1, builds the cancel-follow request.
        switch (mode) {
            default: {
                return presenter.createCancelFollowUserRequest(aid);
            }
            case 1:  {
                return presenter.createGodSkillsRequest(aid);
            }
            case 0:  {
                return presenter.createUserInfoRequest(aid);
            }
        }
    }
}
