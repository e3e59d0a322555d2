/*
 * Runs the network side of binding a new phone: requesting an SMS code, and submitting the number
 * together with the code. Each request is registered under its own id with a factory. The factory
 * builds the service call on the io scheduler and delivers the result on the main thread. Static
 * handlers then pass the outcome back to BindNewPhoneActivity through getCodeResult or
 * getLoginResult. mService is created in onCreate and must exist before either request method
 * runs.
 */
package cn.com.velsalia.app.user.edit;

import android.os.Bundle;

import event.EventBus;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.BindPhoneBean;
import cn.com.velsalia.app.http.bean.ReqBindPhone;
import cn.com.velsalia.app.http.bean.ReqSmsCodeBean;
import cn.com.velsalia.app.http.bean.SmsCodeResultBean;
import cn.com.velsalia.app.http.bean.event.EventUserInfoPatch;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.utils.EncodingUtils;

import app.factory.ObjectFactory;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public class BindNewPhonePresenter extends BaseEventFragment<BindNewPhoneActivity> {
    private AppService mService;
    /**
     * Ids of the two restartable requests; separate ids keep an SMS request and a bind request
     * from replacing each other.
     */
    private static final int BIND_SMS_CODE = 1003;
    private static final int BIND_PHONE = 1005;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        mService = ApiService.createVideoService();
    }

    public void postSmsCode(final ReqSmsCodeBean reqSmsCodeBean, final String str) {
        // The factory captures this call's bean and JSON, so the id is stopped, registered again
        // and restarted each time.
        stop(BIND_SMS_CODE);
        restartableFirst(BIND_SMS_CODE,
                new ObjectFactory<Observable<SmsCodeResultBean>>() {
                    @Override
                    public Observable<SmsCodeResultBean> create() {
                        // The MD5 of the request JSON is sent with the bean. Observing on the main
                        // scheduler lets the handlers touch views.
                        return mService.postSmsCode(reqSmsCodeBean, EncodingUtils.md5(str))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.getMainScheduler());
                    }
                }, BindNewPhonePresenter::handlePostSmsCodeSuccess, BindNewPhonePresenter::handlePostSmsCodeError);
        start(BIND_SMS_CODE);
    }

    /**
     * The response body is not read; any successful reply starts the countdown.
     */
    public static void handlePostSmsCodeSuccess(BindNewPhoneActivity activity, SmsCodeResultBean smsCodeResultBean) {
        activity.getCodeResult(true,"");
    }

    public static void handlePostSmsCodeError(BindNewPhoneActivity activity, Throwable throwable) {
        // The error is cast to RetrofitException to reach the server's error model.
        RetrofitException exception = (RetrofitException) throwable;
        String msg = exception.getMessage();
        // When the server returned an error model with an error in it, its reason is used;
        // otherwise the exception message is used.
        activity.getCodeResult(false,exception.getErrorModel() != null && exception.getErrorModel().getError() != null?PublicServerErrorToStr.ErrorStrToEncode(exception.getErrorModel().getError().getReason()):msg);
    }

    public void bindPhone(final String uid, final ReqBindPhone reqBindPhone, final String str) {
        stop(BIND_PHONE);
        restartableFirst(BIND_PHONE,
                new ObjectFactory<Observable<BindPhoneBean>>() {
                    @Override
                    public Observable<BindPhoneBean> create() {
                        return mService.bindPhone(uid,reqBindPhone, EncodingUtils.md5(str))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.getMainScheduler());
                    }
                }, BindNewPhonePresenter::handleBindPhoneSuccess, BindNewPhonePresenter::handleBindPhoneError);
        start(BIND_PHONE);
    }

    public static void handleBindPhoneSuccess(BindNewPhoneActivity activity,BindPhoneBean loginResultBean) {
        // Local user data is updated and EventUserInfoPatch is posted before the activity
        // finishes, so subscribers can refresh the user info.
        UserUtils.bindPhone(loginResultBean);
        EventBus.getDefault().post(new EventUserInfoPatch());
        activity.getLoginResult(true,"");
    }

    public static void handleBindPhoneError(BindNewPhoneActivity activity, Throwable throwable) {
        RetrofitException exception = (RetrofitException) throwable;
        String msg = exception.getMessage();
        // Uses the error model's reason when the server sent one, and otherwise the exception
        // message.
        activity.getLoginResult(false,exception.getErrorModel() != null?PublicServerErrorToStr.ErrorStrToEncode(exception.getErrorModel().getError().getReason()):msg);
    }
}
