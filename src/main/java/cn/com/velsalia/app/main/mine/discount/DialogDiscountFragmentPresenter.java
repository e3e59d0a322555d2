/*
 * Loads the current user's platform coupons for DialogDiscountFragment and hands the result, or an
 * empty list on failure, to its requestResult. getPlatformDiscount stops any running request under
 * id 1060, registers the request factory and the two handlers under that id, and starts it.
 * mService is created in onCreate, so that must happen before the first request is built.
 */
package cn.com.velsalia.app.main.mine.discount;

import app.async.RetrofitErrorLogger;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.coupon.Coupons;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;

import java.util.ArrayList;

import rx.scheduler.AndroidSchedulers;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class DialogDiscountFragmentPresenter extends BaseEventFragment<DialogDiscountFragment> {

    private AppService mService;

    public void getPlatformDiscount() {
        // Stopping first means a second refresh replaces the pending request instead of running
        // alongside it.
        stop(1060);
        restartableFirst(1060, () -> buildPlatformDiscountRequest(this),
                DialogDiscountFragmentPresenter::handlePlatformDiscountResult,
                DialogDiscountFragmentPresenter::handlePlatformDiscountError);
        start(1060);
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        mService = ApiService.createVideoService();
    }

    /**
     * The request runs on Schedulers.io() and delivers on the main scheduler, because both handlers
     * update views.
     */
    public static Observable buildPlatformDiscountRequest(DialogDiscountFragmentPresenter vv) {
        return vv.mService.getPlatformDiscount(UserUtils.getCurUserId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * The throwable is cast to RetrofitException, and the reason is logged only when its error
     * model carries an error. The fragment still gets an empty list, so its spinner stops and the
     * empty tip appears.
     */
    public static void handlePlatformDiscountError(DialogDiscountFragment vv, Throwable thr) {
        RetrofitException error = (RetrofitException) thr;
        if (error.getErrorModel() != null && error.getErrorModel().getError() != null) {
            RetrofitErrorLogger.logReason(error);
        }
        vv.requestResult(new ArrayList<>());
    }

    /**
     * Casts the payload to Coupons and passes on its coupon list; requestResult treats a null list
     * as empty.
     */
    public static void handlePlatformDiscountResult(DialogDiscountFragment vv, APIResult result) {
        Coupons couponBean = (Coupons) result.getData();
        vv.requestResult(couponBean.getCoupons());
    }

}
