/*
 * Loads pages of the current user's income history and hands each page to NewIncomeHistoryFragment
 * through getDateResult(data, page). getAllPayHistory and getPayHistory each call stop,
 * restartableFirst and start under id 1089, registering a factory that builds the service call, a
 * result callback and an error callback. Both paths use the same id, so they go through one
 * request slot. Every outcome ends in getDateResult, with the page that was asked for: the
 * response's data on success and null on error.
 */
package cn.com.velsalia.app.main.mine.wallet.income.history;

import android.os.Bundle;

import app.async.RetrofitErrorLogger;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.income.NewIncomeHistoryBean;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public class NewIncomeHistoryFragmentPresenter extends BaseEventFragment<NewIncomeHistoryFragment> {
    private AppService mService;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        mService = ApiService.createVideoService();
    }


    /**
     * Requests unfiltered history. stop runs before restartableFirst so that the id is free when
     * the new factory and callbacks are registered; they capture this call's page. start then runs
     * the request.
     */
    public void getAllPayHistory(int page) {
        int ALL_PAY_HISTORY = 1089;
        stop(ALL_PAY_HISTORY);
        restartableFirst(ALL_PAY_HISTORY,
                () -> requestAllPayHistory(this, page),
                (fragment, data) -> onAllPayHistoryResult(page, fragment, data),
                (fragment, throwable) -> onAllPayHistoryError(page, fragment, throwable));
        start(ALL_PAY_HISTORY);

    }

    /**
     * The request is for 20 records per page. It runs on Schedulers.io(), and results are delivered on
     * AndroidSchedulers.getMainScheduler().
     */
    private Observable<APIResult<NewIncomeHistoryBean>> buildAllPayHistoryObservable(int page) {
        return mService.getNewIncomeHistory(UserUtils.getCurUserId(), page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * Runs the throwing handler and passes any exception on unchanged through rethrow, so the
     * wrapper itself declares no checked exception.
     */
    private static void onAllPayHistoryError(
            int page, NewIncomeHistoryFragment newIncomeFragment, Throwable throwable) {
        try {
            handleAllPayHistoryError(page, newIncomeFragment, throwable);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static void handleAllPayHistoryError(
            int page, NewIncomeHistoryFragment newIncomeFragment, Throwable throwable) throws Exception {
        // The error is expected to be a RetrofitException. Its reason is logged only when it
        // carries an error model with a non-null error.
        RetrofitException retrofitException = (RetrofitException) throwable;
        if (retrofitException.getErrorModel() != null
                && retrofitException.getErrorModel().getError() != null) {
            RetrofitErrorLogger.logReason((RetrofitException) throwable);
        }
        // Null data with the failed page tells the fragment the request failed. It is sent whether
        // or not anything was logged.
        newIncomeFragment.getDateResult(null, page);
    }

    private static void onAllPayHistoryResult(
            int page,
            NewIncomeHistoryFragment newIncomeFragment,
            APIResult<NewIncomeHistoryBean> videoListBeanAPIResult) {
        try {
            handleAllPayHistoryResult(page, newIncomeFragment, videoListBeanAPIResult);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static void handleAllPayHistoryResult(
            int page,
            NewIncomeHistoryFragment newIncomeFragment,
            APIResult<NewIncomeHistoryBean> videoListBeanAPIResult) throws Exception {
        // Passes the response's data unchanged, so a null data field reaches the fragment in the
        // same form as an error.
        newIncomeFragment.getDateResult(videoListBeanAPIResult.getData(), page);
    }

    /**
     * Each call asks the service again, so every run of the registered factory makes its own
     * request.
     */
    public static Observable<APIResult<NewIncomeHistoryBean>> requestAllPayHistory(NewIncomeHistoryFragmentPresenter presenter, int page) {
        return presenter.buildAllPayHistoryObservable(page);
    }

    /**
     * Same flow as getAllPayHistory, but the service overload also gets payType. It shares id 1089
     * with getAllPayHistory, so the two go through the same stop, restartableFirst and start slot.
     */
    public void getPayHistory(String payType,int page) {
        int HISTORY_DATA = 1089;
        stop(HISTORY_DATA);
        restartableFirst(HISTORY_DATA,
                () -> requestPayHistory(this, payType ,page),
                (fragment, data) -> onPayHistoryResult(page, fragment, data),
                (fragment, throwable) -> onPayHistoryError(page, fragment, throwable));
        start(HISTORY_DATA);
    }

    private Observable<APIResult<NewIncomeHistoryBean>> buildPayHistoryObservable(String payType,int page) {
        // Same page size of 20 and same threads as buildAllPayHistoryObservable. In this overload
        // payType comes before page.
        return mService.getNewIncomeHistory(UserUtils.getCurUserId(),payType,page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    private static void onPayHistoryError(
            int page, NewIncomeHistoryFragment newIncomeFragment, Throwable throwable) {
        try {
            handlePayHistoryError(page, newIncomeFragment, throwable);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static void handlePayHistoryError(
            int page, NewIncomeHistoryFragment newIncomeFragment, Throwable throwable) throws Exception {
        RetrofitException retrofitException = (RetrofitException) throwable;
        if (retrofitException.getErrorModel() != null
                && retrofitException.getErrorModel().getError() != null) {
            RetrofitErrorLogger.logReason((RetrofitException) throwable);
        }
        newIncomeFragment.getDateResult(null, page);
    }

    private static void onPayHistoryResult(
            int page,
            NewIncomeHistoryFragment newIncomeFragment,
            APIResult<NewIncomeHistoryBean> videoListBeanAPIResult) {
        try {
            handlePayHistoryResult(page, newIncomeFragment, videoListBeanAPIResult);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static void handlePayHistoryResult(
            int page,
            NewIncomeHistoryFragment newIncomeFragment,
            APIResult<NewIncomeHistoryBean> videoListBeanAPIResult) throws Exception {
        newIncomeFragment.getDateResult(videoListBeanAPIResult.getData(), page);
    }

    public static Observable<APIResult<NewIncomeHistoryBean>> requestPayHistory(NewIncomeHistoryFragmentPresenter presenter, String payType , int page) {
        return presenter.buildPayHistoryObservable(payType ,page);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so the compiler accepts any
        // throwable. The cast is not checked at run time, so the original exception is thrown as
        // is. The RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
