/*
 * Presenter for TakeOrderActivity that runs two requests, a gold calculation and a platform
 * discount lookup, and hands each result back to the activity. Each request is an Observable built
 * on demand. It subscribes on the io scheduler and delivers on the main thread. It is registered
 * under its own id and started by a public method that the activity calls. The success and error
 * callbacks always report something to the activity: the data, or null or an empty list. The
 * presenter also forwards pay-order-success events from the event system to the activity.
 */
package cn.com.velsalia.app.main.order;

import app.async.RetrofitErrorLogger;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.coupon.Coupons;
import cn.com.velsalia.app.http.bean.event.EventPayOrderSuccess;
import cn.com.velsalia.app.http.bean.gold.calc.GoldCalcBean;
import cn.com.velsalia.app.http.bean.gold.calc.ReqCalcBean;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;

import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;

import com.fz.lic.baselibrary.utils.EncodingUtils;

import java.util.ArrayList;

public class TakeOrderPresenter extends BaseEventFragment<TakeOrderActivity> {

    /**
     * The uuid passes through EncodingUtils.encode before it goes into the request.
     */
    public Observable createGoldCalcObservable(ReqCalcBean reqCalcBean, long videoId, String uuid) {
        return mService.getGoldCalc(reqCalcBean, videoId, EncodingUtils.encode(uuid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());

    }

    public void getGoldCalc(ReqCalcBean reqCalcBean, String uuid, long videoId) {
        // stop, restartableFirst and start are called in this order with the same id. The factory
        // lambda rebuilds the observable from this call's arguments, so each call requests with
        // fresh values.
        stop(1062);
        restartableFirst(1062,
                () -> createGoldCalcObservable(reqCalcBean, videoId, uuid),
                TakeOrderPresenter::onGoldCalcSuccess, TakeOrderPresenter::onGoldCalcError);
        start(1062);
    }

    /**
     * Callbacks are static and receive the activity as a parameter, so they hold no reference to
     * the presenter or to a particular view.
     */
    public static void onGoldCalcSuccess(TakeOrderActivity activity, APIResult<GoldCalcBean> result) throws Exception {
        activity.calcResult(result.getData());
    }

    public static void onGoldCalcError(TakeOrderActivity activity, Throwable throwable) throws Exception {
        RetrofitException e = (RetrofitException) throwable;
        String msg = e.getMessage();
        // Details are logged only when the error model carries an error. Either way the activity
        // then gets null, so it always hears back.
        if (e.getErrorModel() != null && e.getErrorModel().getError() != null) {
            RetrofitErrorLogger.logReason(e);
        }
        activity.calcResult(null);

    }

    public Observable createPlatformDiscountObservable() {
        return mService.getPlatformDiscount(UserUtils.getCurUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public void getPlatformDiscount() {
        stop(1060);
        restartableFirst(1060
                , () -> createPlatformDiscountObservable()
                , TakeOrderPresenter::onPlatformDiscountSuccess, TakeOrderPresenter::onPlatformDiscountError);
        start(1060);
    }

    public static void onPlatformDiscountSuccess(TakeOrderActivity activity, APIResult<Coupons> result) throws Exception {
        // Only the coupon list inside the response data reaches the activity.
        activity.requestResult(result.getData().getCoupons());
    }

    public static void onPlatformDiscountError(TakeOrderActivity activity, Throwable throwable) throws Exception {
        RetrofitException e = (RetrofitException) throwable;
        String errorLine = e.getMessage();
        if (e.getErrorModel() != null && e.getErrorModel().getError() != null) {
            RetrofitErrorLogger.logReason(e);
        }
        // On failure the activity gets an empty list instead of nothing, so it handles one shape
        // for both outcomes.
        activity.requestResult(new ArrayList<>());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mService is first assigned here, so the create methods and the public request methods
        // only work after onCreate has run.
        mService = ApiService.createVideoService();
        // A pay-order-success event is forwarded to the bound activity's eventPaySuccess.
        registerEvent(EventPayOrderSuccess.class, new BiConsumer<TakeOrderActivity, EventPayOrderSuccess>() {
            @Override
            public void accept(TakeOrderActivity takeOrderActivity, EventPayOrderSuccess eventPayOrderSuccess) throws Exception {
                takeOrderActivity.eventPaySuccess();
            }
        });
    }

    private AppService mService;
}
