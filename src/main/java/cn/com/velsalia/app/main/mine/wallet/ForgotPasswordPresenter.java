/*
 * Runs the three network steps of resetting a forgotten password: sending an SMS code, checking
 * that code, and submitting the new password. Each public request method stops its id, registers
 * an ObjectFactory for it with restartableFirst, then starts it. The factory calls the AppService
 * created in onCreate on an io thread. Results come back through the static success and failure
 * pairs, which give the activity either the response with an empty message or a failure value with
 * one error string.
 */
package cn.com.velsalia.app.main.mine.wallet;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.ForgotPayPswSmsValidate;
import cn.com.velsalia.app.http.bean.ReqForgotPayPswSmsValidate;
import cn.com.velsalia.app.http.bean.ReqResetPassword;
import cn.com.velsalia.app.http.bean.ReqSmsCodeBean;
import cn.com.velsalia.app.http.bean.ResetPassword;
import cn.com.velsalia.app.http.bean.SmsCodeResultBean;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.utils.EncodingUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import app.presenter.ErrorMessages;

import app.factory.ObjectFactory;

/**
 * Presenter for ForgotPasswordActivity. Each request reports back through one of the static
 * success/failure pairs below, on the main thread, because every observable is observed on
 * AndroidSchedulers.getMainScheduler().
 */
public class ForgotPasswordPresenter extends BaseEventFragment<ForgotPasswordActivity> {
    /**
     * Null until onCreate runs, so no request method may be called before it.
     */
    private AppService mService;

    /**
     * The error must be a RetrofitException, or the cast throws ClassCastException. The server's
     * reason from ErrorMessages.errorReason is used only when both the error model and its error
     * are non-null. Otherwise the exception's own message, which may be null, is passed along with
     * false.
     */
    public static void sendSmsCodeFailure(ForgotPasswordActivity forgotPasswordActivity, Throwable error) throws Exception {
        RetrofitException throwable = (RetrofitException) error;
        String failureMessage = throwable.getMessage();
        forgotPasswordActivity.getCodeResult(false, throwable.getErrorModel() != null && throwable.getErrorModel().getError() != null ? ErrorMessages.errorReason(throwable) : failureMessage);
    }

    /**
     * The response body is not passed on; the activity only learns that sending succeeded, with an
     * empty message.
     */
    public static void sendSmsCodeSuccess(ForgotPasswordActivity forgotPasswordActivity, SmsCodeResultBean smsCodeDataBean) throws Exception {
        forgotPasswordActivity.getCodeResult(true, "");
    }

    /**
     * Uses the same message choice as sendSmsCodeFailure; a null ResetPassword tells the activity
     * that the reset failed.
     */
    public static void resetPasswordFailure(ForgotPasswordActivity forgotPasswordActivity, Throwable error) throws Exception {
        RetrofitException throwable = (RetrofitException) error;
        String failureMessage = throwable.getMessage();
        forgotPasswordActivity.ResetPasswordResult(null, throwable.getErrorModel() != null && throwable.getErrorModel().getError() != null ? ErrorMessages.errorReason(throwable) : failureMessage);
    }

    public static void resetPasswordSuccess(ForgotPasswordActivity forgotPasswordActivity, ResetPassword resetPassword) throws Exception {
        forgotPasswordActivity.ResetPasswordResult(resetPassword, "");
    }

    /**
     * A null result marks a failed code check; the message is chosen as in sendSmsCodeFailure.
     */
    public static void validateSmsCodeFailure(ForgotPasswordActivity forgotPasswordActivity, Throwable error) throws Exception {
        RetrofitException throwable = (RetrofitException) error;
        String failureMessage = throwable.getMessage();
        forgotPasswordActivity.checkSmsCodeResult(null, throwable.getErrorModel() != null && throwable.getErrorModel().getError() != null ? ErrorMessages.errorReason(throwable) : failureMessage);
    }

    public static void validateSmsCodeSuccess(ForgotPasswordActivity forgotPasswordActivity, ForgotPayPswSmsValidate forgotPayPswSmsValidate) throws Exception {
        forgotPasswordActivity.checkSmsCodeResult(forgotPayPswSmsValidate, "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mService = ApiService.createVideoService();
    }

    /**
     * Stopping 1003 first means a repeat tap re-registers the id with the newest arguments.
     * contentMd5 goes through EncodingUtils.encode before it is sent with the body.
     */
    public void postSmsCode(final ReqSmsCodeBean reqSmsCodeBean, final String contentMd5) {
        stop(1003);
        restartableFirst(1003, new ObjectFactory<Observable<SmsCodeResultBean>>() {
            @Override
            public Observable<SmsCodeResultBean> create() {
                return mService.postSmsCode(reqSmsCodeBean, EncodingUtils.encode(contentMd5)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
            }
        }, ForgotPasswordPresenter::sendSmsCodeSuccess, ForgotPasswordPresenter::sendSmsCodeFailure);
        start(1003);
    }

    public void putResetPassword(final ReqResetPassword reqResetPassword, final String uid, final String contentMd5) {
        // Uses id 1003, the same id as postSmsCode, so these two requests are stopped, registered
        // and started under one id.
        stop(1003);
        restartableFirst(1003, new ObjectFactory<Observable<ResetPassword>>() {
            @Override
            public Observable<ResetPassword> create() {
                // uid is sent as the first service argument, ahead of the body.
                return mService.ResetPassword(uid, reqResetPassword, EncodingUtils.encode(contentMd5)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
            }
        }, ForgotPasswordPresenter::resetPasswordSuccess, ForgotPasswordPresenter::resetPasswordFailure);
        start(1003);
    }

    public void validateSmsCode(final ReqForgotPayPswSmsValidate reqForgotPayPswSmsValidate, final String contentMd5) {
        // Uses its own id 1009, separate from the 1003 shared by the other two requests.
        stop(1009);
        restartableFirst(1009, new ObjectFactory<Observable<ForgotPayPswSmsValidate>>() {
            @Override
            public Observable<ForgotPayPswSmsValidate> create() {
                return mService.validatePasswordSmsCode(reqForgotPayPswSmsValidate, EncodingUtils.encode(contentMd5)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
            }
        }, ForgotPasswordPresenter::validateSmsCodeSuccess, ForgotPasswordPresenter::validateSmsCodeFailure);
        start(1009);
    }
}
