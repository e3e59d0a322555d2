/*
 * Sends the payment order for PayTypeActivity and reports the outcome through postPayResult.
 * postPay stops id 1047, then registers a factory that posts the request with the encoded second
 * argument on an io thread, observed on the main scheduler, then starts the id. The static
 * handlers deliver either the response with an empty message or null with an error message.
 */
package cn.com.velsalia.app.main.mine.wallet;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.pay.PostPayBean;
import cn.com.velsalia.app.http.bean.pay.ReqPostPay;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.utils.EncodingUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import app.presenter.ErrorMessages;

import app.factory.ObjectFactory;

public class PayTypePresenter extends BaseEventFragment<PayTypeActivity> {
    private AppService mService;

    /**
     * The error must be a RetrofitException, or the cast throws. The server's reason is used only
     * when the error model and its error are both non-null; otherwise the exception message is
     * used.
     */
    public static void postPayResultFailure(PayTypeActivity activity, Throwable error) throws Exception {
        RetrofitException throwable = (RetrofitException) error;
        String failureMessage = throwable.getMessage();
        activity.postPayResult(null, throwable.getErrorModel() != null && throwable.getErrorModel().getError() != null ? ErrorMessages.errorReason(throwable) : failureMessage);
    }

    public static void postPayResultSuccess(PayTypeActivity activity, PostPayBean postPayBean) throws Exception {
        activity.postPayResult(postPayBean, "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mService = ApiService.createVideoService();
    }

    public void postPay(final ReqPostPay reqPostPay, final String contentMd5) {
        stop(1047);
        restartableFirst(1047, new ObjectFactory<Observable<PostPayBean>>() {
            @Override
            public Observable<PostPayBean> create() {
                return mService.postPay(reqPostPay, EncodingUtils.encode(contentMd5)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
            }
        }, PayTypePresenter::postPayResultSuccess, PayTypePresenter::postPayResultFailure);
        start(1047);
    }
}
