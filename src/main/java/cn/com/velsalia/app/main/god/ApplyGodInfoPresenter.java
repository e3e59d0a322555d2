/*
 * Runs the network calls behind ApplyGodInfoActivity: loading game attributes, loading the user's
 * application history, submitting the application, and fetching an upload token and then uploading
 * a file. Each call pairs a builder with handlers, which are static methods or lambdas. The
 * builder returns a request observable subscribed on the io scheduler and observed on the main
 * thread. The handlers receive the activity and report back through its result methods. Every
 * public entry point calls stop on a fixed id, registers the request with restartableFirst, then
 * calls start. The service field is set in onCreate, so requests depend on onCreate having run
 * first.
 */
package cn.com.velsalia.app.main.god;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.OssLoadTokenResultBean;
import cn.com.velsalia.app.http.bean.OssUpSuccessBean;
import cn.com.velsalia.app.http.bean.ReqOssUpLoadTokenBean;
import cn.com.velsalia.app.http.bean.game.GodApplyHistory;
import cn.com.velsalia.app.http.bean.game.attr.AttrsBean;
import cn.com.velsalia.app.http.bean.god.ReqGod;
import cn.com.velsalia.app.utils.AppCallBack;
import cn.com.velsalia.app.utils.FileUtils;
import cn.com.velsalia.app.utils.OssUpLoadUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;
import com.fz.lic.baselibrary.utils.EncodingUtils;

import app.presenter.ErrorMessages;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public class ApplyGodInfoPresenter extends BaseEventFragment<ApplyGodInfoActivity> {

    private AppService mService;

    public Observable<AttrsBean> buildGameAttrsRequest(long gameId) {
        Observable<AttrsBean> attrsBeanObservable = mService.getGameAttrs(gameId);
        return attrsBeanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * Success passes the bean with an empty message, while the error path passes null with a
     * message, so the activity can tell the two apart by the bean.
     */
    public static void handleGameAttrsResult(ApplyGodInfoActivity activity, AttrsBean attrsBean) throws Exception {
        activity.getAttrsResult(attrsBean, "");
    }

    public static void handleGameAttrsError(ApplyGodInfoActivity activity, Throwable t) throws Exception {
        // The message starts as the exception's own text and is replaced by
        // ErrorMessages.errorReason only when the error model and its error are both present. For
        // example, a response with no error model keeps getMessage().
        RetrofitException exception = (RetrofitException)t;
        String msg = exception.getMessage();
        if(exception.getErrorModel() != null
        && exception.getErrorModel().getError() != null) {
            msg = ErrorMessages.errorReason(exception);
        }
        activity.getAttrsResult(null, msg);
    }

    //查询游戏属性数据
    public void getGameAttrs(long gameId) {
        // The id keys this request in the base class; within this class 1013 is used only by the
        // attribute query.
        int id = 1013;
        stop(id);
        restartableFirst(id, () -> buildGameAttrsRequest(gameId),
                ApplyGodInfoPresenter::handleGameAttrsResult,
                ApplyGodInfoPresenter::handleGameAttrsError);
        start(id);
    }

    public Observable<GodApplyHistory> buildGodApplyHistoryRequest(long gameId) {
        // Unlike the attributes call, this endpoint takes the game id as a string, so 42 is sent
        // as "42".
        Observable<GodApplyHistory> attrsBeanObservable = mService.getGodApplyHistory(String.valueOf(gameId));
        return attrsBeanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void handleGodApplyHistoryResult(ApplyGodInfoActivity activity, GodApplyHistory history) throws Exception {
        activity.getGodApplyHistoryResult(history, "");
    }

    public static void handleGodApplyHistoryError(ApplyGodInfoActivity activity, Throwable t) throws Exception {
        RetrofitException exception = (RetrofitException)t;
        String msg = exception.getMessage();
        if(exception.getErrorModel() != null
                && exception.getErrorModel().getError() != null) {
            msg = ErrorMessages.errorReason(exception);
        }
        activity.getGodApplyHistoryResult(null, msg);
    }

    //查询大神申请记录
    public void getGodApplyHistory(long gameId) {
        int id = 1014;
        stop(id);
        restartableFirst(id, () -> buildGodApplyHistoryRequest(gameId),
                ApplyGodInfoPresenter::handleGodApplyHistoryResult,
                ApplyGodInfoPresenter::handleGodApplyHistoryError);
        start(id);
    }

    /**
     * The JSON body is passed through EncodingUtils.encode before sending, while reqGod goes to
     * the service unchanged.
     */
    public Observable<APIResult> buildPlayingTypeRequest(ReqGod reqGod, String json) {
        Observable<APIResult> apiResultObservable =
                mService.postReqGod(reqGod, EncodingUtils.encode(json));
        return apiResultObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * reqGod is carried into both handlers so the activity receives the request that produced the
     * result.
     */
    public static void handlePlayingTypeSuccess(ReqGod reqGod,
                                                ApplyGodInfoActivity activity,
                                                APIResult apiResult) throws Exception {
        activity.postGodApplyResult(true, "", reqGod);
    }

    public static void handlePlayingTypeError(ReqGod reqGod,
                                              ApplyGodInfoActivity activity,
                                              Throwable t) throws Exception {
        RetrofitException exception = (RetrofitException)t;
        String msg = exception.getMessage();
        if(exception.getErrorModel() != null
                && exception.getErrorModel().getError() != null) {
            msg = ErrorMessages.errorReason(exception);
        }
        activity.postGodApplyResult(false, msg, reqGod);
    }

    //与 postGodApply 相同，提交大神申请
    public void getUserPlayingTypeByGame(ReqGod reqGod, String json) {
        int id = 1012;
        stop(id);
        // The handlers are lambdas rather than method references because they capture reqGod.
        restartableFirst(id,
                () -> buildPlayingTypeRequest(reqGod, json),
                (activity, apiResult) -> handlePlayingTypeSuccess(reqGod, activity, apiResult),
                (activity, t) -> handlePlayingTypeError(reqGod, activity, t));
        start(id);
    }



    public static void handlePostGodApplySuccess(ReqGod reqGod,
                                                ApplyGodInfoActivity activity,
                                                APIResult apiResult) throws Exception {
        activity.postGodApplyResult(true, "", reqGod);
    }

    public static void handlePostGodApplyError(ReqGod reqGod,
                                              ApplyGodInfoActivity activity,
                                              Throwable t) throws Exception {
        RetrofitException exception = (RetrofitException)t;
        String msg = exception.getMessage();
        if(exception.getErrorModel() != null
                && exception.getErrorModel().getError() != null) {
            msg = ErrorMessages.errorReason(exception);
        }
        activity.postGodApplyResult(false, msg, reqGod);
    }

    /**
     * Same endpoint, encoding and schedulers as buildPlayingTypeRequest.
     */
    public Observable<APIResult> buildPostGodApplyRequest(ReqGod reqGod, String json) {
        Observable<APIResult> apiResultObservable =
                mService.postReqGod(reqGod, EncodingUtils.encode(json));
        return apiResultObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
    }

    //提交申请大神
    public void postGodApply(ReqGod reqGod, String json) {
        int id = 1012;
        stop(id);
        restartableFirst(id,
                () -> buildPostGodApplyRequest(reqGod, json),
                (activity, apiResult) -> handlePostGodApplySuccess(reqGod, activity, apiResult),
                (activity, t) -> handlePostGodApplyError(reqGod, activity, t));
        start(id);
    }

    public Observable<OssLoadTokenResultBean> buildOssTokenRequest(ReqOssUpLoadTokenBean reqOssUpLoadTokenBean,
                                             String json) {
        Observable<OssLoadTokenResultBean> ossLoadTokenResultBeanObservable =
                mService.postOssLoadToken(reqOssUpLoadTokenBean, EncodingUtils.encode(json));
        return ossLoadTokenResultBeanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * Runs after the token request succeeds and starts the upload of the file at compressFilePath,
     * named with the filename that was sent in the token request.
     */
    public void handleOssTokenLoaded(String compressFilePath,
                                     ReqOssUpLoadTokenBean reqOssUpLoadTokenBean,
                                     ReqGod reqGod,
                                     final ApplyGodInfoActivity applyGodInfoActivity,
                                     OssLoadTokenResultBean result) throws Exception {
        OssUpLoadUtils.post(result, compressFilePath, reqOssUpLoadTokenBean.getFilename(), new AppCallBack() {
            @Override
            public void onSuccess(Object obj) {
                // The callback payload is cast by outcome: an OssUpSuccessBean on success, handed
                // on together with reqGod, and a String message on failure.
                OssUpSuccessBean ossUpSuccessBean = (OssUpSuccessBean) obj;
                applyGodInfoActivity.postOssSuccess(ossUpSuccessBean, reqGod);
            }

            @Override
            public void onFail(Object obj) {
                // On failure the activity's dialog is dismissed before the message is shown.
                String errorMsg = (String) obj;
                applyGodInfoActivity.viewDismissDialog();
                applyGodInfoActivity.pubToastMsg(errorMsg);
            }
        });

    }

    /**
     * Token errors skip the errorReason lookup used by the other handlers and show the raw
     * exception message after dismissing the dialog.
     */
    public static void handleOssTokenError(ApplyGodInfoActivity activity, Throwable t) throws Exception {
        Exception exception = (RetrofitException)t;
        activity.viewDismissDialog();
        activity.pubToastMsg(exception.getMessage());
    }

    //获取Oss token
    public void getOssToken(String compressFilePath, int fileType, ReqGod reqGod) {
        // The upload name comes from the compressed file's path. The same bean is serialized with
        // Gson into the JSON body and is also kept for the upload step.
        String fileName = FileUtils.getFileName(new File(compressFilePath));
        ReqOssUpLoadTokenBean reqOssUpLoadTokenBean = new ReqOssUpLoadTokenBean();
        reqOssUpLoadTokenBean.setFile_type(fileType);
        reqOssUpLoadTokenBean.setFilename(fileName);
        postOssLoadToken(reqOssUpLoadTokenBean, new com.google.gson.Gson().toJson(reqOssUpLoadTokenBean),
                compressFilePath, reqGod);
    }

    //请求Oss token后上传文件
    public void postOssLoadToken(final ReqOssUpLoadTokenBean reqOssUpLoadTokenBean,
                                 String json,
                                 String compressFilePath, ReqGod reqGod){
        // Within this class id 1004 is used only by this token request.
        int id = 1004;
        stop(id);
        // The token bean, file path and reqGod are captured by the success lambda, so the upload
        // uses exactly the values this call received.
        restartableFirst(id,
                () -> buildOssTokenRequest(reqOssUpLoadTokenBean, json),
                (activity, result) -> handleOssTokenLoaded(compressFilePath, reqOssUpLoadTokenBean, reqGod, activity, result),
                ApplyGodInfoPresenter::handleOssTokenError);
        start(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createVideoService supplies the one AppService that every builder in this class calls.
        mService = ApiService.createVideoService();
    }

    public void test() {}
}
