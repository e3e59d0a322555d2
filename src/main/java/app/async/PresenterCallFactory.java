/*
 * Defers building one network request until create() is called, choosing among thirty calls by the
 * variant that the chosen constructor fixes. Each constructor pairs a presenter type with a
 * request type and stores both as plain Objects along with a tag, so Java overload resolution on
 * those two types decides the variant. create() casts both back and calls the matching presenter
 * method, or, for variant 2, the video service directly. Seventeen variants take a
 * ReqOssUpLoadTokenBean for an upload token; the rest post dispatches, cancellations, grab
 * settings, user games, gold, chat checks, follows or call invites.
 */
package app.async;

import cn.com.velsalia.app.http.bean.ReqFollowUser;
import cn.com.velsalia.app.http.bean.ReqOssUpLoadTokenBean;
import cn.com.velsalia.app.http.bean.ReqUserGame;
import cn.com.velsalia.app.http.bean.discover.ReqPublicDiscoverBean;
import cn.com.velsalia.app.http.bean.dispatch.ReqCancelDispatch;
import cn.com.velsalia.app.http.bean.dispatch.ReqDispatch;
import cn.com.velsalia.app.http.bean.god.ReqGodGameGold;
import cn.com.velsalia.app.http.bean.grab.ReqGrabGameSwitch;
import cn.com.velsalia.app.http.bean.grab.ReqGrabTimeAndLoop;
import cn.com.velsalia.app.http.bean.msg.ReqChatCheckBean;
import cn.com.velsalia.app.http.bean.rtc.ReqInviteCall;
import cn.com.velsalia.app.main.discover.DiscoverPublicPresenter;
import cn.com.velsalia.app.main.discover.DynamicInfoPresenter;
import cn.com.velsalia.app.main.god.ApplyGodInfoPresenter;
import cn.com.velsalia.app.main.god.GodEditGamePresenter;
import cn.com.velsalia.app.main.god.card.MyGodCardPresenter;
import cn.com.velsalia.app.main.god.dispatch.DispatchPresenter;
import cn.com.velsalia.app.main.god.dispatch.GrabInPresenter;
import cn.com.velsalia.app.main.god.game.GodGameGoldSetFragmentPresenter;
import cn.com.velsalia.app.main.god.game.GodGameInfoFragmentPresenter;
import cn.com.velsalia.app.main.god.game.GodGameInfo_V2_ActivityPresenter;
import cn.com.velsalia.app.main.god.presenter.GodChangeGameLevelPresenter;
import cn.com.velsalia.app.main.god.presenter.TagApplyInfoPresenter;
import cn.com.velsalia.app.main.god.skill.GodGameSkillDetailPresenter;
import cn.com.velsalia.app.main.god.skill.GodGameSkillDetailPresenter_v2;
import cn.com.velsalia.app.main.god.voice.GameRecordingPresenter;
import cn.com.velsalia.app.main.message.P2pChatPresenter;
import cn.com.velsalia.app.main.message.PrivateChatPresenter;
import cn.com.velsalia.app.main.mine.grab.GrabPresenter;
import cn.com.velsalia.app.main.mine.grab.GrabSettingPresenter;
import cn.com.velsalia.app.main.mine.report.ReportPresenter;
import cn.com.velsalia.app.main.mine.roast.RoastFeedbackPresenter;
import cn.com.velsalia.app.main.order.AppraisePresenter;
import cn.com.velsalia.app.main.order.CancelOrRightsProtectionPresenter;
import cn.com.velsalia.app.user.RecordingPresenter;
import cn.com.velsalia.app.user.useInfo.ImproveInformationPresenter;
import cn.com.velsalia.app.user.useInfo.UserDetailsPresenter;
import cn.com.velsalia.app.user.useInfo.UserInfoPresenter;

import app.factory.ObjectFactory;
import cn.com.velsalia.app.http.ApiService;
import com.fz.lic.baselibrary.utils.EncodingUtils;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

/**
 * Implements ObjectFactory, whose create() returns Object, so callers receive each request untyped
 * and must cast it themselves.
 */
public final class PresenterCallFactory implements ObjectFactory {
    // Selects which presenter call create() makes; set by the constructor used.
    public final int variant;
    /**
     * Held as Object so one class can carry any of the presenter types; create() casts it back by
     * variant, and because the field is final and set only in the constructors, the cast always
     * matches.
     */
    public final Object presenter;
    /**
     * Also held as Object and cast back by variant. DiscoverPublicPresenter, GrabSettingPresenter
     * and PrivateChatPresenter each accept two request types, and for them the request type alone
     * decides the variant.
     */
    public final Object request;
    /**
     * Passed unchanged to every presenter call; only variant 2, which calls the service itself,
     * runs it through EncodingUtils.encode first.
     */
    public final String tag;

    /**
     * Variant 0, the upload-token overload for DiscoverPublicPresenter; create() calls its
     * createOssLoadTokenRequest. The sibling overload taking a ReqPublicDiscoverBean gives variant
     * 1, and passing a bare null request would make the call ambiguous at compile time.
     */
    public PresenterCallFactory(DiscoverPublicPresenter presenter, ReqOssUpLoadTokenBean request, String tag) {
        this.variant = 0;
        this.presenter = presenter;
        this.request = request;
        this.tag = tag;
    }

    /**
     * Variant 3: create() hands the token request to ApplyGodInfoPresenter.buildOssTokenRequest.
     */
    public PresenterCallFactory(ApplyGodInfoPresenter presenter, ReqOssUpLoadTokenBean request, String tag) {
        this.variant = 3;
        this.presenter = presenter;
        this.request = request;
        this.tag = tag;
    }

    /**
     * Variant 22, resolved to ReportPresenter.createOssTokenRequest.
     */
    public PresenterCallFactory(ReportPresenter presenter, ReqOssUpLoadTokenBean request, String tag) {
        this.variant = 22;
        this.presenter = presenter;
        this.request = request;
        this.tag = tag;
    }

    /**
     * Variant 6. The request must be a ReqDispatch; create() hands it to
     * DispatchPresenter.dispatchCall.
     */
    public PresenterCallFactory(DispatchPresenter presenter, ReqDispatch request, String tag) {
        this.variant = 6;
        this.presenter = presenter;
        this.request = request;
        this.tag = tag;
    }

    /**
     * Variant 19; create() calls the static GrabPresenter.createOssLoadTokenRequest, passing the
     * presenter as its first argument.
     */
    public PresenterCallFactory(GrabPresenter presenter, ReqOssUpLoadTokenBean request, String tag) {
        this.variant = 19;
        this.presenter = presenter;
        this.request = request;
        this.tag = tag;
    }

    /**
     * Variant 20 for a ReqGrabGameSwitch; the ReqGrabTimeAndLoop overload gives 21. For example,
     * new PresenterCallFactory(p, timeAndLoop, tag).create() reaches postGrabSettingTimeCall
     * instead of postGrabSettingSwitchCall.
     */
    public PresenterCallFactory(GrabSettingPresenter presenter, ReqGrabGameSwitch request, String tag) {
        this.variant = 20;
        this.presenter = presenter;
        this.request = request;
        this.tag = tag;
    }

    /**
     * Variant 28, which leads to UserDetailsPresenter.postFollowUserRequest.
     */
    public PresenterCallFactory(UserDetailsPresenter presenter, ReqFollowUser request, String tag) {
        this.variant = 28;
        this.presenter = presenter;
        this.request = request;
        this.tag = tag;
    }

    /**
     * Variant 25, resolved to CancelOrRightsProtectionPresenter.requestOssToken.
     */
    public PresenterCallFactory(CancelOrRightsProtectionPresenter presenter, ReqOssUpLoadTokenBean request, String tag) {
        this.variant = 25;
        this.presenter = presenter;
        this.request = request;
        this.tag = tag;
    }

    /**
     * Variant 27, for ImproveInformationPresenter.createOssTokenRequest.
     */
    public PresenterCallFactory(ImproveInformationPresenter presenter, ReqOssUpLoadTokenBean request, String tag) {
        this.variant = 27;
        this.presenter = presenter;
        this.request = request;
        this.tag = tag;
    }

    /**
     * Variant 21; see the ReqGrabGameSwitch overload above for how the request type picks between
     * the two GrabSettingPresenter calls.
     */
    public PresenterCallFactory(GrabSettingPresenter presenter, ReqGrabTimeAndLoop request, String tag) {
        this.variant = 21;
        this.presenter = presenter;
        this.request = request;
        this.tag = tag;
    }

    /**
     * Variant 17, which calls followUserCall; the same presenter with a ReqInviteCall gives 18,
     * which calls inviteCallCall.
     */
    public PresenterCallFactory(PrivateChatPresenter presenter, ReqFollowUser request, String tag) {
        this.variant = 17;
        this.presenter = presenter;
        this.request = request;
        this.tag = tag;
    }

    /**
     * Variant 12, for TagApplyInfoPresenter.createOssTokenRequest.
     */
    public PresenterCallFactory(TagApplyInfoPresenter presenter, ReqOssUpLoadTokenBean request, String tag) {
        this.variant = 12;
        this.presenter = presenter;
        this.request = request;
        this.tag = tag;
    }

    /**
     * Variant 10, for GodGameInfo_V2_ActivityPresenter.createOssLoadTokenRequest.
     */
    public PresenterCallFactory(GodGameInfo_V2_ActivityPresenter presenter, ReqOssUpLoadTokenBean request, String tag) {
        this.variant = 10;
        this.presenter = presenter;
        this.request = request;
        this.tag = tag;
    }

    /**
     * Variant 2: create() builds this token request through ApiService rather than through the
     * stored DynamicInfoPresenter, encoding the tag first.
     */
    public PresenterCallFactory(DynamicInfoPresenter presenter, ReqOssUpLoadTokenBean request, String tag) {
        this.variant = 2;
        this.presenter = presenter;
        this.request = request;
        this.tag = tag;
    }

    /**
     * Variant 18; see the ReqFollowUser overload for the same presenter.
     */
    public PresenterCallFactory(PrivateChatPresenter presenter, ReqInviteCall request, String tag) {
        this.variant = 18;
        this.presenter = presenter;
        this.request = request;
        this.tag = tag;
    }

    /**
     * Variant 15, for GameRecordingPresenter.buildOssLoadTokenObservable.
     */
    public PresenterCallFactory(GameRecordingPresenter presenter, ReqOssUpLoadTokenBean request, String tag) {
        this.variant = 15;
        this.presenter = presenter;
        this.request = request;
        this.tag = tag;
    }

    /**
     * Variant 9, for GodGameInfoFragmentPresenter.loadOssToken.
     */
    public PresenterCallFactory(GodGameInfoFragmentPresenter presenter, ReqOssUpLoadTokenBean request, String tag) {
        this.variant = 9;
        this.presenter = presenter;
        this.request = request;
        this.tag = tag;
    }

    /**
     * Variant 23; create() calls the static RoastFeedbackPresenter.createOssLoadTokenObservable
     * with the presenter as its first argument.
     */
    public PresenterCallFactory(RoastFeedbackPresenter presenter, ReqOssUpLoadTokenBean request, String tag) {
        this.variant = 23;
        this.presenter = presenter;
        this.request = request;
        this.tag = tag;
    }

    /**
     * Variant 16, for P2pChatPresenter.createCheckChatCall.
     */
    public PresenterCallFactory(P2pChatPresenter presenter, ReqChatCheckBean request, String tag) {
        this.variant = 16;
        this.presenter = presenter;
        this.request = request;
        this.tag = tag;
    }

    /**
     * Variant 14; the GodGameSkillDetailPresenter overload with the same request type gives 13,
     * and each calls createFollowUserRequest on its own class.
     */
    public PresenterCallFactory(GodGameSkillDetailPresenter_v2 presenter, ReqFollowUser request, String tag) {
        this.variant = 14;
        this.presenter = presenter;
        this.request = request;
        this.tag = tag;
    }

    /**
     * Variant 5, through the static MyGodCardPresenter.createOssTokenRequest.
     */
    public PresenterCallFactory(MyGodCardPresenter presenter, ReqOssUpLoadTokenBean request, String tag) {
        this.variant = 5;
        this.presenter = presenter;
        this.request = request;
        this.tag = tag;
    }

    /**
     * Variant 4, through the static GodEditGamePresenter.createPostUserGamesObservable.
     */
    public PresenterCallFactory(GodEditGamePresenter presenter, ReqUserGame request, String tag) {
        this.variant = 4;
        this.presenter = presenter;
        this.request = request;
        this.tag = tag;
    }

    /**
     * Variant 24, through the static AppraisePresenter.createOssLoadTokenRequest.
     */
    public PresenterCallFactory(AppraisePresenter presenter, ReqOssUpLoadTokenBean request, String tag) {
        this.variant = 24;
        this.presenter = presenter;
        this.request = request;
        this.tag = tag;
    }

    /**
     * Variant 11, for GodChangeGameLevelPresenter.buildOssLoadTokenRequest.
     */
    public PresenterCallFactory(GodChangeGameLevelPresenter presenter, ReqOssUpLoadTokenBean request, String tag) {
        this.variant = 11;
        this.presenter = presenter;
        this.request = request;
        this.tag = tag;
    }

    public PresenterCallFactory(GodGameSkillDetailPresenter presenter, ReqFollowUser request, String tag) {
        this.variant = 13;
        this.presenter = presenter;
        this.request = request;
        this.tag = tag;
    }

    /**
     * Variant 7. The request must be a ReqCancelDispatch, handed to
     * GrabInPresenter.cancelDispatchObservable.
     */
    public PresenterCallFactory(GrabInPresenter presenter, ReqCancelDispatch request, String tag) {
        this.variant = 7;
        this.presenter = presenter;
        this.request = request;
        this.tag = tag;
    }

    /**
     * Variant 26, for RecordingPresenter.buildPostOssLoadTokenRequest.
     */
    public PresenterCallFactory(RecordingPresenter presenter, ReqOssUpLoadTokenBean request, String tag) {
        this.variant = 26;
        this.presenter = presenter;
        this.request = request;
        this.tag = tag;
    }

    /**
     * Variant 8, for GodGameGoldSetFragmentPresenter.buildPutGodGameGoldRequest.
     */
    public PresenterCallFactory(GodGameGoldSetFragmentPresenter presenter, ReqGodGameGold request, String tag) {
        this.variant = 8;
        this.presenter = presenter;
        this.request = request;
        this.tag = tag;
    }

    /**
     * Variant 29, the highest; create() reaches it through the default branch, which only this
     * constructor's variant can fall into.
     */
    public PresenterCallFactory(UserInfoPresenter presenter, ReqOssUpLoadTokenBean request, String tag) {
        this.variant = 29;
        this.presenter = presenter;
        this.request = request;
        this.tag = tag;
    }

    /**
     * Variant 1, for DiscoverPublicPresenter.createDiscoverPublicRequest.
     */
    public PresenterCallFactory(DiscoverPublicPresenter presenter, ReqPublicDiscoverBean request, String tag) {
        this.variant = 1;
        this.presenter = presenter;
        this.request = request;
        this.tag = tag;
    }

    @Override // app.factory.ObjectFactory
    public final Object create() {
        // Every constructor sets a distinct variant from 0 to 29, so each case runs for exactly
        // one constructor. Nothing is cached here, and each create() call invokes the presenter or
        // service method again.
        switch (this.variant) {
            case 0:
                Object communityPublicCall = ((DiscoverPublicPresenter) this.presenter).createOssLoadTokenRequest((ReqOssUpLoadTokenBean) this.request, this.tag);
                return communityPublicCall;
            case 1:
                Object communityPublicCall2 = ((DiscoverPublicPresenter) this.presenter).createDiscoverPublicRequest((ReqPublicDiscoverBean) this.request, this.tag);
                return communityPublicCall2;
            case 2:
                // Unlike the other cases, this one encodes the tag before sending it; the call is
                // subscribed on the IO scheduler and observed on the main scheduler.
                Object ossLoadToken = ApiService.createVideoService().postOssLoadToken((ReqOssUpLoadTokenBean) this.request, EncodingUtils.encode(this.tag)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
                return ossLoadToken;
            case 3:
                Object priceInfo = ((ApplyGodInfoPresenter) this.presenter).buildOssTokenRequest((ReqOssUpLoadTokenBean) this.request, this.tag);
                return priceInfo;
            case 4:
                // Cases 4, 5, 19, 23 and 24 call static methods that take the presenter as their
                // first argument instead of calling on the instance.
                Object postUserGameServeInfo = GodEditGamePresenter.createPostUserGamesObservable((GodEditGamePresenter) this.presenter, (ReqUserGame) this.request, this.tag);
                return postUserGameServeInfo;
            case 5:
                Object info = MyGodCardPresenter.createOssTokenRequest((MyGodCardPresenter) this.presenter, (ReqOssUpLoadTokenBean) this.request, this.tag);
                return info;
            case 6:
                Object dispatchObservable = ((DispatchPresenter) this.presenter).dispatchCall((ReqDispatch) this.request, this.tag);
                return dispatchObservable;
            case 7:
                Object cancelObservable = ((GrabInPresenter) this.presenter).cancelDispatchObservable((ReqCancelDispatch) this.request, this.tag);
                return cancelObservable;
            case 8:
                Object goldCall = ((GodGameGoldSetFragmentPresenter) this.presenter).buildPutGodGameGoldRequest((ReqGodGameGold) this.request, this.tag);
                return goldCall;
            case 9:
                Object ossLoadTokenRequest = ((GodGameInfoFragmentPresenter) this.presenter).loadOssToken((ReqOssUpLoadTokenBean) this.request, this.tag);
                return ossLoadTokenRequest;
            case 10:
                Object requestOssLoadToken = ((GodGameInfo_V2_ActivityPresenter) this.presenter).createOssLoadTokenRequest((ReqOssUpLoadTokenBean) this.request, this.tag);
                return requestOssLoadToken;
            case 11:
                Object requestOssLoadToken2 = ((GodChangeGameLevelPresenter) this.presenter).buildOssLoadTokenRequest((ReqOssUpLoadTokenBean) this.request, this.tag);
                return requestOssLoadToken2;
            case 12:
                Object oSSLoadToken = ((TagApplyInfoPresenter) this.presenter).createOssTokenRequest((ReqOssUpLoadTokenBean) this.request, this.tag);
                return oSSLoadToken;
            case 13:
                Object buildFollowUserRequest = ((GodGameSkillDetailPresenter) this.presenter).createFollowUserRequest((ReqFollowUser) this.request, this.tag);
                return buildFollowUserRequest;
            case 14:
                Object buildFollowUserRequest2 = ((GodGameSkillDetailPresenter_v2) this.presenter).createFollowUserRequest((ReqFollowUser) this.request, this.tag);
                return buildFollowUserRequest2;
            case 15:
                Object ossLoadTokenObservable = ((GameRecordingPresenter) this.presenter).buildOssLoadTokenObservable((ReqOssUpLoadTokenBean) this.request, this.tag);
                return ossLoadTokenObservable;
            case 16:
                Object checkChatRequest = ((P2pChatPresenter) this.presenter).createCheckChatCall((ReqChatCheckBean) this.request, this.tag);
                return checkChatRequest;
            case 17:
                Object createFollowUserRequest = ((PrivateChatPresenter) this.presenter).followUserCall((ReqFollowUser) this.request, this.tag);
                return createFollowUserRequest;
            case 18:
                Object createInviteCallRequest = ((PrivateChatPresenter) this.presenter).inviteCallCall((ReqInviteCall) this.request, this.tag);
                return createInviteCallRequest;
            case 19:
                Object createOssLoadTokenRequest = GrabPresenter.createOssLoadTokenRequest((GrabPresenter) this.presenter, (ReqOssUpLoadTokenBean) this.request, this.tag);
                return createOssLoadTokenRequest;
            case 20:
                Object createPostGrabSettingSwitchCall = ((GrabSettingPresenter) this.presenter).postGrabSettingSwitchCall((ReqGrabGameSwitch) this.request, this.tag);
                return createPostGrabSettingSwitchCall;
            case 21:
                Object createPostGrabSettingTimeCall = ((GrabSettingPresenter) this.presenter).postGrabSettingTimeCall((ReqGrabTimeAndLoop) this.request, this.tag);
                return createPostGrabSettingTimeCall;
            case 22:
                Object ossLoadToken2 = ((ReportPresenter) this.presenter).createOssTokenRequest((ReqOssUpLoadTokenBean) this.request, this.tag);
                return ossLoadToken2;
            case 23:
                Object ossLoadTokenObservable2 = RoastFeedbackPresenter.createOssLoadTokenObservable((RoastFeedbackPresenter) this.presenter, (ReqOssUpLoadTokenBean) this.request, this.tag);
                return ossLoadTokenObservable2;
            case 24:
                Object createOssLoadTokenRequest2 = AppraisePresenter.createOssLoadTokenRequest((AppraisePresenter) this.presenter, (ReqOssUpLoadTokenBean) this.request, this.tag);
                return createOssLoadTokenRequest2;
            case 25:
                Object requestOssToken = ((CancelOrRightsProtectionPresenter) this.presenter).requestOssToken((ReqOssUpLoadTokenBean) this.request, this.tag);
                return requestOssToken;
            case 26:
                Object postOssLoadTokenRequest = ((RecordingPresenter) this.presenter).buildPostOssLoadTokenRequest((ReqOssUpLoadTokenBean) this.request, this.tag);
                return postOssLoadTokenRequest;
            case 27:
                Object createOssTokenRequest = ((ImproveInformationPresenter) this.presenter).createOssTokenRequest((ReqOssUpLoadTokenBean) this.request, this.tag);
                return createOssTokenRequest;
            case 28:
                Object createPostFollowUserRequest = ((UserDetailsPresenter) this.presenter).postFollowUserRequest((ReqFollowUser) this.request, this.tag);
                return createPostFollowUserRequest;
            default:
                Object oSSLoadToken2 = ((UserInfoPresenter) this.presenter).createOssTokenRequest((ReqOssUpLoadTokenBean) this.request, this.tag);
                return oSSLoadToken2;
        }
    }
}
