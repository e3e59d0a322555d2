/*
 * Loads the current user's platform coupons for DiscountFragment. getPlatformDiscount stops any
 * request under its fixed id, registers a request factory and result and error handlers under that
 * id, then starts it. The factory calls the coupon API off the main thread and delivers on the
 * main thread. Both handlers end by handing the fragment a list through requestResult: the coupons
 * on success, an empty list on error.
 */
package cn.com.velsalia.app.main.mine.discount;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.coupon.Coupons;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;

import app.async.RetrofitErrorLogger;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

/**
 * 平台优惠券列表界面的Presenter
 */

public class DiscountFragmentPresenter extends BaseEventFragment<DiscountFragment> {

    /**
     * API交互接口
     */
    private AppService mService;

    /**
     * 给Presenter类添加静态的RESTART_ID给对应的Request上，唯一化
     */
    private static final int PLATFORM_DISCOUNT_RESTART_ID = 1060;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mService is only set here, and buildPlatformDiscountRequest reads it, so
        // getPlatformDiscount must not run before onCreate.
        mService = ApiService.createVideoService();
    }

    /**
     * 获取平台优惠券
     */
    public void getPlatformDiscount() {
        // Stopping first means a repeated call replaces the pending request instead of registering
        // a second one under the same id.
        stop(PLATFORM_DISCOUNT_RESTART_ID);
        restartableFirst(PLATFORM_DISCOUNT_RESTART_ID,
                () -> buildPlatformDiscountRequest(this),
                DiscountFragmentPresenter::deliverDiscountResult,
                DiscountFragmentPresenter::deliverDiscountError);
        start(PLATFORM_DISCOUNT_RESTART_ID);
    }


    /**
     * 平台优惠券请求
     */
    public static Observable buildPlatformDiscountRequest(DiscountFragmentPresenter presenter) {
        // The user id is read each time the factory runs. The call runs on the IO scheduler and
        // results arrive on the main scheduler, so the handlers can update the fragment's views.
        return presenter.mService.getPlatformDiscount(UserUtils.getCurUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * 平台优惠券结果处理
     */
    public static void deliverDiscountResult(DiscountFragment fragment, APIResult<Coupons> result) {
        // The coupons list inside the result's data goes to the fragment as is.
        fragment.requestResult(result.getData().getCoupons());
    }

    /**
     * 平台优惠券请求报错处理
     */
    public static void deliverDiscountError(DiscountFragment fragment, Throwable error) {
        RetrofitException exception = (RetrofitException) error;
        // The reason is logged only when the error model and its error are both present. The
        // fragment gets an empty list whether or not anything was logged.
        if (exception.getErrorModel() != null && exception.getErrorModel().getError() != null) {
            RetrofitErrorLogger.logReason(exception);
        }
        fragment.requestResult(new ArrayList<>());
    }
}
