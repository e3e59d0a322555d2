/*
 * Runs the two network requests of DialogIntimacyFragment: another user's profile under id 1030
 * and the signed-in user's intimacy list under id 1076. Each public method stops any earlier
 * request under its id, registers a factory with result and error handlers, then starts it, so a
 * repeat call replaces a pending one. Requests run on the io scheduler and results arrive on the
 * main scheduler at static handlers that receive the fragment. Errors are logged when they carry
 * an error model and are then passed on as null or an empty list.
 */
package cn.com.velsalia.app.user.useInfo;

import app.async.RetrofitErrorLogger;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.intimacy.Intimacies;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public class DialogIntimacyPresenter extends BaseEventFragment<DialogIntimacyFragment> {

    private AppService mService;

    public void getUserInfoById(long uid) {
        stop(1030);
        restartableFirst(1030, () -> userInfoObservable(uid), DialogIntimacyPresenter::handleUserInfo, DialogIntimacyPresenter::handleUserInfoError);
        start(1030);
    }

    private Observable userInfoObservable(long uid) {
        // The service takes the uid as its decimal string form.
        return mService.getUserInfoById(String.valueOf(uid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * The result is passed through unchanged; the null check lives in the fragment.
     */
    public static void handleUserInfo(DialogIntimacyFragment fragment, GetCurrentUserInfoResult res) throws Exception {
        fragment.getUserInfoResult(res);
    }

    public static void handleUserInfoError(DialogIntimacyFragment fragment, Throwable throwable) throws Exception {
        // The cast assumes the error is a RetrofitException; any other throwable would throw
        // ClassCastException inside this handler.
        RetrofitException resolver = (RetrofitException) throwable;

        if (resolver.getErrorModel() != null && resolver.getErrorModel().getError() != null) RetrofitErrorLogger.logReason(resolver);

        // Null marks the failure; the fragment ignores it and leaves its views as they were.
        fragment.getUserInfoResult(null);
    }

    public void getUserIntimacies() {
        stop(1076);
        restartableFirst(1076, this::intimaciesObservable, DialogIntimacyPresenter::handleIntimacies, DialogIntimacyPresenter::handleIntimaciesError);
        start(1076);
    }

    public Observable intimaciesObservable() {
        // The list is always for the user signed in at call time, not the fragment's target; the
        // fragment calls this only when the two ids are equal.
        return mService.getUserIntimacies(UserUtils.getCurUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void handleIntimacies(DialogIntimacyFragment fragment, APIResult result) throws Exception {
        // The data is cast to Intimacies; another payload type throws ClassCastException.
        Intimacies intimacies = (Intimacies) result.getData();
        fragment.getListResult(intimacies.getIntimacies());
    }

    public static void handleIntimaciesError(DialogIntimacyFragment fragment, Throwable throwable) throws Exception {
        RetrofitException resolver = (RetrofitException) throwable;

        if (resolver.getErrorModel() != null && resolver.getErrorModel().getError() != null) RetrofitErrorLogger.logReason(resolver);

        // An empty list makes the fragment hide the list and show its empty message.
        fragment.getListResult(new ArrayList<>());
    }


    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // mService is assigned only here, so both requests can run only after onCreate.
        mService = ApiService.createVideoService();
    }
}
