/*
 * Presenter for the payout binding screen that submits a ReqPayoutBean and reports the result back
 * to the activity. onCreate creates the AppService, and the observable factory in postPayout needs
 * it. postPayout registers the factory and two PostPayoutAction objects under
 * SOLID_ID_POST_PAYOUT, then starts it. The static callbacks take the request and the activity as
 * arguments and call payoutBandingResult.
 */
package cn.com.velsalia.app.main.mine.wallet.income;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.income.ReqPayoutBean;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;
import com.fz.lic.baselibrary.utils.EncodingUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import app.presenter.ErrorMessages;

import app.factory.ObjectFactory;

import action.PostPayoutAction;

public class PayoutBandingPresenter extends BaseEventFragment<PayoutBandingActivity> {

    /**
     * Null until onCreate. The factory reads it only when create runs.
     */
    private AppService mService;

    /**
     * Id shared by stop, restartableFirst and start in postPayout. It differs from the 1050 used
     * for withdrawal requests.
     */
    private static final int SOLID_ID_POST_PAYOUT = 1052;

    /**
     * 初始化Service接口
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mService = ApiService.createVideoService();
    }

    public void postPayout(ReqPayoutBean reqPayoutBean,String paypwd){
        // Stops anything running under this id before registering again, because each valid button
        // click calls postPayout.
        stop(SOLID_ID_POST_PAYOUT);
        restartableFirst(
                SOLID_ID_POST_PAYOUT,
                new ObjectFactory<Observable<APIResult>>() {
                    @Override
                    public Observable<APIResult> create() {
                        // The paypwd argument is encoded here. The call runs on the IO scheduler,
                        // and results arrive on the main thread, where the activity shows its
                        // toast.
                        return mService.postPayout(reqPayoutBean, UserUtils.getCurUserId(), EncodingUtils.encode(paypwd))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.getMainScheduler());
                    }
                },
                new PostPayoutAction(reqPayoutBean,0),
                new PostPayoutAction(reqPayoutBean,1)
        );
        start(SOLID_ID_POST_PAYOUT);
    }

    public static void onPostPayoutError(ReqPayoutBean reqPayoutBean,PayoutBandingActivity activity, Throwable e) {
        // Uses the exception message unless both the error model and its error are present, in
        // which case ErrorMessages.errorReason supplies the code. payoutBandingResult compares
        // that code with WD_BIND_NEED_REAL_NAME_ERROR and the other known codes.
        RetrofitException retrofitException = (RetrofitException) e;
        String errorStr = retrofitException.getMessage();
        if (retrofitException.getErrorModel() != null
                && retrofitException.getErrorModel().getError() != null) {
            errorStr = ErrorMessages.errorReason(retrofitException);
        }
        activity.payoutBandingResult(false,errorStr,reqPayoutBean);
    }

    public static void onPostPayoutSuccess(ReqPayoutBean reqPayoutBean,PayoutBandingActivity activity, APIResult apiResult) {
        // Passes an empty error string, which payoutBandingResult ignores on success, along with
        // the request whose fields go into the change event.
        activity.payoutBandingResult(true,"",reqPayoutBean);
    }

}
