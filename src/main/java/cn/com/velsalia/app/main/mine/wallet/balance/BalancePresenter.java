/*
 * Loads the gold products and submits pay orders through the service made in onCreate, and hands
 * each result to BalanceActivity on the main thread. Each request has its own id (1046 for
 * products, 1047 for paying). For each request the id is stopped, re-registered and started again.
 * A failed product load falls back to the last product list saved as JSON through SPUtils, so a
 * cached list hides the error. WeChat pay result events are passed on to the activity's
 * wcPayResult once onCreate has registered them. Both requests use mService, so they need onCreate
 * to have run first.
 */
package cn.com.velsalia.app.main.mine.wallet.balance;

import android.os.Bundle;
import android.text.TextUtils;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.event.EventWechatPayResult;
import cn.com.velsalia.app.http.bean.gold.GoldsBean;
import cn.com.velsalia.app.http.bean.pay.PostPayBean;
import cn.com.velsalia.app.http.bean.pay.ReqPostPay;
import cn.com.velsalia.app.utils.sp.SPUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.utils.EncodingUtils;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import app.presenter.ErrorMessages;

import app.factory.ObjectFactory;

public class BalancePresenter extends BaseEventFragment<BalanceActivity> {

    private AppService mService;

    public BalancePresenter() {
    }

//获取金币产品
    @SuppressWarnings("unchecked")
    public void getGoodGolds() {
        // Stop, re-register, start, always with the same id. The static callbacks below receive
        // the activity as their first argument, not this presenter.
        stop(1046);

        restartableFirst(1046, () -> createGoodGoldsRequest(this),
                BalancePresenter::onGoodGoldsLoaded, BalancePresenter::onGoodGoldsFailed);

        start(1046);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both requests read mService, which is only set here.
        mService = ApiService.createVideoService();
        registerEvent(EventWechatPayResult.class, new BiConsumer<BalanceActivity, EventWechatPayResult>() {

            @Override
            public void accept(BalanceActivity activity, EventWechatPayResult eventWechatPayResult) throws Exception {
                activity.wcPayResult(eventWechatPayResult);
            }
        });
    }

//提交支付订单
    @SuppressWarnings("unchecked")
    public void postPay(ReqPostPay reqPostPay, String md5) {
        stop(1047);
        restartableFirst(1047, new ObjectFactory<Observable<PostPayBean>>() {

            @Override
            public Observable<PostPayBean> create() {
                // The md5 value goes through EncodingUtils.encode before it is sent. The request
                // runs on the io scheduler and its result is delivered on the main thread.
                return mService.postPay(reqPostPay, EncodingUtils.encode(md5))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.getMainScheduler());
            }
        }, BalancePresenter::onPostPaySucceeded, BalancePresenter::onPostPayFailed);
        start(1047);
    }

    public static void onGoodGoldsLoaded(BalanceActivity activity, GoldsBean goldsBean) {
        // Only a non-null list is cached, but putGolds is still called with whatever arrived, null
        // included.
        if (goldsBean != null) SPUtils.setAppColds(new Gson().toJson(goldsBean));

        activity.putGolds(goldsBean, "");
    }

    public static void onPostPayFailed(BalanceActivity activity, Throwable throwable) {
        RetrofitException e = (RetrofitException) throwable;
        String errorr = e.getMessage();
        // The server's error reason, when the error model carries one, replaces the plain
        // exception message.
        if (e.getErrorModel() != null && e.getErrorModel().getError() != null) {
            errorr = ErrorMessages.errorReason(e);
        }

        activity.postPayResult(null, errorr);
    }

    public static void onGoodGoldsFailed(BalanceActivity activity, Throwable throwable) {
        RetrofitException e = (RetrofitException) throwable;

        String errorr = e.getMessage();
        if (e.getErrorModel() != null && e.getErrorModel().getError() != null) {
            errorr = ErrorMessages.errorReason(e);
        }

        // A saved list takes priority over the error. The activity gets the cached products with
        // an empty error, and it gets the error only when nothing was ever cached.
        String cache = SPUtils.getAppColds();
        if (!TextUtils.isEmpty(cache)) {
            Gson gson = new Gson();
            activity.putGolds(gson.fromJson(cache, GoldsBean.class), "");
        } else {
            activity.putGolds(null, errorr);
        }
    }

    public static void onPostPaySucceeded(BalanceActivity activity, PostPayBean postPayBean) {
        activity.postPayResult(postPayBean, "");
    }

    /**
     * Static factory used by the getGoodGolds lambda. It has the same threading as postPay.
     */
    public static Observable createGoodGoldsRequest(BalancePresenter value) {
        return value.mService.getGoodGolds()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }
}
