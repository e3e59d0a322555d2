/*
 * Presenter for the pay-password screen that sends the withdrawal request and routes the result
 * back to the activity. onCreate must run before postIncome, because it creates the AppService
 * that the observable factory uses. postIncome registers a request factory and two
 * PostIncomeAction objects under POST_INCOME, then starts it. The static onPostIncomeSuccess and
 * onPostIncomeError get the request and the activity as arguments and report through
 * postIncomeResult.
 */
package cn.com.velsalia.app.main.mine.wallet.income;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.income.ReqPostIncome;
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

import action.PostIncomeAction;

public class PayIncomeAndReviewPresenter extends BaseEventFragment<PayIncomeAndReviewActivity> {

    /**
     * Null until onCreate. The factory reads it only when create runs.
     */
    private AppService mService;

    /**
     * Id that ties together stop, restartableFirst and start in postIncome. It differs from the
     * 1052 used by the payout binding presenter.
     */
    private static final int POST_INCOME = 1050;

    /**
     * 初始化Service接口
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mService = ApiService.createVideoService();
    }

    /**
     * 提交提现申请
     */
    public void postIncome(ReqPostIncome info,String paypwd){
        // Stops anything running under this id before registering again, because each completed
        // password entry calls postIncome.
        stop(POST_INCOME);
        restartableFirst(
                POST_INCOME,
                new ObjectFactory<Observable<APIResult>>() {
                    @Override
                    public Observable<APIResult> create() {
                        // The paypwd argument is encoded here. The call runs on the IO scheduler,
                        // and results are delivered on the main thread, where the activity updates
                        // its views.
                        return mService.postIncome(info, UserUtils.getCurUserId(), EncodingUtils.encode(paypwd)).
                                subscribeOn(Schedulers.io()).
                                observeOn(AndroidSchedulers.getMainScheduler());
                    }
                },
                new PostIncomeAction(info,2),
                new PostIncomeAction(info,3)
        );
        start(POST_INCOME);
    }

    public static void onPostIncomeError(ReqPostIncome info,PayIncomeAndReviewActivity activity, Throwable e) {
        // Starts from the exception message and switches to ErrorMessages.errorReason only when
        // both the error model and its error are present. The resulting string is what
        // postIncomeResult compares with codes such as WD_BIND_NOT_FOUND_ERROR.
        RetrofitException retrofitException = (RetrofitException) e;
        String errorStr = retrofitException.getMessage();
        if (retrofitException.getErrorModel() != null
                && retrofitException.getErrorModel().getError() != null) {
            errorStr = ErrorMessages.errorReason(retrofitException);
        }
        activity.postIncomeResult(false,errorStr,info.getIncome_gold(),info.getPay_type());
    }

    public static void onPostIncomeSuccess(ReqPostIncome info,PayIncomeAndReviewActivity activity, APIResult apiResult) {
        // Passes an empty error string, which postIncomeResult does not read when status is true.
        activity.postIncomeResult(true,"",info.getIncome_gold(),info.getPay_type());
    }

}
