/*
 * Sends the confirm-and-pay request for an order under restartable id 1033 and routes the result
 * to ConfirmAndPayOrderActivity.payResult. The network call runs on the io scheduler, and results
 * come back on the main scheduler.
 */
package cn.com.velsalia.app.main.order;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.order.ReqConfirmOrderPay;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;
import com.fz.lic.baselibrary.utils.EncodingUtils;

import app.presenter.ErrorMessages;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public class ConfirmAndPayOrderPresenter extends BaseEventFragment<ConfirmAndPayOrderActivity> {

    private AppService mService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, so postOrder needs the fragment to be created first.
        mService = ApiService.createVideoService();
    }

    public void postOrder(ReqConfirmOrderPay reqConfirmOrderPay, final long god_uid, final String md5Json) {
        // Stopping id 1033 first drops a pending payment registration, so only the latest password
        // entry delivers a result.
        stop(1033);
        restartableFirst(1033,
                () -> requestOrder(reqConfirmOrderPay, god_uid, md5Json),
                (activity, data) -> onOrderSuccess(reqConfirmOrderPay, activity, data),
                (activity, throwable) -> onOrderError(reqConfirmOrderPay, activity, throwable));
        start(1033);
    }


    public Observable<APIResult> requestOrder(ReqConfirmOrderPay reqConfirmOrderPay, final long god_uid, final String md5Json) {
        // The JSON of the request is encoded and sent along with the request body and god_uid.
        return mService.postOrder(reqConfirmOrderPay, god_uid, EncodingUtils.encode(md5Json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * Passes the original request back so the activity can check its one-click id.
     */
    public static void onOrderSuccess(ReqConfirmOrderPay reqConfirmOrderPay, ConfirmAndPayOrderActivity activity, APIResult data) throws Exception {
        activity.payResult(true, "", reqConfirmOrderPay);
    }

    public static void onOrderError(ReqConfirmOrderPay reqConfirmOrderPay, ConfirmAndPayOrderActivity activity, Throwable throwable) throws Exception {
        RetrofitException error = (RetrofitException) throwable;
        String addOnString = error.getMessage();
        String errorStr = "";
        // The server's error reason is used when the error model carries an error. Otherwise the
        // exception message is used, and an empty string remains only if that message is empty.
        if (error.getErrorModel() != null && error.getErrorModel().getError() != null) {
            errorStr = ErrorMessages.errorReason(error);
        } else {
            errorStr = addOnString;
        }
        activity.payResult(false, errorStr, reqConfirmOrderPay);
    }

}
