/*
 * Runs the network work for UserInfoActivity: logout, single-field profile patches, and a two-step
 * upload that first fetches a token and then sends the file through OssUpLoadUtils. Each public
 * action builds its request, then stops, re-registers and starts a numbered restartable: 1004 for
 * the upload token, 1006 for logout and 1007 for the profile patch. Each restartable's Observable
 * runs on the io scheduler and delivers on the main scheduler. Results reach the activity through
 * callbacks that take the view as their first argument. onCreate must run first, because it
 * creates the service every request uses and subscribes to profile-change events.
 */
package cn.com.velsalia.app.user.useInfo;

import android.os.Bundle;
import android.text.TextUtils;

import app.callbacks.SingletonListFactory;
import app.presenter.ErrorMessages;

import event.EventBus;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.LogoutResultBean;
import cn.com.velsalia.app.http.bean.OssLoadTokenResultBean;
import cn.com.velsalia.app.http.bean.OssUpSuccessBean;
import cn.com.velsalia.app.http.bean.ReqOssUpLoadTokenBean;
import cn.com.velsalia.app.http.bean.ReqUpUserInfo;
import cn.com.velsalia.app.http.bean.Update_mask;
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.http.bean.event.EventUserInfoPatch;
import cn.com.velsalia.app.http.bean.event.EventUserLogin;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.AppCallBack;
import cn.com.velsalia.app.utils.FileUtils;
import cn.com.velsalia.app.utils.OssUpLoadUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.utils.EncodingUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public class UserInfoPresenter extends BaseEventFragment<UserInfoActivity> {

    /**
     * Null until onCreate runs; every create...Request method dereferences it.
     */
    private AppService mService;

    /**
     * token goes to the service unchanged, while the other two requests run their third argument
     * through EncodingUtils.encode.
     */
    private Observable createLogoutRequest(String token) {
        return mService.getLogout(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * The stored user is cleared before EventUserLogin is posted and before the view is told, so
     * cleanup is finished by the time either notification goes out. The result bean is not read.
     */
    private static void onLogoutSuccess(UserInfoActivity view, LogoutResultBean logoutResultBean) throws Exception {
        UserUtils.logOutCleanUser();
        EventBus.getInstance().post(new EventUserLogin());
        view.LogoutResult(true, "");
    }

    private static void onLogoutError(UserInfoActivity view, Throwable e) throws Exception {
        // Requires a RetrofitException. The exception message is replaced by
        // ErrorMessages.errorReason only when both the error model and its error are non-null.
        RetrofitException exception = (RetrofitException) e;
        String errorMsg = exception.getMessage();
        if (exception.getErrorModel() != null && exception.getErrorModel().getError() != null) {
            errorMsg = ErrorMessages.errorReason((RetrofitException) e);
        }
        view.LogoutResult(false, errorMsg);
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        mService = ApiService.createVideoService();
        // Any EventUserInfoPatch makes the activity reload its profile display through
        // onUserInfoPatched.
        registerEvent(EventUserInfoPatch.class, UserInfoPresenter::onUserInfoPatched);

    }



    private static void onUserInfoPatched(UserInfoActivity view, EventUserInfoPatch patch) throws Exception {
        view.initUserInfo();
    }

    public Observable createPatchUserInfoRequest(String userId, ReqUpUserInfo reqUpUserInfo, String token) {
        return mService.patchUserInfoById(userId, reqUpUserInfo, EncodingUtils.encode(token))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    private static void onPatchUserInfoSuccess(UserInfoActivity view, GetCurrentUserInfoResult getCurrentUserInfoResult) throws Exception {
        view.patchResult(getCurrentUserInfoResult, "");
    }

    /**
     * Chooses the message the same way as onLogoutError. The null result tells the view that the
     * patch failed.
     */
    private static void onPatchUserInfoError(UserInfoActivity view, Throwable e) throws Exception {
        RetrofitException exception = (RetrofitException) e;
        String errorMsg = exception.getMessage();
        if (exception.getErrorModel() != null && exception.getErrorModel().getError() != null) {
            errorMsg = ErrorMessages.errorReason((RetrofitException) e);
        }
        view.patchResult(null, errorMsg);
    }

    public Observable createOssTokenRequest(ReqOssUpLoadTokenBean bean, String token) {
        return mService.postOssLoadToken(bean, EncodingUtils.encode(token))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    private void uploadOssFile(String path, ReqOssUpLoadTokenBean bean, UserInfoActivity view, OssLoadTokenResultBean result) throws Exception {
        // Runs after the token request succeeds. It uploads the local file at path under the
        // filename set in getOssToken, using the returned token result.
        OssUpLoadUtils.post(result, path, bean.getFilename(), new AppCallBack() {
            @Override
            public void onFail(Object error) {
                // onFail requires a String error. The dialog is dismissed before the toast is
                // shown.
                String errorMess = (String) error;

                view.viewDismissDialog();
                view.pubToastMsg(errorMess);
            }

            @Override
            public void onSuccess(Object o) {
                // Only postOssSuccess is called here; viewDismissDialog is not called on this
                // path.
                OssUpSuccessBean bean = (OssUpSuccessBean) o;
                view.postOssSuccess(bean);
            }
        });
    }

    private static void onOssTokenError(UserInfoActivity view, Throwable throwable) throws Exception {
        // Shows the raw exception message, without the ErrorMessages mapping used by the other
        // error callbacks.
        RetrofitException exception = (RetrofitException) throwable;
        String errorMessage = exception.getMessage();
        view.viewDismissDialog();
        view.pubToastMsg(errorMessage);
    }

    public void test() {
    }

    //上传文件
    public void getOssToken(String path, int fileType) {
        // Builds the token request from the file's name and the caller's fileType. It passes the
        // request's JSON along with path, which the upload step needs later.
        String fileName = FileUtils.getFileName(new File(path));
        ReqOssUpLoadTokenBean bean = new ReqOssUpLoadTokenBean();
        bean.setFile_type(fileType);
        bean.setFilename(fileName);
        Gson gson = new Gson();
        postOssLoadToken(bean, gson.toJson(bean), path);
    }

    public void getUserLogout(String token) {
        // Stop, register and start run in this order for every id in this class. The factory
        // lambda captures this call's token.
        stop(1006);
        restartableFirst(1006,
                () -> createLogoutRequest(token), UserInfoPresenter::onLogoutSuccess, UserInfoPresenter::onLogoutError);
        start(1006);
    }

    public void patchAvatar(String imgPath, String userId) {
        ReqUpUserInfo reqUpUserInfo = new ReqUpUserInfo();

        ArrayList<String> paths = SingletonListFactory.singletonList("avatar");
        Update_mask update_mask = new Update_mask();
        update_mask.setPaths(paths);
        UserBean.User user = new UserBean.User();
        // The path gets the platform separator in front, so imgPath "u/1.png" becomes "/u/1.png"
        // on Android.
        user.setAvatar(File.separator + imgPath);
        reqUpUserInfo.setUser(user);
        reqUpUserInfo.setUpdate_mask(update_mask);

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(reqUpUserInfo);
        patchUserInfo(reqUpUserInfo, userId, json);
    }

    //更改地区
    public void patchRegion(String region, String userId) {
        // region should contain "·" with text after it. "A" or "A·" splits to one element and
        // leaves both parts empty. "A·B" sends city "A,B". "·B" leaves both parts empty and sends ",".
        String[] strsA = region.split("·");
        // Parts after the second are ignored, so "A·B·C" still sends city "A,B".
        String strProvince = "";
        String strCity = "";
        if (strsA.length > 1 && !(TextUtils.isEmpty(strsA[0]) || TextUtils.isEmpty(strsA[1]))) {
            strProvince = strsA[0];
            strCity = strsA[1];

        }


        ReqUpUserInfo reqUpUserInfo = new ReqUpUserInfo();

        // Only the city mask path is sent; province and city travel together in the single city
        // field.
        ArrayList<String> cityL = SingletonListFactory.singletonList("city");
        Update_mask update_mask = new Update_mask();
        update_mask.setPaths(cityL);
        UserBean.User user = new UserBean.User();
        user.setCity(strProvince + "," + strCity);
        reqUpUserInfo.setUser(user);
        reqUpUserInfo.setUpdate_mask(update_mask);

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(reqUpUserInfo);
        patchUserInfo(reqUpUserInfo, userId, json);
    }

    //更改生日
    public void patchBirthday(String birthday, String userId) {
        ReqUpUserInfo reqUpUserInfo = new ReqUpUserInfo();

        // The birthday string is forwarded as given, with no parsing or validation.
        ArrayList<String> cityL = SingletonListFactory.singletonList("birthday");
        Update_mask update_mask = new Update_mask();
        update_mask.setPaths(cityL);
        UserBean.User user = new UserBean.User();
        user.setBirthday(birthday);
        reqUpUserInfo.setUser(user);
        reqUpUserInfo.setUpdate_mask(update_mask);

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(reqUpUserInfo);
        patchUserInfo(reqUpUserInfo, userId, json);
    }

    //更改性别
    public void patchGender(int gender, String userId) {
        ReqUpUserInfo reqUpUserInfo = new ReqUpUserInfo();

        // gender is sent as given, with no range check.
        ArrayList<String> cityL = SingletonListFactory.singletonList("gender");
        Update_mask update_mask = new Update_mask();
        update_mask.setPaths(cityL);
        UserBean.User user = new UserBean.User();
        user.setGender(gender);
        reqUpUserInfo.setUser(user);
        reqUpUserInfo.setUpdate_mask(update_mask);

        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        String json = gson.toJson(reqUpUserInfo);
        patchUserInfo(reqUpUserInfo, userId, json);
    }

    public void postOssLoadToken(ReqOssUpLoadTokenBean bean, String json, String path) {
        stop(1004);
        // The success lambda closes over path and bean, so the upload step still has them when the
        // token result arrives.
        restartableFirst(1004,
                () -> createOssTokenRequest(bean, json),
                (UserInfoActivity view, OssLoadTokenResultBean result) -> uploadOssFile(path, bean, view, result),
                UserInfoPresenter::onOssTokenError);
        start(1004);
    }

    public void patchUserInfo(ReqUpUserInfo userInfo, String userId, String json) {
        stop(1007);
        // userInfo and json fill the second and third parameters of createPatchUserInfoRequest, so
        // json is the value passed through EncodingUtils.encode.
        restartableFirst(1007,
                () -> createPatchUserInfoRequest(userId, userInfo, json), UserInfoPresenter::onPatchUserInfoSuccess, UserInfoPresenter::onPatchUserInfoError);
        start(1007);
    }

}
