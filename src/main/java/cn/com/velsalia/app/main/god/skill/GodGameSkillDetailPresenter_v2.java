/*
 * Issues the network calls for a god skill detail screen bound to GodGameSillDetailActivity_V2.
 * The calls cover skill tags, user info for follow status, follow and unfollow, certified skill
 * info for one game, and the evaluation list. Each public action uses one integer id to stop,
 * register and start a restartable request. Its factory builds an observable on the IO scheduler
 * and delivers on the main thread. Static success and error handlers forward results to the
 * activity. Success passes the result with an empty reason. Failure passes null, or false, with a
 * reason derived from the RetrofitException.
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
 * 超哥技能详情页（新版）的 Presenter
 */

public class GodGameSkillDetailPresenter_v2 extends BaseEventFragment<GodGameSillDetailActivity_V2> {

    /**
     * Set only in onCreate; the factories read it when invoked, so requests depend on onCreate
     * having run first.
     */
    private AppService mService;


    /**
     * The unfollow call pairs the signed-in user's id, fetched from UserUtils when the observable
     * is built, with the target userId.
     */
    public Observable createCancelFollowUserRequest(long userId) {
        return mService.cancelFollowUser(UserUtils.getCurUserId(),userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * Success ignores the APIResult body and reports true with an empty reason.
     */
    public static void handleCancelFollowUserSuccess(GodGameSillDetailActivity_V2 activity, APIResult result) throws Exception {
        activity.cancelFollowUserResult(true, "");
    }

    /**
     * The throwable is cast to RetrofitException. Its message is the fallback reason, and
     * ErrorMessages.errorReason replaces it only when the error model and its error are both
     * non-null.
     */
    public static void handleCancelFollowUserError(GodGameSillDetailActivity_V2 activity, Throwable throwable) throws Exception {
        RetrofitException exception = (RetrofitException) throwable;
        String reason = exception.getMessage();
        if (exception.getErrorModel() != null && exception.getErrorModel().getError() != null) {
            reason = ErrorMessages.errorReason(exception);
        }
        activity.cancelFollowUserResult(false, reason);
    }


    /**
     * Id 1032 keys stop, restartableFirst and start for unfollow, in that order. The lambda keeps
     * userId until the base class calls the factory.
     */
    public void cancelFollowUser(long userId) {
        stop(1032);
        restartableFirst(1032,
                () -> createCancelFollowUserRequest(userId)
                , GodGameSkillDetailPresenter_v2::handleCancelFollowUserSuccess,
                GodGameSkillDetailPresenter_v2::handleCancelFollowUserError);
        start(1032);
    }


    /**
     * The long id is converted to its decimal string, so 42 becomes "42" on the request.
     */
    public Observable createGodSkillsRequest(long userId) {
        return mService.getGodSkills(String.valueOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * An empty reason marks success; the error handler passes null tags instead.
     */
    public static void handleGodSkillsSuccess(GodGameSillDetailActivity_V2 activity, GodSkills result) throws Exception {
        activity.putGodTags(result, "");
    }

    /**
     * Same reason derivation as every other error handler here, then putGodTags with null.
     */
    public static void handleGodSkillsError(GodGameSillDetailActivity_V2 activity, Throwable throwable) throws Exception {
        RetrofitException exception = (RetrofitException) throwable;
        String reason = exception.getMessage();
        if (exception.getErrorModel() != null && exception.getErrorModel().getError() != null) {
            reason = ErrorMessages.errorReason(exception);
        }
        activity.putGodTags(null, reason);
    }

    /**
     * Id 1025 keys the skill-tag request; a new factory capturing userId is registered on each
     * call.
     */
    public void getGodSkills(long userId) {
        stop(1025);
        restartableFirst(1025,
                () -> createGodSkillsRequest(userId)
                , GodGameSkillDetailPresenter_v2::handleGodSkillsSuccess,
                GodGameSkillDetailPresenter_v2::handleGodSkillsError);
        start(1025);
    }


    /**
     * getUserInfoById also takes the id as a string; its result feeds setUserFollowStatus.
     */
    public Observable createUserInfoRequest(long userId) {
        return mService.getUserInfoById(String.valueOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void handleUserInfoSuccess(GodGameSillDetailActivity_V2 activity, GetCurrentUserInfoResult result) throws Exception {
        activity.setUserFollowStatus(result, "");
    }

    /**
     * A failed lookup gives setUserFollowStatus a null result and the derived reason.
     */
    public static void handleUserInfoError(GodGameSillDetailActivity_V2 activity, Throwable throwable) throws Exception {
        RetrofitException exception = (RetrofitException) throwable;
        String reason = exception.getMessage();
        if (exception.getErrorModel() != null && exception.getErrorModel().getError() != null) {
            reason = ErrorMessages.errorReason(exception);
        }
        activity.setUserFollowStatus(null, reason);
    }

    /**
     * Id 1030 keys the user-info lookup.
     */
    public void getUserInfoById(long userId) {
        stop(1030);
        restartableFirst(1030,
                () -> createUserInfoRequest(userId)
                , GodGameSkillDetailPresenter_v2::handleUserInfoSuccess, GodGameSkillDetailPresenter_v2::handleUserInfoError);
        start(1030);
    }


    /**
     * The follow call carries the request body, the signed-in user's id and userSign after
     * EncodingUtils.encode.
     */
    public Observable createFollowUserRequest(ReqFollowUser reqFollowUser, String userSign) {
        return mService.postFollowUser(reqFollowUser,UserUtils.getCurUserId(), EncodingUtils.encode(userSign))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void handleFollowUserSuccess(GodGameSillDetailActivity_V2 activity, APIResult result) throws Exception {
        activity.followUserResult(true, "");
    }

    /**
     * A failed follow reports false with the derived reason.
     */
    public static void handleFollowUserError(GodGameSillDetailActivity_V2 activity, Throwable throwable) throws Exception {
        RetrofitException exception = (RetrofitException) throwable;
        String reason = exception.getMessage();
        if (exception.getErrorModel() != null && exception.getErrorModel().getError() != null) {
            reason = ErrorMessages.errorReason(exception);
        }
        activity.followUserResult(false, reason);
    }


    /**
     * Id 1031 keys the follow request; reqFollowUser and userSign are captured for the deferred
     * factory.
     */
    public void postFollowUser(ReqFollowUser reqFollowUser,String userSign) {
        stop(1031);
        restartableFirst(1031,
                () -> createFollowUserRequest(reqFollowUser, userSign)
                , GodGameSkillDetailPresenter_v2::handleFollowUserSuccess, GodGameSkillDetailPresenter_v2::handleFollowUserError);
        start(1031);
    }


    //查某個下超哥擅長的游戲的認證技能
    public Observable createGodSkillGameInfoRequest(long godId, long gameId) {
        // Both ids are passed as longs, godId first, without conversion.
        return mService.getGodSkillGameInfo(godId,gameId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void handleGodSkillGameInfoSuccess(GodGameSillDetailActivity_V2 activity, SkillGameBean result) throws Exception {
        activity.putGodUserSkillInfo(result, "");
    }

    /**
     * On failure putGodUserSkillInfo gets null and the derived reason.
     */
    public static void handleGodSkillGameInfoError(GodGameSillDetailActivity_V2 activity, Throwable throwable) throws Exception {
        RetrofitException exception = (RetrofitException) throwable;
        String reason = exception.getMessage();
        if (exception.getErrorModel() != null && exception.getErrorModel().getError() != null) {
            reason = ErrorMessages.errorReason(exception);
        }
        activity.putGodUserSkillInfo(null, reason);
    }

    /**
     * Id 1029 keys the certified-skill request for the given god and game.
     */
    public void getGodSkillGameInfo(long godId, long gameId) {
        stop(1029);
        restartableFirst(1029,
                () -> createGodSkillGameInfoRequest(godId, gameId)
                , GodGameSkillDetailPresenter_v2::handleGodSkillGameInfoSuccess,
                GodGameSkillDetailPresenter_v2::handleGodSkillGameInfoError);
        start(1029);
    }

    //獲取評價列表
    public Observable createEvaluatesRequest(long godId, long gameId) {
        // The evaluation query uses the same god and game id pair as the skill-info query.
        return mService.getEvaluates(godId,gameId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void handleEvaluatesSuccess(GodGameSillDetailActivity_V2 activity, EvaluatesBean result) throws Exception {
        activity.putEvaluates(result, "");
    }

    /**
     * A failed evaluation fetch hands null and the reason to putEvaluates.
     */
    public static void handleEvaluatesError(GodGameSillDetailActivity_V2 activity, Throwable throwable) throws Exception {
        RetrofitException exception = (RetrofitException) throwable;
        String reason = exception.getMessage();
        if (exception.getErrorModel() != null && exception.getErrorModel().getError() != null) {
            reason = ErrorMessages.errorReason(exception);
        }
        activity.putEvaluates(null, reason);
    }


    /**
     * firstId is sent as godId and secondId as gameId; id 1045 keys this request.
     */
    public void getEvaluates(long firstId, long secondId) {
        stop(1045);
        restartableFirst(1045,
                () -> createEvaluatesRequest(firstId, secondId)
                , GodGameSkillDetailPresenter_v2::handleEvaluatesSuccess,
                GodGameSkillDetailPresenter_v2::handleEvaluatesError);
        start(1045);
    }



    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The only assignment of mService, made after the base onCreate; createVideoService
        // returns the AppService every factory here calls.
        mService = ApiService.createVideoService();
    }
}
