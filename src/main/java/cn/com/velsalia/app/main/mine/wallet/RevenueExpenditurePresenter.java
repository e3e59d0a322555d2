/*
 * Loads one page of the current user's gold log for RevenueExpenditureRecordsActivity and returns
 * the result to it. getGoldLogs is the entry point: it registers a restartable under one id whose
 * factory is createGoldLogsRequest and whose two callbacks both end in the activity's
 * getDataResult. The page number travels through as the request code. mService is set in onCreate,
 * so a request needs onCreate to have run first.
 */
package cn.com.velsalia.app.main.mine.wallet;

import app.async.RetrofitErrorLogger;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.gold.log.GoldLogsBean;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public class RevenueExpenditurePresenter extends BaseEventFragment<RevenueExpenditureRecordsActivity> {
    /**
     * Id under which the gold log request is stopped, registered and started on every getGoldLogs
     * call.
     */
    private static final int REVENUE_EXPENDITURE = 1048;
    private AppService mService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mService = ApiService.createVideoService();
    }

    /**
     * Asks for 20 entries of the given page for the id from UserUtils.getCurUserId. The call is
     * subscribed on the io scheduler and observed on the scheduler from
     * AndroidSchedulers.getMainScheduler.
     */
    public Observable<GoldLogsBean> createGoldLogsRequest(int page) {
        return mService.getGoldLogs(UserUtils.getCurUserId(), page, 20)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
    }

    private static void handleGoldLogsSuccessBody(int requestCode, RevenueExpenditureRecordsActivity activity, GoldLogsBean goldLogsBean) throws Exception {
        activity.getDataResult(goldLogsBean, requestCode);
    }

    /**
     * A failure still calls getDataResult with null, so the activity finishes its refresh or
     * load-more state, marked failed. The throwable must be a RetrofitException, or the cast
     * throws.
     */
    private static void handleGoldLogsErrorBody(int requestCode, RevenueExpenditureRecordsActivity activity, Throwable throwable) throws Exception {
        RetrofitException exception = (RetrofitException) throwable;
        if (exception.getErrorModel() != null) {
            if (exception.getErrorModel().getError() != null)
                RetrofitErrorLogger.logReason(exception);
        }
        activity.getDataResult(null, requestCode);
    }

    public void getGoldLogs(int requestCode) {
        // requestCode is captured by all three lambdas, so both callbacks hand the activity the
        // page that was asked for. Each call stops the id, registers it again with the new page
        // and then starts it.
        stop(REVENUE_EXPENDITURE);

        restartableFirst(REVENUE_EXPENDITURE, () -> createGoldLogsRequest(requestCode),
                (activity, goldLogsBean) -> handleGoldLogsSuccessBody(requestCode, activity, goldLogsBean),
                (activity, throwable) -> handleGoldLogsErrorBody(requestCode, activity, throwable));

        start(REVENUE_EXPENDITURE);
    }
}
