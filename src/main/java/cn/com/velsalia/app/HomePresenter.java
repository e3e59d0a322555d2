/*
 * Runs HomeActivity's two start-up checks against the server, the app version and today's sign-in,
 * as restartable requests keyed by fixed ids. Each public method stops any earlier request under
 * its id, registers a factory that builds the call on the io scheduler and delivers on the main
 * thread, and starts it. The outcome reaches the static success and error handlers, which reduce
 * it to a bean or null and call back into the activity.
 */
package cn.com.velsalia.app;

import android.os.Bundle;

import app.async.RetrofitErrorLogger;
import app.presenter.ErrorMessages;
import app.presenter.PresenterCallbacks;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.UserSignBean;
import cn.com.velsalia.app.http.bean.VersionBean;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for HomeActivity: the version check and today's sign-in check. Results reach the
 * static handlers below through PresenterCallbacks.
 */
public class HomePresenter extends BaseEventFragment<HomeActivity> {

    /**
     * Distinct ids tie each restartable request to its own factory and callbacks.
     */
    private static final int CHECK_VERSION = 1090;
    private static final int CHECK_USER_SIGN = 1091;

    private AppService mService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factories read this field only when they run, so the checks must start after
        // onCreate.
        mService = ApiService.createVideoService();
    }

    /**
     * 检查版本更新
     */
    public void checkVersion() {
        // Stopping the id first drops any check still in flight before its factory is registered
        // again.
        stop(CHECK_VERSION);
        restartableFirst(CHECK_VERSION,
                () -> mService.getVersion()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                PresenterCallbacks.HomeVersion,
                PresenterCallbacks.HomeVersionError);
        start(CHECK_VERSION);
    }

    /**
     * 检查今日是否签到
     */
    public void checkUserSign() {
        stop(CHECK_USER_SIGN);
        // The current user id is read when the factory builds the request, not when checkUserSign
        // is called.
        restartableFirst(CHECK_USER_SIGN,
                () -> mService.checkUserSign(UserUtils.getCurUserId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                PresenterCallbacks.HomeResult,
                PresenterCallbacks.HomeError);
        start(CHECK_USER_SIGN);
    }

    public static void checkVersionSuccess(HomeActivity target, VersionBean versionBean) {
        // A null response still reaches the activity, as a null bean with an empty message.
        target.checkVersionResult(versionBean == null ? null : versionBean.getData(), "");
    }

    /**
     * A failed check still goes on to the next start-up dialog, with a null bean.
     */
    public static void checkVersionError(HomeActivity target, Throwable throwable) {
        target.checkVersionResult(null, reason(throwable));
    }

    public static void checkUserSignSuccess(HomeActivity target, APIResult apiResult) {
        target.checkUserSignResult(apiResult == null ? null : (UserSignBean) apiResult.getData());
    }

    public static void checkUserSignError(HomeActivity target, Throwable throwable) {
        // The reason is computed only so a server error gets logged; the activity receives just
        // null.
        reason(throwable);
        target.checkUserSignResult(null);
    }

    private static String reason(Throwable throwable) {
        // Non-Retrofit failures yield their own message, which may be null.
        if (!(throwable instanceof RetrofitException)) {
            return throwable.getMessage();
        }
        RetrofitException ex = (RetrofitException) throwable;
        // Only a server error body that carries an error is logged and mapped to a readable
        // reason; otherwise the exception's message is used.
        if (ex.getErrorModel() != null && ex.getErrorModel().getError() != null) {
            RetrofitErrorLogger.logReason(ex);
            return ErrorMessages.errorReason(ex);
        }
        return ex.getMessage();
    }
}
