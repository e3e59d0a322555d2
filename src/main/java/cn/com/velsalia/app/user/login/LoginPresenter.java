/*
 * Runs the login and SMS-code requests for LoginActivity and routes each result back to one of its
 * two result methods. Each request method creates the AppService lazily on first use. It then
 * stops, registers and starts a restartable task under a fixed id, 1005 for login and 1003 for the
 * code. The task's factory builds a request that runs on the io scheduler and is observed on the
 * main thread. The static callbacks receive the activity plus either the response or the error,
 * and errors are turned into a display string before they are passed on.
 */
package cn.com.velsalia.app.user.login;

import android.os.Bundle;

import event.EventBus;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.ReqLoginBean;
import cn.com.velsalia.app.http.bean.ReqSmsCodeBean;
import cn.com.velsalia.app.http.bean.SmsCodeResultBean;
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.http.bean.event.EventUserLogin;
import cn.com.velsalia.app.user.UserUtils;

import app.presenter.ErrorMessages;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.utils.EncodingUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;
import app.factory.ObjectFactory;

public class LoginPresenter extends BaseEventFragment<LoginActivity> {
    /**
     * Shared by both request methods and created on the first call to either one.
     */
    private AppService mService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public void postLogin(ReqLoginBean reqLoginBean,String signKey) {
        if (mService == null) {
            mService = ApiService.createVideoService();
        }

        // stop, restartableFirst and start must all use the id 1005. Each time the factory builds
        // the request, it reads this call's reqLoginBean and signKey.
        stop(1005);
        restartableFirst(1005, new ObjectFactory<Observable<UserBean>>() {
                    @Override
                    public Observable<UserBean> create() {
                        return mService.postLogin(reqLoginBean,EncodingUtils.encode(signKey)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
                    }
                },  LoginPresenter::onLoginSuccess,  LoginPresenter::onLoginError);
        start(1005);
    }


    public void postSmsCode(ReqSmsCodeBean reqSmsCodeBean,String signKey) {
        if (mService == null) {
            mService = ApiService.createVideoService();
        }

        stop(1003);
        restartableFirst(1003, new ObjectFactory<Observable<SmsCodeResultBean>>() {
                    @Override
                    public Observable<SmsCodeResultBean> create() {
                        return mService.postSmsCode(reqSmsCodeBean,EncodingUtils.encode(signKey)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
                    }
                }, LoginPresenter::onSmsCodeSuccess,  LoginPresenter::onSmsCodeError);
        start(1003);
    }

    /**
     * Expects a RetrofitException, as the cast requires. The raw message is sent unless the error
     * model holds an error, in which case ErrorMessages.errorReason supplies the text. The result
     * is reported as failed, with a null bean.
     */
    public static void onLoginError(LoginActivity loginActivity, Throwable throwable) {

        RetrofitException mRxJavaRetrofitException = (RetrofitException) throwable;
        String errorCode = mRxJavaRetrofitException.getMessage();
        if (mRxJavaRetrofitException.getErrorModel() != null && mRxJavaRetrofitException.getErrorModel().getError()!=null) {
            errorCode = ErrorMessages.errorReason(mRxJavaRetrofitException);
        }
        loginActivity.getLoginResult(false, errorCode,null);
    }

    public static void onSmsCodeError(LoginActivity loginActivity, Throwable throwable) {
        RetrofitException mRxJavaRetrofitException = (RetrofitException) throwable;
        String errorCode = mRxJavaRetrofitException.getMessage();
        if (mRxJavaRetrofitException.getErrorModel() != null && mRxJavaRetrofitException.getErrorModel().getError()!=null) {
            errorCode = ErrorMessages.errorReason(mRxJavaRetrofitException);
        }
        loginActivity.getCodeResult(false, errorCode);
    }

    public static void onLoginSuccess(LoginActivity loginActivity, UserBean bean) {
        // The user bean goes to UserUtils before EventUserLogin is posted and before the activity
        // hears of the success.
        UserUtils.safeUserBean(bean);
        EventBus.getInstance().post(new EventUserLogin());
        loginActivity.getLoginResult(true, "",bean);
    }

    /**
     * The returned bean is not read; only success is reported, with an empty error string.
     */
    public static void onSmsCodeSuccess(LoginActivity loginActivity, SmsCodeResultBean bean) {
        loginActivity.getCodeResult(true, "");
    }

}
