/*
 * Drives the upload of a recorded voice file and the profile patch that records it. getOssToken
 * builds a token request from the file's name and type, and postOssLoadToken sends it. On success,
 * OssUpLoadUtils uploads the file and passes the result to RecordingActivity.postOssSuccess, which
 * then calls patchAudioIntroduce; the outcome of that user patch reaches patchResult. mService is
 * created in onCreate and must exist before either request runs.
 */
package cn.com.velsalia.app.user;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.OssLoadTokenResultBean;
import cn.com.velsalia.app.http.bean.OssUpSuccessBean;
import cn.com.velsalia.app.http.bean.ReqOssUpLoadTokenBean;
import cn.com.velsalia.app.http.bean.ReqUpUserInfo;
import cn.com.velsalia.app.http.bean.Update_mask;
import cn.com.velsalia.app.http.bean.UserBean;
import cn.com.velsalia.app.utils.AppCallBack;
import cn.com.velsalia.app.utils.FileUtils;
import cn.com.velsalia.app.utils.OssUpLoadUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.utils.EncodingUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.presenter.ErrorMessages;
import app.callbacks.SingletonListFactory;

import java.io.File;
import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public class RecordingPresenter extends BaseEventFragment<RecordingActivity> {

    private AppService mService;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        mService = ApiService.createVideoService();
    }

    public void postOssLoadToken(ReqOssUpLoadTokenBean body, String json, String path) {
        // The id 1004 ties stop, restartableFirst and start to the same request, so all three must
        // use it; the success lambda captures path and body for the upload step.
        stop(1004);
        restartableFirst(1004, () -> buildPostOssLoadTokenRequest(body, json),
                (RecordingActivity activity, OssLoadTokenResultBean t) -> handlePostOssLoadTokenSuccess(path, body, activity, t),
                RecordingPresenter::handlePostOssLoadTokenError);
        start(1004);
    }

    public Observable buildPostOssLoadTokenRequest(ReqOssUpLoadTokenBean body, String json) {
        // Sends the body together with an encoded copy of its JSON. The work runs on the io
        // scheduler and results arrive on the main scheduler, so the handlers can touch views.
        return mService.postOssLoadToken(body, EncodingUtils.encode(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void handlePostOssLoadTokenError(RecordingActivity activity, Throwable throwable) {
        // Expects the failure to be a RetrofitException; the dialog is closed and the exception's
        // message is shown as a toast.
        RetrofitException exception = (RetrofitException) throwable;
        activity.viewDismissDialog();
        activity.pubToastMsg(exception.getMessage());
    }

    private void handlePostOssLoadTokenSuccess(String path, ReqOssUpLoadTokenBean bean, RecordingActivity activity, OssLoadTokenResultBean t) {
        // Uploads the local file at path with the returned token, under the same file name sent in
        // the token request. Both outcomes are reported back to the activity.
        OssUpLoadUtils.post(t, path, bean.getFilename(), new AppCallBack() {
            @Override
            public void onFail(Object object) {
                String errorMsg = (String) object;
                activity.viewDismissDialog();
                activity.pubToastMsg(errorMsg);
            }

            @Override
            public void onSuccess(final Object object) {
                OssUpSuccessBean data = (OssUpSuccessBean) object;
                activity.postOssSuccess(data);
            }
        });
    }

    public void getOssToken(String uri, int fileType) {
        // Only the file name from FileUtils.getFileName and the type code go into the request; the
        // full path is kept for the upload itself.
        String fileName = FileUtils.getFileName(new File(uri));
        ReqOssUpLoadTokenBean mTempAblumBean = new ReqOssUpLoadTokenBean();
        mTempAblumBean.setFile_type(fileType);
        mTempAblumBean.setFilename(fileName);
        String json = new Gson().toJson(mTempAblumBean);
        postOssLoadToken(mTempAblumBean, json, uri);
    }

    public Observable buildPatchUserInfoRequest(String id, ReqUpUserInfo body, String json) {
        return mService.patchUserInfoById(id, body, EncodingUtils.encode(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public void patchUserInfo(ReqUpUserInfo body, String id, String json) {
        stop(1007);
        restartableFirst(1007, () -> buildPatchUserInfoRequest(id, body, json),
                RecordingPresenter::handlePatchUserInfoSuccess,
                RecordingPresenter::handlePatchUserInfoError);
        start(1007);
    }

    public static void handlePatchUserInfoError(RecordingActivity activity, Throwable throwable) {
        RetrofitException exception = (RetrofitException) throwable;
        String commError = exception.getMessage();
        // When the server error model has a non-null error, the text comes from
        // ErrorMessages.errorReason; otherwise the raw exception message is used.
        if (exception.getErrorModel() != null && exception.getErrorModel().getError() != null) {
            activity.patchResult(null, ErrorMessages.errorReason(exception));
            return;
        }
        activity.patchResult(null, commError);
    }

    public static void handlePatchUserInfoSuccess(RecordingActivity activity, GetCurrentUserInfoResult getCurrentUserInfoResult) {
        // Success passes an empty error string, and patchResult reads errorMsg only when the
        // result is null.
        activity.patchResult(getCurrentUserInfoResult, "");
    }

    public void patchAudioIntroduce(String path, int duration, String id) {
        ReqUpUserInfo body = new ReqUpUserInfo();
        // The update mask lists only audio_introduce as the field being updated.
        String paths = "audio_introduce";
        ArrayList pathList = SingletonListFactory.singletonList(paths);
        Update_mask update_mask = new Update_mask();
        update_mask.setPaths(pathList);
        UserBean.User user = new UserBean.User();
        // Stored as separator, key, comma and seconds. With key voice/a.mp3 and duration 12 this
        // gives /voice/a.mp3,12 on Android, where File.separator is a slash.
        user.setAudio_introduce(File.separator + path + "," + duration);
        body.setUser(user);
        body.setUpdate_mask(update_mask);
        // Default settings except that HTML characters are not escaped
        String json = new GsonBuilder().disableHtmlEscaping().create().toJson(body);
        // Because HTML escaping is off, characters such as = or & in the key stay literal in the
        // JSON that is passed with the body to patchUserInfo.
        patchUserInfo(body, id, json);
    }
}
