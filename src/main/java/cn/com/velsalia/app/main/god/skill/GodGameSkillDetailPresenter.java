/*
 * Runs the network calls behind a god skill detail screen: skill tags, user info with follow
 * status, follow and unfollow, one game's certified skill info, and evaluations. Each public
 * action registers a request factory plus a success handler and an error handler under its own
 * integer id, then starts that id. Factories build observables from mService, which onCreate
 * assigns. Those observables subscribe on the IO scheduler and deliver on the main thread.
 * Handlers are static and receive the bound GodGameSillDetailActivity, so results go straight to
 * it and this class keeps no result state. Every error handler turns the failure into a reason
 * string by the same rule.
 */
package cn.com.velsalia.app.main.god.skill;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.ReqFollowUser;
import cn.com.velsalia.app.http.bean.game.skillGame.SkillGameBean;
import cn.com.velsalia.app.http.bean.god.GodSkills;
import cn.com.velsalia.app.http.bean.order.EvaluatesBean;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;
import com.fz.lic.baselibrary.utils.EncodingUtils;

import app.presenter.ErrorMessages;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

/**
 * 超哥技能详情页的 Presenter
 */

public class GodGameSkillDetailPresenter extends BaseEventFragment<GodGameSillDetailActivity> {

    /**
     * Null until onCreate assigns it, and every create...Request method dereferences it, so no
     * request can be built before onCreate.
     */
    private AppService mService;

    /**
     * The signed-in user's id is read from UserUtils when the observable is built, not when
     * cancelFollowUser is called; userId is the account being unfollowed.
     */
    public Observable createCancelFollowUserRequest(long userId) {
        return mService.cancelFollowUser(UserUtils.getCurUserId(),userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * The result body is not read: any successful emission reports true with an empty reason.
     */
    public static void handleCancelFollowUserSuccess(GodGameSillDetailActivity activity, APIResult result) throws Exception {
        activity.cancelFollowUserResult(true, "");
    }

    /**
     * Assumes the failure is a RetrofitException. The reason defaults to the exception message and
     * is replaced by ErrorMessages.errorReason only when both the error model and its error are
     * non-null. The activity then gets false plus that reason.
     */
    public static void handleCancelFollowUserError(GodGameSillDetailActivity activity, Throwable throwable) throws Exception {
        RetrofitException exception = (RetrofitException) throwable;
        String reason = exception.getMessage();
        if (exception.getErrorModel() != null && exception.getErrorModel().getError() != null) {
            reason = ErrorMessages.errorReason(exception);
        }
        activity.cancelFollowUserResult(false, reason);
    }


    /**
     * The same id 1032 keys stop, the registration and start, in that order. The lambda captures
     * userId and defers building the observable until the base class calls the factory.
     */
    public void cancelFollowUser(long userId) {
        stop(1032);
        restartableFirst(1032,
                () -> createCancelFollowUserRequest(userId)
                , GodGameSkillDetailPresenter::handleCancelFollowUserSuccess,
                GodGameSkillDetailPresenter::handleCancelFollowUserError);
        start(1032);
    }


    /**
     * getGodSkills takes the id as text, so userId 42 is sent as "42".
     */
    public Observable createGodSkillsRequest(long userId) {
        return mService.getGodSkills(String.valueOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * Passes the skills with an empty reason; the error path passes null instead, so the activity
     * can tell success from failure by the result.
     */
    public static void handleGodSkillsSuccess(GodGameSillDetailActivity activity, GodSkills result) throws Exception {
        activity.putGodTags(result, "");
    }

    /**
     * Uses the message-or-errorReason rule shared by the other handlers; the tags argument is null
     * here.
     */
    public static void handleGodSkillsError(GodGameSillDetailActivity activity, Throwable throwable) throws Exception {
        RetrofitException exception = (RetrofitException) throwable;
        String reason = exception.getMessage();
        if (exception.getErrorModel() != null && exception.getErrorModel().getError() != null) {
            reason = ErrorMessages.errorReason(exception);
        }
        activity.putGodTags(null, reason);
    }

    /**
     * Id 1025 keys this request; each call registers a new factory that captures the given userId.
     */
    public void getGodSkills(long userId) {
        stop(1025);
        restartableFirst(1025,
                () -> createGodSkillsRequest(userId)
                , GodGameSkillDetailPresenter::handleGodSkillsSuccess,
                GodGameSkillDetailPresenter::handleGodSkillsError);
        start(1025);
    }


    /**
     * Looks up a user by id, sent as a decimal string; the result drives setUserFollowStatus on
     * the activity.
     */
    public Observable createUserInfoRequest(long userId) {
        return mService.getUserInfoById(String.valueOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void handleUserInfoSuccess(GodGameSillDetailActivity activity, GetCurrentUserInfoResult result) throws Exception {
        activity.setUserFollowStatus(result, "");
    }

    /**
     * On failure setUserFollowStatus receives a null result together with the derived reason.
     */
    public static void handleUserInfoError(GodGameSillDetailActivity activity, Throwable throwable) throws Exception {
        RetrofitException exception = (RetrofitException) throwable;
        String reason = exception.getMessage();
        if (exception.getErrorModel() != null && exception.getErrorModel().getError() != null) {
            reason = ErrorMessages.errorReason(exception);
        }
        activity.setUserFollowStatus(null, reason);
    }

    /**
     * Id 1030 keys the user-info lookup, separate from the follow (1031) and unfollow (1032) ids.
     */
    public void getUserInfoById(long userId) {
        stop(1030);
        restartableFirst(1030,
                () -> createUserInfoRequest(userId)
                , GodGameSkillDetailPresenter::handleUserInfoSuccess,
                GodGameSkillDetailPresenter::handleUserInfoError);
        start(1030);
    }


    /**
     * Sends the follow body along with the signed-in user's id, with userSign passed through
     * EncodingUtils.encode before it goes on the request.
     */
    public Observable createFollowUserRequest(ReqFollowUser reqFollowUser, String userSign) {
        return mService.postFollowUser(reqFollowUser,UserUtils.getCurUserId(), EncodingUtils.encode(userSign))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void handleFollowUserSuccess(GodGameSillDetailActivity activity, APIResult result) throws Exception {
        activity.followUserResult(true, "");
    }

    /**
     * A failed follow reports false and the reason, mirroring the unfollow error path.
     */
    public static void handleFollowUserError(GodGameSillDetailActivity activity, Throwable throwable) throws Exception {
        RetrofitException exception = (RetrofitException) throwable;
        String reason = exception.getMessage();
        if (exception.getErrorModel() != null && exception.getErrorModel().getError() != null) {
            reason = ErrorMessages.errorReason(exception);
        }
        activity.followUserResult(false, reason);
    }


    /**
     * Id 1031 keys the follow request; both reqFollowUser and userSign are captured by the factory
     * lambda.
     */
    public void postFollowUser(ReqFollowUser reqFollowUser,String userSign) {
        stop(1031);
        restartableFirst(1031,
                () -> createFollowUserRequest(reqFollowUser, userSign)
                , GodGameSkillDetailPresenter::handleFollowUserSuccess,
                GodGameSkillDetailPresenter::handleFollowUserError);
        start(1031);
    }


    //查某个下超哥擅长的游戏的认证技能
    public Observable createGodSkillGameInfoRequest(long godId, long gameId) {
        // godId and gameId go to the service unchanged and in that order.
        return mService.getGodSkillGameInfo(godId,gameId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void handleGodSkillGameInfoSuccess(GodGameSillDetailActivity activity, SkillGameBean result) throws Exception {
        activity.putGodUserSkillInfo(result, "");
    }

    /**
     * On failure putGodUserSkillInfo receives null and the derived reason.
     */
    public static void handleGodSkillGameInfoError(GodGameSillDetailActivity activity, Throwable throwable) throws Exception {
        RetrofitException exception = (RetrofitException) throwable;
        String reason = exception.getMessage();
        if (exception.getErrorModel() != null && exception.getErrorModel().getError() != null) {
            reason = ErrorMessages.errorReason(exception);
        }
        activity.putGodUserSkillInfo(null, reason);
    }

    /**
     * Id 1029 keys the skill-info request for one god and game pair.
     */
    public void getGodSkillGameInfo(long godId, long gameId) {
        stop(1029);
        restartableFirst(1029,
                () -> createGodSkillGameInfoRequest(godId, gameId)
                , GodGameSkillDetailPresenter::handleGodSkillGameInfoSuccess,
                GodGameSkillDetailPresenter::handleGodSkillGameInfoError);
        start(1029);
    }

    //获取评价列表
    public Observable createEvaluatesRequest(long godId, long gameId) {
        return mService.getEvaluates(godId,gameId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void handleEvaluatesSuccess(GodGameSillDetailActivity activity, EvaluatesBean result) throws Exception {
        activity.putEvaluates(result, "");
    }

    public static void handleEvaluatesError(GodGameSillDetailActivity activity, Throwable throwable) throws Exception {
        RetrofitException exception = (RetrofitException) throwable;
        String reason = exception.getMessage();
        if (exception.getErrorModel() != null && exception.getErrorModel().getError() != null) {
            reason = ErrorMessages.errorReason(exception);
        }
        activity.putEvaluates(null, reason);
    }


    /**
     * firstId and secondId are forwarded as godId and gameId, in that order; id 1045 keys this
     * request.
     */
    public void getEvaluates(long firstId, long secondId) {
        stop(1045);
        restartableFirst(1045,
                () -> createEvaluatesRequest(firstId, secondId)
                , GodGameSkillDetailPresenter::handleEvaluatesSuccess,
                GodGameSkillDetailPresenter::handleEvaluatesError);
        start(1045);
    }



    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The only place mService is assigned; createVideoService supplies the AppService that
        // every factory here uses.
        mService = ApiService.createVideoService();
    }
}
