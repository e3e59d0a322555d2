/*
 * Defers one UserDetailsPresenter request for a fixed user id until create() is called.
 */
package user.info.bridge;

import cn.com.velsalia.app.user.useInfo.UserDetailsPresenter;
import app.factory.ObjectFactory;

/**
 * 根据 kind 创建 UserDetailsPresenter 中对应的请求
 */
public final class UserDetailsCreator implements ObjectFactory {
    public final int kind;
    public final UserDetailsPresenter presenter;
    public final long userId;

    public UserDetailsCreator(UserDetailsPresenter presenter, long userId, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.userId = userId;
    }

    @Override
    public final Object create() {
        // Kind 0 asks for god skills, 1 for user info and every other value for cancelling the
        // follow; each create() call invokes the presenter again without caching.
        switch (kind) {
            case 0:
                return this.presenter.godSkillsRequest(this.userId);
            case 1:
                return this.presenter.userInfoRequest(this.userId);
            default:
                return this.presenter.cancelFollowUserRequest(this.userId);
        }
    }
}
