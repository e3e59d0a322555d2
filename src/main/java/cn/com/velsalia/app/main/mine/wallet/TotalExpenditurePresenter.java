/*
 * Loads one page of the current user's gold log for TotalExpenditureRecordsActivity. getGoldLogs
 * stops, registers and starts a restartable whose factory is createGoldLogsRequest. Both callbacks
 * pass the page number back as the request code to the activity's getDataResult, with a null bean
 * on failure. mService is created in onCreate, which must run before any request.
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

public class TotalExpenditurePresenter extends BaseEventFragment<TotalExpenditureRecordsActivity> {
    /**
     * Id used for the stop, register and start steps of each getGoldLogs call.
     */
    private static final int TOTAL_EXPENDITURE = 1048;
    private AppService mService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mService = ApiService.createVideoService();
    }

    public Observable<GoldLogsBean> createGoldLogsRequest(int page) {
        // Requests 20 entries of the given page for the current user. The call is subscribed on
        // the io scheduler and observed on the scheduler from AndroidSchedulers.getMainScheduler.
        return mService.getGoldLogs(UserUtils.getCurUserId(), page, 20)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
    }

    private static void handleGoldLogsSuccessBody(int requestCode, TotalExpenditureRecordsActivity activity, GoldLogsBean goldLogsBean) throws Exception {
        activity.getDataResult(goldLogsBean, requestCode);
    }

    private static void handleGoldLogsErrorBody(int requestCode, TotalExpenditureRecordsActivity activity, Throwable throwable) throws Exception {
        // The cast requires a RetrofitException. The reason is logged only when both the error
        // model and its error are non-null.
        RetrofitException exception = (RetrofitException) throwable;
        if (exception.getErrorModel() != null) {
            if (exception.getErrorModel().getError() != null)
                RetrofitErrorLogger.logReason(exception);
        }
        // A null bean reaches the activity even after a failure, so its refresh or load-more state
        // can close as failed.
        activity.getDataResult(null, requestCode);
    }

    public void getGoldLogs(int requestCode) {
        // All three lambdas capture requestCode, which is the page number the activity later
        // matches on.
        stop(TOTAL_EXPENDITURE);

        restartableFirst(TOTAL_EXPENDITURE, () -> createGoldLogsRequest(requestCode),
                (activity, goldLogsBean) -> handleGoldLogsSuccessBody(requestCode, activity, goldLogsBean),
                (activity, throwable) -> handleGoldLogsErrorBody(requestCode, activity, throwable));

        start(TOTAL_EXPENDITURE);
    }
}
