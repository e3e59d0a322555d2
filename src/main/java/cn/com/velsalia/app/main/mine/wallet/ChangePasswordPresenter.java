/*
 * Runs the pay-password requests for ChangePasswordActivity. The public builders turn a plain
 * password into an encoded request object plus its JSON text, and hand both to validatePassword or
 * patchUserInfo. Those two methods register and start a restartable task whose results reach the
 * static success and error handlers. The two static factory methods build Retrofit observables
 * from the presenter's mService, which is set only in onCreate. Every handler gives the activity
 * either a result with an empty message or null with a message to show.
 */
package cn.com.velsalia.app.main.mine.wallet;

import android.os.Bundle;

import app.async.PresenterTaskFactory;
import app.callbacks.SingletonListFactory;
import app.presenter.ErrorMessages;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import presenter.callback.ResultConsumer;
import rx.scheduler.AndroidSchedulers;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.ReqUpUserInfo;
import cn.com.velsalia.app.http.bean.ReqValidatePassword;
import cn.com.velsalia.app.http.bean.Update_mask;
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.http.bean.ValidatePasswordResult;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.utils.EncodingUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

public class ChangePasswordPresenter extends BaseEventFragment<ChangePasswordActivity> {
    /**
     * Created in onCreate. The static observable factories read it through the presenter they are
     * given, so they must not run before onCreate.
     */
    private AppService mService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mService= ApiService.createVideoService();
    }

    public static final int TASK_VALIDATE = 1007;
    public static final int TASK_UPDATE_PASSWORD = 1007;

    /**
     * Stops any task already running under this id, registers it again with the success and error
     * consumers, then starts it. The factory gets the request, user id and JSON text in the same
     * order that createValidateObservable takes them.
     */
    public void validatePassword(ReqValidatePassword user,String userId,String signature) {
        stop(TASK_VALIDATE);
        restartableFirst(TASK_VALIDATE,
                new PresenterTaskFactory(this, user, userId, signature),
               ResultConsumer.passwordValidate, ResultConsumer.passwordValidateError);
        start(TASK_VALIDATE);
    }


    /**
     * Makes the call on the io scheduler and delivers results on the main-thread scheduler, so
     * handlers can update views. The signature is run through EncodingUtils.encode here, not by
     * callers.
     */
    public static Observable createValidateObservable(ChangePasswordPresenter thiz, ReqValidatePassword reqUserBean,String userId,String signature) {
        return thiz.mService.validatePassword(reqUserBean,userId, EncodingUtils.encode(signature))
                .subscribeOn(Schedulers.io())
                .observeOn(  AndroidSchedulers.getMainScheduler());
    }

    public static Observable createPatchUserInfoObservable(ChangePasswordPresenter thiz, String uid, ReqUpUserInfo userUpInfo, String signature) {
        return thiz.mService.patchUserInfoById(uid,userUpInfo, EncodingUtils.encode(signature))
                .subscribeOn(Schedulers.io())
                .observeOn(  AndroidSchedulers.getMainScheduler());
    }


    /**
     * The factory here gets the user id before the request, unlike validatePassword. This matches
     * the parameter order of createPatchUserInfoObservable.
     */
    public void patchUserInfo(ReqUpUserInfo user, String userId, String signature) {
        stop(TASK_UPDATE_PASSWORD);
        restartableFirst(TASK_UPDATE_PASSWORD,
                new PresenterTaskFactory(this, userId, user,signature),
                (ResultConsumer.passwordUserInfo),
                (ResultConsumer.passwordError));
        start(TASK_UPDATE_PASSWORD);
    }

    /**
     * Pairs the result with an empty message, the counterpart of the null result that the error
     * handler sends.
     */
    public static void onPatchUserInfoSuccess(ChangePasswordActivity activity, GetCurrentUserInfoResult result) {
        activity.setPasswordResult(result,"");
    }

    /**
     * Expects a RetrofitException; any other throwable fails the cast. The exception's own message
     * is the default, and it is replaced by ErrorMessages.errorReason only when the server's error
     * model carries an error object.
     */
    public static void onPatchUserInfoError(ChangePasswordActivity activity, Throwable throwable) {
        RetrofitException exception= (RetrofitException) throwable;
        String msg=exception.getMessage();
        if(exception.getErrorModel()!=null&&exception.getErrorModel().getError()!=null){
            msg= ErrorMessages.errorReason(exception);
        }
        activity.setPasswordResult(null,msg);
    }

    public static void onValidatePasswordSuccess(ChangePasswordActivity activity, ValidatePasswordResult result) {
        activity.validatePswResult(result,"");
    }

    public static void onValidatePasswordError(ChangePasswordActivity activity, Throwable throwable) {
        RetrofitException exception= (RetrofitException) throwable;
        // A wrong-password reason becomes a fixed local message. Any other reason shows the
        // server's message as is, or the exception's own message when the server sent no error.
        if(exception.getErrorModel()==null||exception.getErrorModel().getError()==null){
            activity.validatePswResult(null,exception.getMessage());
        }else if("USER_PAY_PASSWORD_ERROR".equals(exception.getErrorModel().getError().getReason())){
            activity.validatePswResult(null,"密码错误");
        }else{
            activity.validatePswResult(null,exception.getErrorModel().getError().getMessage());
        }
    }

    /**
     * Sets a pay password when there is no old one. The update mask lists only the pay_password
     * path, and the encoded new password goes into the user object.
     */
    public void setUserPayPs(String newPassword, String s) {
        ReqUpUserInfo user = new ReqUpUserInfo();
        ArrayList paths = SingletonListFactory.singletonList("pay_password");
        Update_mask mask = new Update_mask();
        mask.setPaths(paths);
        UserBean.User userBe = new UserBean.User();
        userBe.setPay_password(EncodingUtils.encode(newPassword));
        user.setUser(userBe);
        user.setUpdate_mask(mask);
        // Gson without HTML escaping
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(user);
        patchUserInfo(user,s,json);
    }

    public void patchUserPayPs(String userPs, String newPs, String s) {
        ReqUpUserInfo user = new ReqUpUserInfo();
        ArrayList paths = SingletonListFactory.singletonList("pay_password");
        Update_mask mask = new Update_mask();
        mask.setPaths(paths);
        UserBean.User userBe = new UserBean.User();
        // Old and new passwords share one field: each is encoded on its own and the two are joined
        // by a comma. For example, old "123456" and new "654321" give encode("123456") + "," +
        // encode("654321").
        userBe.setPay_password(EncodingUtils.encode(userPs)+","+EncodingUtils.encode(newPs));
        user.setUser(userBe);
        user.setUpdate_mask(mask);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(user);
        patchUserInfo(user,s,json);
    }
    /**
     * Checks the current pay password. It encodes the password into the request, serializes that
     * without HTML escaping, and passes the JSON text as the signature to validatePassword.
     */
    public void createValidatePs(String payPassword, String s) {
        ReqValidatePassword req = new ReqValidatePassword();
        req.setPay_password(EncodingUtils.encode(payPassword));
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(req);
        validatePassword(req,s,json);
    }
}
