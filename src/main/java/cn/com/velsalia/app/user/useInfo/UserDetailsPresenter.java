/*
 * Runs the user details screen's network requests and returns each outcome to UserDetailsActivity
 * through static callbacks. onCreate builds the service and forwards EventGodGameInfoChange events
 * to the activity. Each public request method calls stop, restartableFirst and start on its own
 * request id, passing a factory for the request Observable and a static success and failure pair.
 * Requests run on Schedulers.io and are observed on the main scheduler. Success hands the activity
 * data with an empty message, while failure hands it null data (or false) with an error text.
 */
package cn.com.velsalia.app.user.useInfo;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.ReqFollowUser;
import cn.com.velsalia.app.http.bean.event.EventGodGameInfoChange;
import cn.com.velsalia.app.http.bean.god.GodSkills;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;
import com.fz.lic.baselibrary.utils.EncodingUtils;

import app.presenter.ErrorMessages;
import io.reactivex.functions.BiConsumer;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public class UserDetailsPresenter extends BaseEventFragment<UserDetailsActivity> {
    /**
     * Keys for the four restartable requests; they must stay distinct so stop and start on one id
     * never touch another request.
     */
    private static final int RESTARTABLE_REQUEST_TYPE_GET_GOD_SKILLS = 1025;
    private static final int RESTARTABLE_REQUEST_TYPE_GET_USER_INFO_BY_ID = 1013;


    private static final int RESTARTABLE_REQUEST_TYPE_POST_FOLLOW_USER = 1031;
    private static final int RESTARTABLE_REQUEST_TYPE_CANCEL_FOLLOW_USER = 1032;

    /**
     * Created in onCreate and read by every request factory, so no request method may run before
     * onCreate.
     */
    private AppService mService;

    public void test() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mService = ApiService.createVideoService();

        // The handler receives the bound activity as its first argument, so the event is passed
        // straight to getGoldChange without holding a view reference here.
        registerEvent(EventGodGameInfoChange.class, new BiConsumer<UserDetailsActivity, EventGodGameInfoChange>() {
            @Override
            public void accept(UserDetailsActivity target, EventGodGameInfoChange eventGodGameInfoChange) throws Exception {
                target.getGoldChange(eventGodGameInfoChange);
            }
        });
    }


    public void getGodSkills(long userId) {
        // stop comes before restartableFirst and start on the same id, so this sequence is
        // repeated on every call with the new userId captured in the factory.
        stop(RESTARTABLE_REQUEST_TYPE_GET_GOD_SKILLS);
        restartableFirst(RESTARTABLE_REQUEST_TYPE_GET_GOD_SKILLS, () -> godSkillsRequest(userId), UserDetailsPresenter::godSkillsSuccess, UserDetailsPresenter::godSkillsFailure);
        start(RESTARTABLE_REQUEST_TYPE_GET_GOD_SKILLS);
    }

    public Observable godSkillsRequest(long userId) {
        // The numeric id is sent as text, e.g. 42 becomes "42".
        return mService.getGodSkills(String.valueOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }


    /**
     * Static, so the callback depends only on the activity it is handed and never on presenter
     * state; the empty string marks success.
     */
    public static void godSkillsSuccess(UserDetailsActivity activity, GodSkills data) {
        activity.putGodTagsAndGame(data, "");
    }

    public static void godSkillsFailure(UserDetailsActivity activity, Throwable throwable) {
        // Expects every error on this stream to be a RetrofitException. The exception message is
        // the fallback, replaced by ErrorMessages.errorReason only when both the error model and
        // its error are present. For example, a response with no error model keeps e.getMessage().
        RetrofitException e = (RetrofitException) throwable;
        String msg = e.getMessage();
        if (e.getErrorModel() != null && e.getErrorModel().getError() != null) {
            msg = ErrorMessages.errorReason(e);
        }
        // Failure reuses the success entry point with null data, so the activity tells the two
        // cases apart by the null.
        activity.putGodTagsAndGame(null, msg);
    }


    /**
     * 通过用户id，获取用户信息
     */
    public void getUserInfoById(long userId) {
        stop(RESTARTABLE_REQUEST_TYPE_GET_USER_INFO_BY_ID);
        restartableFirst(RESTARTABLE_REQUEST_TYPE_GET_USER_INFO_BY_ID, () -> userInfoRequest(userId), UserDetailsPresenter::userInfoSuccess, UserDetailsPresenter::userInfoFailure);
        start(RESTARTABLE_REQUEST_TYPE_GET_USER_INFO_BY_ID);
    }


    public Observable userInfoRequest(long userId) {
        return mService.getUserInfoById(String.valueOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }


    /**
     * The user info result is passed through as is, with an empty message marking success.
     */
    public static void userInfoSuccess(UserDetailsActivity activity, GetCurrentUserInfoResult data) {
        activity.putUserInfo(data, "");
    }

    public static void userInfoFailure(UserDetailsActivity activity, Throwable throwable) {
        RetrofitException e = (RetrofitException) throwable;
        String msg = e.getMessage();
        if (e.getErrorModel() != null && e.getErrorModel().getError() != null) {
            msg = ErrorMessages.errorReason(e);
        }
        // Null data plus the resolved message signals failure to putUserInfo.
        activity.putUserInfo(null, msg);
    }



    /**
     * 关注
     */
    public void postFollowUser(ReqFollowUser reqFollowUser, String traceId) {
        stop(RESTARTABLE_REQUEST_TYPE_POST_FOLLOW_USER);
        restartableFirst(RESTARTABLE_REQUEST_TYPE_POST_FOLLOW_USER, () -> postFollowUserRequest(reqFollowUser, traceId), UserDetailsPresenter::postFollowUserSuccess, UserDetailsPresenter::postFollowUserFailure);
        start(RESTARTABLE_REQUEST_TYPE_POST_FOLLOW_USER);
    }


    public Observable postFollowUserRequest(ReqFollowUser reqFollowUser, String traceId) {
        // The follow request carries the current user's id from UserUtils, and the trace id is
        // passed through EncodingUtils.encode before sending.
        return mService.postFollowUser(reqFollowUser, UserUtils.getCurUserId(), EncodingUtils.encode(traceId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * The response body is not read; any successful emission counts as a completed follow.
     */
    public static void postFollowUserSuccess(UserDetailsActivity activity, APIResult result) {
        activity.followUserResult(true, "");
    }

    public static void postFollowUserFailure(UserDetailsActivity activity, Throwable throwable) {
        RetrofitException e = (RetrofitException) throwable;
        String msg = e.getMessage();
        if (e.getErrorModel() != null && e.getErrorModel().getError() != null) {
            msg = ErrorMessages.errorReason(e);
        }
        // Reports false together with the resolved error text to the same callback used for
        // success.
        activity.followUserResult(false, msg);
    }


    /**
     * 取消关注
     */
    public void cancelFollowUser(long fameUserId) {
        // Uses its own id, so a pending follow request is not stopped by an unfollow.
        stop(RESTARTABLE_REQUEST_TYPE_CANCEL_FOLLOW_USER);
        restartableFirst(RESTARTABLE_REQUEST_TYPE_CANCEL_FOLLOW_USER, () -> cancelFollowUserRequest(fameUserId), UserDetailsPresenter::cancelFollowUserSuccess, UserDetailsPresenter::cancelFollowUserFailure);
        start(RESTARTABLE_REQUEST_TYPE_CANCEL_FOLLOW_USER);
    }

    public Observable cancelFollowUserRequest(long fameUserId) {
        // Pairs the current user's id with the id of the user to unfollow.
        return mService.cancelFollowUser(UserUtils.getCurUserId(), fameUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void cancelFollowUserSuccess(UserDetailsActivity activity, APIResult result) {
        activity.cancelFollowUserResult(true, "");
    }

    public static void cancelFollowUserFailure(UserDetailsActivity activity, Throwable throwable) {
        RetrofitException e = (RetrofitException) throwable;
        String msg = e.getMessage();
        if (e.getErrorModel() != null && e.getErrorModel().getError() != null) {
            msg = ErrorMessages.errorReason(e);
        }
        // Same message resolution as the other failure handlers, reported through
        // cancelFollowUserResult with false.
        activity.cancelFollowUserResult(false, msg);
    }


}
