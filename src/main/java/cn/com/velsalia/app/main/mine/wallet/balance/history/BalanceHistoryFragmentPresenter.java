/*
 * Loads recharge records one page at a time, either all of them or only those of one type, and
 * hands each page to the fragment. Each loader first stops its pending request. It then registers
 * a restartable request under its id, which runs the network call on the IO scheduler and delivers
 * the result on the main thread, and then starts it. Success and failure both end in getDateResult
 * with the same page number; on failure the data passed is null.
 */
package cn.com.velsalia.app.main.mine.wallet.balance.history;

import android.os.Bundle;

import app.async.RetrofitErrorLogger;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.pay.PayHistoryBean;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;

import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public class BalanceHistoryFragmentPresenter extends BaseEventFragment<BalanceHistoryFragment> {

    private static final int REQUEST_PAY_HISTORY = 1089;
    private static final int REQUEST_PAY_HISTORY_TYPE = 1089;
    private AppService mService;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The service is created here, so the loaders must only be called after onCreate; before
        // that mService is still null.
        mService = ApiService.createVideoService();
    }

    //获取所有充值记录
    public void getAllPayHistory(int page) {
        // Stopping first drops any request still running under this id before the new page's
        // factory replaces it.
        stop(REQUEST_PAY_HISTORY);
        restartableFirst(REQUEST_PAY_HISTORY,
                () -> mService.getPayHistory(UserUtils.getCurUserId(), page, 20)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.getMainScheduler()),
                (v, apiResult) -> {
                    v.getDateResult((PayHistoryBean) apiResult.getData(), page);
                },
                (v, throwable) -> {
                    // The reason is logged only when both the error model and its error are
                    // present. The fragment is still called, with null data, so it learns that
                    // this page failed.
                    final RetrofitException exception = (RetrofitException) throwable;
                    if (null != exception.getErrorModel() && null != exception.getErrorModel().getError()) {
                        RetrofitErrorLogger.logReason(exception);
                    }
                    v.getDateResult(null, page);
                });
        start(REQUEST_PAY_HISTORY);
    }

    //获取指定类型的充值记录
    public void getPayHistory(String type, int page) {
        stop(REQUEST_PAY_HISTORY_TYPE);
        // The page size is fixed at 20 for both queries; here the type string narrows the results
        // to that kind of record.
        restartableFirst(REQUEST_PAY_HISTORY_TYPE,
                () -> mService.getPayHistory(UserUtils.getCurUserId(), type, page, 20)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.getMainScheduler()),
                (v, apiResult) -> {
                    v.getDateResult((PayHistoryBean) apiResult.getData(), page);
                },
                (v, throwable) -> {
                    final RetrofitException exception = (RetrofitException) throwable;
                    if (null != exception.getErrorModel() && null != exception.getErrorModel().getError()) {
                        RetrofitErrorLogger.logReason(exception);
                    }
                    v.getDateResult(null, page);
                });
        start(REQUEST_PAY_HISTORY_TYPE);
    }

}
