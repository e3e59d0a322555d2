/*
 * Holds one presenter plus the arguments for one of its request builders so that create() can
 * build the request later, when the factory is invoked. Each constructor records a kind matching
 * its presenter and argument types. create() switches on kind, casts target, request and extra
 * back to the types that constructor accepted, and returns whatever the presenter method built.
 * Kinds 1, 6 and 7 go through static methods that take the presenter as their first argument; the
 * rest are instance calls.
 */
package app.async;

import app.factory.ObjectFactory;
import cn.com.velsalia.app.http.bean.ReqUpUserInfo;
import cn.com.velsalia.app.http.bean.ReqValidatePassword;
import cn.com.velsalia.app.http.bean.discover.MomentBean;
import cn.com.velsalia.app.http.bean.discover.ReqDynamicLike;
import cn.com.velsalia.app.http.bean.god.ReqGodGameChange;
import cn.com.velsalia.app.http.bean.god.ReqGodGameLevel;
import cn.com.velsalia.app.main.discover.DiscoverByTypeFragmentPresenter;
import cn.com.velsalia.app.main.god.card.MyGodCardPresenter;
import cn.com.velsalia.app.main.god.game.GodGameInfoFragmentPresenter;
import cn.com.velsalia.app.main.god.game.GodGameInfo_V2_ActivityPresenter;
import cn.com.velsalia.app.main.god.presenter.GodChangeGameLevelPresenter;
import cn.com.velsalia.app.main.god.voice.GameRecordingPresenter;
import cn.com.velsalia.app.main.mine.wallet.ChangePasswordPresenter;
import cn.com.velsalia.app.user.RecordingPresenter;
import cn.com.velsalia.app.user.useInfo.UserInfoPresenter;

public final class PresenterTaskFactory implements ObjectFactory {
    // Selects which presenter method create() dispatches to.
    public final int kind;
    public final Object target;
    /**
     * request and extra change type with kind: for kind 0, request is a MomentBean and extra a
     * ReqDynamicLike, while every other kind stores a request bean in request and a String in
     * extra.
     */
    public final Object request;
    public final Object extra;
    public final String name;

    public PresenterTaskFactory(DiscoverByTypeFragmentPresenter target, MomentBean request, ReqDynamicLike extra, String name) {
        this.kind = 0;
        this.target = target;
        this.request = request;
        this.extra = extra;
        this.name = name;
    }

    public PresenterTaskFactory(MyGodCardPresenter target, String name, ReqUpUserInfo request, String extra) {
        this.kind = 1;
        this.target = target;
        this.name = name;
        this.request = request;
        this.extra = extra;
    }

    public PresenterTaskFactory(GodGameInfoFragmentPresenter target, String name, ReqGodGameChange request, String extra) {
        this.kind = 2;
        this.target = target;
        this.name = name;
        this.request = request;
        this.extra = extra;
    }

    public PresenterTaskFactory(GodGameInfo_V2_ActivityPresenter target, String name, ReqGodGameChange request, String extra) {
        this.kind = 3;
        this.target = target;
        this.name = name;
        this.request = request;
        this.extra = extra;
    }

    /**
     * Kind 4 takes the request bean before name, and create() passes them to
     * buildGameLevelApplyRequest in that same order.
     */
    public PresenterTaskFactory(GodChangeGameLevelPresenter target, ReqGodGameLevel request, String name, String extra) {
        this.kind = 4;
        this.target = target;
        this.request = request;
        this.name = name;
        this.extra = extra;
    }

    public PresenterTaskFactory(GameRecordingPresenter target, String name, ReqUpUserInfo request, String extra) {
        this.kind = 5;
        this.target = target;
        this.name = name;
        this.request = request;
        this.extra = extra;
    }

    /**
     * The two ChangePasswordPresenter constructors differ only in parameter types and order: this
     * one, with ReqValidatePassword second, is kind 7, and the next one, with ReqUpUserInfo third,
     * is kind 6. A call passing untyped nulls in those positions matches both and will not compile
     * without casts.
     */
    public PresenterTaskFactory(ChangePasswordPresenter target, ReqValidatePassword request, String name, String extra) {
        this.kind = 7;
        this.target = target;
        this.request = request;
        this.name = name;
        this.extra = extra;
    }

    public PresenterTaskFactory(ChangePasswordPresenter target, String name, ReqUpUserInfo request, String extra) {
        this.kind = 6;
        this.target = target;
        this.name = name;
        this.request = request;
        this.extra = extra;
    }

    public PresenterTaskFactory(RecordingPresenter target, String name, ReqUpUserInfo request, String extra) {
        this.kind = 8;
        this.target = target;
        this.name = name;
        this.request = request;
        this.extra = extra;
    }

    public PresenterTaskFactory(UserInfoPresenter target, String name, ReqUpUserInfo request, String extra) {
        this.kind = 9;
        this.target = target;
        this.name = name;
        this.request = request;
        this.extra = extra;
    }

    @Override
    public final Object create() {
        // The casts rely on kind having been set by the matching constructor; the fields are
        // final, so that pairing cannot change after construction, and a mismatch would surface as
        // a ClassCastException here.
        switch (this.kind) {
            case 0:
                return ((DiscoverByTypeFragmentPresenter) this.target).buildPostDynamicLikeRequest((MomentBean) this.request, (ReqDynamicLike) this.extra, this.name);
            case 1:
                return MyGodCardPresenter.createPatchUserInfoRequest((MyGodCardPresenter) this.target, this.name, (ReqUpUserInfo) this.request, (String) this.extra);
            case 2:
                return ((GodGameInfoFragmentPresenter) this.target).putGodGameInfo(this.name, (ReqGodGameChange) this.request, (String) this.extra);
            case 3:
                return ((GodGameInfo_V2_ActivityPresenter) this.target).createPutGodGameInfoRequest(this.name, (ReqGodGameChange) this.request, (String) this.extra);
            case 4:
                return ((GodChangeGameLevelPresenter) this.target).buildGameLevelApplyRequest((ReqGodGameLevel) this.request, this.name, (String) this.extra);
            case 5:
                return ((GameRecordingPresenter) this.target).buildPatchUserInfoObservable(this.name, (ReqUpUserInfo) this.request, (String) this.extra);
            case 6:
                return ChangePasswordPresenter.createPatchUserInfoObservable((ChangePasswordPresenter) this.target, this.name, (ReqUpUserInfo) this.request, (String) this.extra);
            case 7:
                // Kind 7 passes request before name, in the same order as its constructor.
                return ChangePasswordPresenter.createValidateObservable((ChangePasswordPresenter) this.target, (ReqValidatePassword) this.request, this.name, (String) this.extra);
            case 8:
                return ((RecordingPresenter) this.target).buildPatchUserInfoRequest(this.name, (ReqUpUserInfo) this.request, (String) this.extra);
            // Reached only by kind 9, from the UserInfoPresenter constructor, since the other
            // constructors set 0 to 8.
            default:
                return ((UserInfoPresenter) this.target).createPatchUserInfoRequest(this.name, (ReqUpUserInfo) this.request, (String) this.extra);
        }
    }
}
