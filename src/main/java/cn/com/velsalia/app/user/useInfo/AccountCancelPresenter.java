/*
 * Sends the account-deletion and SMS-code requests for AccountCancelActivity and reports each
 * outcome through the activity's DeleteAccountResult or getCodeResult. Both request methods lazily
 * create a shared AppService, then stop, register and start a restartable task under a fixed id:
 * 1066 for deletion, 1003 for the code. Each request runs on the io scheduler and is observed on
 * the main thread. The static callbacks take the activity first, then either the response or the
 * error.
 */
package cn.com.velsalia.app.user.useInfo;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.ReqDeleteAccount;
import cn.com.velsalia.app.http.bean.ReqSmsCodeBean;
import cn.com.velsalia.app.http.bean.SmsCodeResultBean;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;

import app.presenter.ErrorMessages;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;
import com.fz.lic.baselibrary.utils.EncodingUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;
import app.factory.ObjectFactory;

/**注销账号
 */
public class AccountCancelPresenter extends BaseEventFragment<AccountCancelActivity> {
    /**
     * Created on the first call to either request method and then reused by both.
     */
    private AppService mService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void postAccountCancel(ReqDeleteAccount reqBean, String signKey) {
        if (mService == null) {
            mService = ApiService.createVideoService();
        }
        // stop, restartableFirst and start must all use the id 1066.
        stop(1066);
        restartableFirst(1066, new ObjectFactory<Observable<APIResult>>() {
                    @Override
                    public Observable<APIResult> create() {
                        // The user id is read each time the factory builds the request, not when
                        // postAccountCancel is called. signKey passes through EncodingUtils.encode
                        // before it is sent.
                        return mService.deleteAccount(reqBean, UserUtils.getCurUserId(), EncodingUtils.encode(signKey)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
                    }
                }, AccountCancelPresenter::onDeleteAccountSuccess, AccountCancelPresenter::onDeleteAccountError);
        start(1066);
    }
    public void postSmsCode(ReqSmsCodeBean reqSmsCodeBean, String signKey) {
        if (mService == null) {
            mService = ApiService.createVideoService();
        }
        // Uses the same id 1003 that LoginPresenter uses for its code request, but within this
        // presenter.
        stop(1003);
        restartableFirst(1003, new ObjectFactory<Observable<SmsCodeResultBean>>() {
                    @Override
                    public Observable<SmsCodeResultBean> create() {
                        return mService.postSmsCode(reqSmsCodeBean,EncodingUtils.encode(signKey)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
                    }
                }, AccountCancelPresenter::onSmsCodeSuccess, AccountCancelPresenter::onSmsCodeError);
        start(1003);
    }


    /**
     * The APIResult body is not read; a successful response alone counts as the account being
     * deleted.
     */
    public static void onDeleteAccountSuccess(AccountCancelActivity activity,APIResult bean) {
        activity.DeleteAccountResult(true, "");
    }
    public static void onSmsCodeSuccess(AccountCancelActivity accountCancelActivity, SmsCodeResultBean bean) {
        accountCancelActivity.getCodeResult(true, "");
    }

    /**
     * Expects a RetrofitException. ErrorMessages.errorReason replaces the message only when the
     * error model holds an error, and the activity then dismisses its loading dialog and shows the
     * text.
     */
    public static void onDeleteAccountError(AccountCancelActivity accountCancelActivity, Throwable throwable) {
        RetrofitException mRxJavaRetrofitException = (RetrofitException) throwable;
        String errorCode = mRxJavaRetrofitException.getMessage();
        if (mRxJavaRetrofitException.getErrorModel() != null&&mRxJavaRetrofitException.getErrorModel().getError()!=null) {
            errorCode = ErrorMessages.errorReason(mRxJavaRetrofitException);
        }
        accountCancelActivity.DeleteAccountResult(false,errorCode);
    }
    /**
     * Expects a RetrofitException. The message is replaced only when an error model with an error
     * in it is present.
     */
    public static void onSmsCodeError(AccountCancelActivity accountCancelActivity, Throwable throwable) {
        RetrofitException mRxJavaRetrofitException = (RetrofitException) throwable;
        String errorCode = mRxJavaRetrofitException.getMessage();
        if (mRxJavaRetrofitException.getErrorModel() != null && mRxJavaRetrofitException.getErrorModel().getError() != null) {
            // Here the reason is converted with PublicServerErrorToStr instead of ErrorMessages.
            // getCodeResult then passes the string it receives through that same converter before
            // showing it.
            errorCode = PublicServerErrorToStr.ErrorStrToEncode(mRxJavaRetrofitException.getErrorModel().getError().getReason());
        }
        accountCancelActivity.getCodeResult(false, errorCode);
    }

}
