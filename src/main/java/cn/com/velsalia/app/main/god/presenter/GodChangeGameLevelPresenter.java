/*
 * Drives three server calls for GodChangeGameLevelActivity, each under its own restartable id. The
 * upload path starts in getOssToken, which builds a token request from the file name and type.
 * postOssLoadToken sends that request. On success, startOssUpload sends the file with
 * OssUpLoadUtils and hands the upload result, with the level request, to activity.postOssSuccess.
 * postGodGameLevelApply submits a level application, and getGameAttrs loads a game's attributes.
 * Each network call is sent on io and observed on the main thread. Failures become a reason string
 * for the activity, or for the token step, a dismissed dialog and a toast.
 */
package cn.com.velsalia.app.main.god.presenter;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.OssLoadTokenResultBean;
import cn.com.velsalia.app.http.bean.OssUpSuccessBean;
import cn.com.velsalia.app.http.bean.ReqOssUpLoadTokenBean;
import cn.com.velsalia.app.http.bean.game.attr.AttrsBean;
import cn.com.velsalia.app.http.bean.god.ReqGodGameLevel;
import cn.com.velsalia.app.main.god.GodChangeGameLevelActivity;
import cn.com.velsalia.app.utils.AppCallBack;
import cn.com.velsalia.app.utils.FileUtils;
import cn.com.velsalia.app.utils.OssUpLoadUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;
import com.fz.lic.baselibrary.utils.EncodingUtils;
import com.google.gson.Gson;

import app.presenter.ErrorMessages;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public class GodChangeGameLevelPresenter extends BaseEventFragment<GodChangeGameLevelActivity> {
    private AppService mService;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mService = ApiService.createVideoService();
    }


    /**
     * The ids 1004, 1012 and 1013 differ, so stopping one request does not touch the others.
     */
    private static final int POST_OSS_TOKEN = 1004;

    /**
     * The file path is used here only to get its name. The path itself is carried forward for the
     * later upload, together with reqGodGameLevel.
     */
    public void getOssToken(String file, int type, ReqGodGameLevel reqGodGameLevel) {
        File f = new File(file);
        String filename = FileUtils.getFileName(f);
        ReqOssUpLoadTokenBean reqOssUpLoadTokenBean = new ReqOssUpLoadTokenBean();
        reqOssUpLoadTokenBean.setFile_type(type);
        reqOssUpLoadTokenBean.setFilename(filename);
        // The bean is serialized here. The JSON travels beside the bean and is encoded only when
        // the request is built.
        String json = new Gson().toJson(reqOssUpLoadTokenBean);
        postOssLoadToken(reqOssUpLoadTokenBean, json, file, reqGodGameLevel);
    }

    public void postOssLoadToken(ReqOssUpLoadTokenBean reqOssUpLoadTokenBean, String reqOssUpLoadTokenBeanString, String file, ReqGodGameLevel reqGodGameLevel) {
        stop(POST_OSS_TOKEN);
        // The success handler gets only the activity and the token result. The lambda captures
        // file, the token request and reqGodGameLevel so startOssUpload has everything it needs.
        restartableFirst(POST_OSS_TOKEN, () -> buildOssLoadTokenRequest(reqOssUpLoadTokenBean, reqOssUpLoadTokenBeanString),
                (GodChangeGameLevelActivity activity, OssLoadTokenResultBean ossLoadTokenResultBean) ->
                        startOssUpload(file, reqOssUpLoadTokenBean, reqGodGameLevel, activity, ossLoadTokenResultBean),
                GodChangeGameLevelPresenter::handleOssLoadTokenFailure);
        start(POST_OSS_TOKEN);
    }

    public void test() {

    }


    /**
     * Sends both the bean and an EncodingUtils-encoded copy of its JSON.
     */
    public Observable buildOssLoadTokenRequest(ReqOssUpLoadTokenBean reqOssUpLoadTokenBean, String reqOssUpLoadTokenBeanString) {
        return mService
                .postOssLoadToken(reqOssUpLoadTokenBean, EncodingUtils.encode(reqOssUpLoadTokenBeanString))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }


    /**
     * The upload uses the file name from the token request, so the stored name is the one the
     * token was asked for. onSuccess expects an OssUpSuccessBean and onFail expects a String
     * message.
     */
    public void startOssUpload(final String file, ReqOssUpLoadTokenBean reqOssUpLoadTokenBean, final ReqGodGameLevel reqGodGameLevel, final GodChangeGameLevelActivity activity, OssLoadTokenResultBean ossLoadTokenResultBean) throws Exception {
        OssUpLoadUtils.post(ossLoadTokenResultBean, file, reqOssUpLoadTokenBean.getFilename(), new AppCallBack() {
            @Override
            public void onSuccess(Object data) {
                OssUpSuccessBean ossUpSuccessBean = (OssUpSuccessBean) data;
                activity.postOssSuccess(ossUpSuccessBean, reqGodGameLevel);
            }

            @Override
            public void onFail(Object data) {
                // On failure the progress dialog is closed before the message is shown.
                String r = (String) data;
                activity.viewDismissDialog();
                activity.pubToastMsg(r);

            }
        });
    }

    /**
     * Unlike the other failure handlers, this shows the raw exception message and does not check
     * the error model. It also assumes a RetrofitException.
     */
    public static void handleOssLoadTokenFailure(GodChangeGameLevelActivity activity, Throwable t) throws Exception {
        RetrofitException ex = (RetrofitException) t;
        //取消进度条
        activity.viewDismissDialog();
        activity.pubToastMsg(ex.getMessage());

    }

    private static final int POST_GOD_GAME_LEVEL_APPLY = 1012;

    /**
     * url and body pass through unchanged to the request builder, which encodes body.
     */
    public void postGodGameLevelApply(ReqGodGameLevel reqGodGameLevel, String url, String body) {


        stop(POST_GOD_GAME_LEVEL_APPLY);

        restartableFirst(POST_GOD_GAME_LEVEL_APPLY, () -> buildGameLevelApplyRequest(reqGodGameLevel, url, body),
                GodChangeGameLevelPresenter::handleGameLevelApplySuccess,
                GodChangeGameLevelPresenter::handleGameLevelApplyFailure);

        start(POST_GOD_GAME_LEVEL_APPLY);
    }


    public Observable buildGameLevelApplyRequest(ReqGodGameLevel reqGodGameLevel, String url, String body) {
        return mService
                .postReqGodGameLevel(reqGodGameLevel, url, EncodingUtils.encode(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }


    /**
     * The reason defaults to the exception message. It becomes ErrorMessages.errorReason only when
     * both the error model and its error are non-null. The result is reported as false.
     */
    public static void handleGameLevelApplyFailure(GodChangeGameLevelActivity activity, Throwable t) throws Exception {
        RetrofitException ex = (RetrofitException) t;

        String reason = ex.getMessage();
        if (null != ex.getErrorModel()) {
            if (null != ex.getErrorModel().getError()) {
                reason = ErrorMessages.errorReason(ex);
            }
        }

        activity.postGodGameLevelResult(false, reason);
    }

    /**
     * Success is reported as true with an empty reason, and the APIResult content is not read.
     */
    public static void handleGameLevelApplySuccess(GodChangeGameLevelActivity activity, APIResult apiResult) throws Exception {
        activity.postGodGameLevelResult(true, "");
    }


    private static final int POST_GAME_ATTRS = 1013;


    /**
     * 获取游戏属性
     */
    public void getGameAttrs(long gameId) {

        // stop, restartableFirst and start share id 1013, so each call sets it up again with the
        // new gameId.
        stop(POST_GAME_ATTRS);
        restartableFirst(POST_GAME_ATTRS, () -> buildGameAttrsRequest(gameId),
                GodChangeGameLevelPresenter::handleGameAttrsResult,
                GodChangeGameLevelPresenter::handleGameAttrsFailure);
        start(POST_GAME_ATTRS);
    }


    /**
     * Unlike the tag and statistics calls, the game id goes to the service as a long.
     */
    private Observable buildGameAttrsRequest(long gameId) {
        return mService
                .getGameAttrs(gameId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }





    /**
     * A non-null bean with an empty reason marks success, and null with a reason marks failure.
     */
    public static void handleGameAttrsResult(GodChangeGameLevelActivity activity, AttrsBean attrsBean) throws Exception {
        activity.getAttrsResult(attrsBean, "");
    }

    public static void handleGameAttrsFailure(GodChangeGameLevelActivity activity, Throwable t) throws Exception {
        RetrofitException ex = (RetrofitException) t;

        String reason = ex.getMessage();
        if (null != ex.getErrorModel()) {
            if (null != ex.getErrorModel().getError()) {
                reason = ErrorMessages.errorReason(ex);
            }
        }
        activity.getAttrsResult(null, reason);
    }

}
