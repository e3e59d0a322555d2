/*
 * Presenter fragment for PayoutManageActivity that loads the current user's withdrawal bindings
 * and relays binding-change events. getBindData stops whatever is registered under
 * SOLID_ID_BIND_DATA, registers getBindDataRequest with the PAYOUT_MANAGE callbacks, and starts
 * it. onWdsLoaded and onWdsError both end in activity.getBindDataResult, with an empty message on
 * success and a null bean plus a readable reason on failure. EventPayoutBandingChange, registered
 * in onCreate, is forwarded to bandingSuccessChange.
 */
package cn.com.velsalia.app.main.mine.wallet.income;

import android.os.Bundle;

import app.callbacks2.PresenterCallback;
import app.presenter.ErrorMessages;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.event.EventPayoutBandingChange;
import cn.com.velsalia.app.http.bean.income.WdsBean;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

/**
 * Loads the user's withdrawal bindings for PayoutManageActivity and forwards binding changes made
 * in PayoutBandingActivity.
 */
public class PayoutManagePresenter extends BaseEventFragment<PayoutManageActivity> {

    private AppService mService;

    private static final int SOLID_ID_BIND_DATA = 1053;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBindDataRequest uses this service, so it must be created before getBindData runs.
        mService = ApiService.createVideoService();
        registerEvent(EventPayoutBandingChange.class, new BiConsumer<PayoutManageActivity, EventPayoutBandingChange>() {
            @Override
            public void accept(PayoutManageActivity view, EventPayoutBandingChange event) throws Exception {
                view.bandingSuccessChange(event);
            }
        });
    }

    public void getBindData() {
        stop(SOLID_ID_BIND_DATA);
        restartableFirst(SOLID_ID_BIND_DATA, this::getBindDataRequest,
                PresenterCallback.PAYOUT_MANAGE_SUCCESS, PresenterCallback.PAYOUT_MANAGE_ERROR);
        start(SOLID_ID_BIND_DATA);
    }

    private Observable getBindDataRequest() {
        // Queries by the current user id on the io scheduler and delivers on the main thread,
        // where the activity is updated.
        return mService.getBindData(UserUtils.getCurUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void onWdsLoaded(PayoutManageActivity activity, WdsBean wdsBean) {
        activity.getBindDataResult(wdsBean, "");
    }

    public static void onWdsError(PayoutManageActivity activity, Throwable e) {
        // Falls back to the throwable's own message, which may be null.
        String errorStr = e.getMessage();
        if (e instanceof RetrofitException) {
            RetrofitException retrofitException = (RetrofitException) e;
            // Only a RetrofitException carrying an error model with an error is turned into a
            // reason through ErrorMessages; every other failure keeps getMessage().
            if (retrofitException.getErrorModel() != null
                    && retrofitException.getErrorModel().getError() != null) {
                errorStr = ErrorMessages.errorReason(retrofitException);
            }
        }
        // A null bean is how the activity is told that loading failed.
        activity.getBindDataResult(null, errorStr);
    }
}
