/*
 * Fetches pages of the current user's gold coin logs for RevenueFragment from either the balance
 * or the income service method, 20 records per page. getGoldLogs and getIncomeGoldLogs each call
 * stop, restartableFirst and start under id 1089, registering a factory for the service call and
 * callbacks that receive the fragment. Each result or error goes to getLogsResult with the page
 * that was asked for, so the fragment can tell a first page from a later one.
 */
package cn.com.velsalia.app.main.mine.wallet.revenue;

import android.os.Bundle;

import app.async.RetrofitErrorLogger;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.gold.log.GoldLogsBean;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public class RevenueFragmentPresenter extends BaseEventFragment<RevenueFragment> {
    private AppService mService;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        mService = ApiService.createVideoService();
    }

    /**
     * Fetches income logs; type is TYPE_ADD or TYPE_MINUS from RevenueFragment. It uses the same
     * id 1089 as getGoldLogs, so both go through one stop, restartableFirst and start slot.
     */
    public void getIncomeGoldLogs(int type, int page) {
        int DETAIL_FROM_API = 1089;
        stop(DETAIL_FROM_API);
        // The callbacks capture page, so the reply carries the page of this request even if
        // curPage has moved since.
        restartableFirst(DETAIL_FROM_API,
                () -> requestIncomeGoldLogs(this, type, page),
                (fragment, data) -> onIncomeGoldLogsResult(page, fragment, data),
                (fragment, throwable) -> onIncomeGoldLogsError(page, fragment, throwable)
        );
        start(DETAIL_FROM_API);
    }

    private Observable<APIResult<GoldLogsBean>> buildIncomeGoldLogsObservable(int type, int page) {
        // Runs on an io thread and delivers on the main thread, where the fragment's views are
        // touched.
        return mService.getIncomeGoldLogs(UserUtils.getCurUserId(), type, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public void getGoldLogs(int type, int page) {
        int DETAIL_FROM_API = 1089;
        stop(DETAIL_FROM_API);
        restartableFirst(DETAIL_FROM_API,
                () -> requestGoldLogs(this, type, page),
                (fragment, data) -> onGoldLogsResult(page, fragment, data),
                (fragment, throwable) -> onGoldLogsError(page, fragment, throwable)
        );
        start(DETAIL_FROM_API);
    }

    private Observable<APIResult<GoldLogsBean>> buildGoldLogsObservable(int type, int page) {
        // Same arguments as the income call, sent to the balance log service method.
        return mService.getBalanceGoldLogs(UserUtils.getCurUserId(), type, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * Lets the throwing handler run from a callback that declares no checked exception, passing
     * any exception on unchanged through rethrow.
     */
    private static void onGoldLogsError(int page, RevenueFragment revenueFragment, Throwable throwable) {
        try {
            handleGoldLogsError(page, revenueFragment, throwable);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static void handleGoldLogsError(int page, RevenueFragment revenueFragment, Throwable throwable) throws Exception {
        // Expects a RetrofitException. The reason is logged only when an error model with a
        // non-null error is present.
        RetrofitException retrofitException = (RetrofitException) throwable;
        if (retrofitException.getErrorModel() != null && retrofitException.getErrorModel().getError() != null) {
            RetrofitErrorLogger.logReason((RetrofitException) throwable);
        }
        // A failure is reported as null data. getLogsResult then shows page 1 as empty and marks
        // a later page's load more failed.
        revenueFragment.getLogsResult(null, page);
    }

    private static void onGoldLogsResult(int page, RevenueFragment revenueFragment, APIResult<GoldLogsBean> videoListBeanAPIResult) {
        try {
            handleGoldLogsResult(page, revenueFragment, videoListBeanAPIResult);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static void handleGoldLogsResult(int page, RevenueFragment revenueFragment, APIResult<GoldLogsBean> videoListBeanAPIResult) throws Exception {
        // Passes the response's data as is; getLogsResult handles null data like a failed request.
        revenueFragment.getLogsResult(videoListBeanAPIResult.getData(), page);
    }

    private static void onIncomeGoldLogsError(int page, RevenueFragment revenueFragment, Throwable throwable) {
        try {
            handleIncomeGoldLogsError(page, revenueFragment, throwable);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static void handleIncomeGoldLogsError(int page, RevenueFragment revenueFragment, Throwable throwable) throws Exception {
        RetrofitException retrofitException = (RetrofitException) throwable;
        if (retrofitException.getErrorModel() != null && retrofitException.getErrorModel().getError() != null) {
            RetrofitErrorLogger.logReason((RetrofitException) throwable);
        }
        revenueFragment.getLogsResult(null, page);
    }

    private static void onIncomeGoldLogsResult(int page, RevenueFragment revenueFragment, APIResult<GoldLogsBean> videoListBeanAPIResult) {
        try {
            handleIncomeGoldLogsResult(page, revenueFragment, videoListBeanAPIResult);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static void handleIncomeGoldLogsResult(int page, RevenueFragment revenueFragment, APIResult<GoldLogsBean> videoListBeanAPIResult) throws Exception {
        revenueFragment.getLogsResult(videoListBeanAPIResult.getData(), page);
    }

    /**
     * Each call asks the service again, so every run of the registered factory makes its own
     * request.
     */
    private static Observable<APIResult<GoldLogsBean>> requestGoldLogs(RevenueFragmentPresenter presenter, int type, int page) {
        return presenter.buildGoldLogsObservable(type, page);
    }

    private static Observable<APIResult<GoldLogsBean>> requestIncomeGoldLogs(RevenueFragmentPresenter presenter, int type, int page) {
        return presenter.buildIncomeGoldLogsObservable(type, page);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is not checked at run time, so the original throwable is thrown
        // unchanged. Because T is inferred as RuntimeException, callers need no throws clause.
        throw (T) thrown;
    }
}
