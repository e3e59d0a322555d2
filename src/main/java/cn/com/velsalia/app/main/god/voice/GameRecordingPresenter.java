/*
 * Runs two server flows for GameRecordingActivity through its base class's restartable requests:
 * getting an upload token and then uploading a file, and patching one field of the user's profile.
 * Each public entry point builds a request bean and its JSON, then registers and starts a request
 * under a fixed code (1004 for the token, 1007 for the patch). The token success handler
 * immediately uploads the file at the given path through OssUpLoadUtils, and the activity hears
 * the outcome through postOssSuccess, patchResult, viewDismissDialog and pubToastMsg. onCreate
 * must run first, because it creates the service every request uses.
 */
package cn.com.velsalia.app.main.god.voice;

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

import java.io.File;
import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public class GameRecordingPresenter extends
        BaseEventFragment<GameRecordingActivity> {

    /**
     * Null until onCreate, so the observable builders can only run after that.
     */
    private AppService mService;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        mService = ApiService.createVideoService();

    }

    /**
     * The path is only read here for its file name and is carried on to the upload step; file_type
     * goes into the token request as is.
     */
    public void getOssToken(String path, int file_type) {

        File file = new File(path);
        String filename = FileUtils.getFileName(file);

        ReqOssUpLoadTokenBean ossUpLoadTokenBean = new ReqOssUpLoadTokenBean();
        ossUpLoadTokenBean.setFile_type(file_type);
        ossUpLoadTokenBean.setFilename(filename);

        // The JSON form is sent encoded alongside the bean itself, in buildOssLoadTokenObservable.
        String json = new Gson().toJson(ossUpLoadTokenBean);

        postOssLoadToken(ossUpLoadTokenBean, json, path);

    }


    /**
     * patch 更新user 信息
     * @param userId
     */
    public void patchBirthday(String birthday, String userId){
        // The update mask lists only "birthday", so the patch names just that one field of the
        // user.
        ReqUpUserInfo reqUpUserInfo = new ReqUpUserInfo();
        Update_mask update_mask = new Update_mask();
        ArrayList<String> list = new ArrayList<>();
        list.add("birthday");
        update_mask.setPaths(list);
        UserBean.User user =new UserBean.User();
        user.setBirthday(birthday);
        reqUpUserInfo.setUser(user);
        reqUpUserInfo.setUpdate_mask(update_mask);

        Gson uGson = new GsonBuilder()
                .disableHtmlEscaping()
                .create();
        String json = uGson.toJson(reqUpUserInfo);
        patchUserInfo(reqUpUserInfo, userId,json);
    }


    /**
     * patch 更新user 信息
     * @param userId
     */
    public void patchAudioIntroduce(String path,int duration,String userId){
        ReqUpUserInfo reqUpUserInfo = new ReqUpUserInfo();
        Update_mask update_mask = new Update_mask();
        ArrayList<String> list = new ArrayList<>();
        list.add("audio_introduce");
        update_mask.setPaths(list);
        UserBean.User user =new UserBean.User();
        // Packs path and duration into one string, for example path "voice/a.aac" with duration 12
        // gives "/voice/a.aac,12" on Android's "/" separator.
        user.setAudio_introduce(File.separator+path+","+duration);
        reqUpUserInfo.setUser(user);
        reqUpUserInfo.setUpdate_mask(update_mask);

        Gson uGson = new GsonBuilder()
                .disableHtmlEscaping()
                .create();
        String json = uGson.toJson(reqUpUserInfo);
        patchUserInfo(reqUpUserInfo, userId,json);
    }
    /**
     * patch 更新user 信息
     * @param userId
     */
    public void patchGender(int gender,String userId){
        ReqUpUserInfo reqUpUserInfo = new ReqUpUserInfo();
        Update_mask update_mask = new Update_mask();
        ArrayList<String> list = new ArrayList<>();
        list.add("gender");
        update_mask.setPaths(list);
        UserBean.User user =new UserBean.User();
        user.setGender(gender);
        reqUpUserInfo.setUser(user);
        reqUpUserInfo.setUpdate_mask(update_mask);

        Gson uGson = new GsonBuilder()
                .disableHtmlEscaping()
                .create();
        String json = uGson.toJson(reqUpUserInfo);
        patchUserInfo(reqUpUserInfo, userId,json);
    }

    /**
     * patch 更新user 信息
     *
     * @param reqUpUserInfo
     * @param userId
     */
    public void patchUserInfo(ReqUpUserInfo reqUpUserInfo, String userId,String json) {
        // All three patch methods share code 1007; each call registers new lambdas, so they hold
        // this call's userId, bean and json.
        int reqCode = 1007;
        stop(reqCode);
        restartableFirst(reqCode,
                () -> buildPatchUserInfoObservable(userId, reqUpUserInfo, json),
                (activity, result) -> applyPatchUserInfoSuccess(activity, result),
                (activity, e) -> applyPatchUserInfoError(activity, e));
        start(reqCode);
    }

    // 上传
    public void postOssLoadToken(ReqOssUpLoadTokenBean mBean, String json, String path) {
        // The success lambda holds path and mBean because the upload needs the local file path and
        // the requested file name once the token arrives.
        int reqCode = 1004;
        stop(reqCode);
        restartableFirst(reqCode,
                () -> buildOssLoadTokenObservable(mBean, json),
                (activity, resultBean) -> applyOssLoadToken(path, mBean, activity, resultBean),
                (activity, e) -> applyPostOssLoadTokenError(activity, e));
        start(reqCode);
    }



    public Observable<OssLoadTokenResultBean> buildOssLoadTokenObservable(ReqOssUpLoadTokenBean msgBean, String json) {
        // The call runs on the io scheduler and delivers its result on the main thread, so the
        // handlers can touch the activity's views.
        return this.mService.postOssLoadToken(msgBean, EncodingUtils.encode(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }


    public  Observable<GetCurrentUserInfoResult> buildPatchUserInfoObservable(String userId, ReqUpUserInfo upUserInfo,String json) {
        return this.mService.patchUserInfoById(userId, upUserInfo, EncodingUtils.encode(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }
    /**
     * Second stage of the upload: it passes the token result, local path and requested file name
     * to OssUpLoadUtils; success hands the OssUpSuccessBean to the activity, and failure takes a
     * String message, closes the dialog and shows a toast.
     */
    private void applyOssLoadToken(String path, ReqOssUpLoadTokenBean bean, final GameRecordingActivity activity, OssLoadTokenResultBean resultBean)throws Exception {
        OssUpLoadUtils.post(resultBean, path, bean.getFilename(), new AppCallBack() {
            @Override
            public void onSuccess(Object s) {
                OssUpSuccessBean bean1= (OssUpSuccessBean) s;
                activity.postOssSuccess(bean1);
            }

            @Override
            public void onFail(Object o) {
                String data=(String)o;
                activity.viewDismissDialog();
                activity.pubToastMsg(data);
            }


        });
    }

    public static void applyPostOssLoadTokenError(GameRecordingActivity activity, Throwable e) throws Exception {
        // The toast shows the RetrofitException's own message, and the dialog is closed in this
        // case too.
        RetrofitException retrofitException = (RetrofitException) e;
        String message = retrofitException.getMessage();
        activity.viewDismissDialog();
        activity.pubToastMsg(message);
    }

    public static void applyPatchUserInfoSuccess(GameRecordingActivity activity, GetCurrentUserInfoResult getCurrentUserInfoResult)throws Exception {
        // An empty message marks success; the error path instead passes a null result with a
        // message.
        activity.patchResult(getCurrentUserInfoResult,"");
    }
    public static void applyPatchUserInfoError(GameRecordingActivity activity, Throwable e) throws Exception {
        RetrofitException retrofitException = (RetrofitException) e;
        String message=retrofitException.getMessage();
        // The more detailed reason from ErrorMessages is used only when both the error model and
        // its error are present; otherwise the exception's message is kept.
        if(retrofitException.getErrorModel() !=null && retrofitException.getErrorModel().getError() != null ){
            message = ErrorMessages.errorReason(retrofitException);
        }
        activity.patchResult(null,message);
    }
}
