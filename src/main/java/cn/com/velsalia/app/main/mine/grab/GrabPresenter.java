/*
 * Drives the network calls of GrabActivity: the grab count, pages of grab records, posting a grab,
 * and fetching an upload token before uploading a file. Each public entry stops, registers and
 * starts its own request id (1071, 1069, 1070 or 1004). The static create methods build
 * observables that run on io and deliver on the main thread. The static on methods turn results
 * and errors into activity calls, sending zero, an empty list or a failure flag on error so the
 * activity is answered either way. mService is set in onCreate and every request reads it.
 */
package cn.com.velsalia.app.main.mine.grab;

import app.async.PresenterCallFactory;
import app.async.RetrofitErrorLogger;

import android.os.Bundle;

import app.callbacks.PresenterSupplier;

import app.presenter.ErrorMessages;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.OssLoadTokenResultBean;
import cn.com.velsalia.app.http.bean.OssUpSuccessBean;
import cn.com.velsalia.app.http.bean.ReqOssUpLoadTokenBean;
import cn.com.velsalia.app.http.bean.grab.GodGrab;
import cn.com.velsalia.app.http.bean.grab.GodGrabs;
import cn.com.velsalia.app.http.bean.grab.ReqPostGrab;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.AppCallBack;
import cn.com.velsalia.app.utils.FileUtils;
import cn.com.velsalia.app.utils.OssUpLoadUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;
import com.fz.lic.baselibrary.utils.EncodingUtils;

import com.google.gson.Gson;

import app.factory.ObjectFactory;

import upload.OssUploadFunction;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import presenter.callback.ResultConsumer;

import app.mine.PresenterCreator;

import results.GrabResultConsumer;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import posts.PostGrabResultConsumer;

/**
 * @description: 我的抢单
 */
public class GrabPresenter extends BaseEventFragment<GrabActivity> {
    private AppService mService;
    private HashMap<String, String> ossUpResult = new HashMap<>();
    public static final int THIS_OSS_TOKEN = 100000;

    public void getGrabsCount() {
        stop(1071);
        restartableFirst(1071,//请求
                new PresenterSupplier(this),
                ResultConsumer.grabResult,
                ResultConsumer.grabError);

        start(1071);
    }

    /**
     * The arguments are the current user id and a fixed 2.
     */
    public static Observable createGrabsCountRequest(GrabPresenter grabPresenter) {
        return grabPresenter.mService.getGrabsCount(UserUtils.getCurUserId(),
                2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void onGetGrabCountResult(GrabActivity grabActivity, APIResult apiResult) {
        GodGrabs godGrabs = (GodGrabs) apiResult.getData();
        // Only grab_count is taken from the response.
        grabActivity.getGrabCountResult(godGrabs.getGrab_count());
    }

    public static void onGetGrabsCountError(GrabActivity grabActivity, Throwable th) {
        RetrofitException retrofitException = (RetrofitException) th;
        if (retrofitException.getErrorModel() != null && retrofitException.getErrorModel().getError() != null) {
            RetrofitErrorLogger.logReason(retrofitException);
        }
        // A failed count request is shown as a count of 0.
        grabActivity.getGrabCountResult(0);
    }

    public void getGrabs(final int pag) {
        stop(1069);
        restartableFirst(1069,
                new PresenterCreator(this, pag),
                new GrabResultConsumer(pag, 4),
                new GrabResultConsumer(pag, 5));
        start(1069);
    }

    public static Observable createGrabsRequest(GrabPresenter grabPresenter, final int pag) {
        // The arguments are the current user id, a fixed 0, the page and a fixed 20.
        return grabPresenter.mService.getGrabs(UserUtils.getCurUserId(),
                0,
                pag,
                20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void onGetGrabsResult(final int pag, GrabActivity grabActivity, APIResult apiResult) {
        GodGrabs godGrabs = (GodGrabs) apiResult.getData();
        grabActivity.getGrabsResult(godGrabs.getGodGrabs(), pag);
    }

    public static void onGetGrabsError(final int pag, GrabActivity grabActivity, Throwable th) {
        RetrofitException retrofitException = (RetrofitException) th;
        if (retrofitException.getErrorModel() != null && retrofitException.getErrorModel().getError() != null) {
            RetrofitErrorLogger.logReason(retrofitException);
        }
        // After the optional logging, reports an empty list for the requested page.
        grabActivity.getGrabsResult(new ArrayList(), pag);
    }

    /**
     * gamePoaition and clickGrab are not sent to the server. They are carried to the two result
     * consumers so the outcome reaches the activity tied to the item that was clicked.
     */
    public void postGrab(final ReqPostGrab reqPostGrab, final String str, final int gamePoaition, final GodGrab clickGrab) {
        stop(1070);
        restartableFirst(1070,
                new ObjectFactory<Observable<APIResult>>() {
                    @Override
                    public Observable<APIResult> create() {
                        // The observable is only built when create is called. It uses reqPostGrab
                        // as the body, plus the current user id and str passed through
                        // EncodingUtils.encode.
                        Observable<APIResult> postGrab = mService.postGrab(reqPostGrab,
                                UserUtils.getCurUserId(),
                                EncodingUtils.encode(str)).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.getMainScheduler());
                        return postGrab;
                    }
                },
                new PostGrabResultConsumer(gamePoaition, clickGrab, 0),
                new PostGrabResultConsumer(gamePoaition, clickGrab, 1));
        start(1070);
    }

    public static void onPostGrabResult(int gamePoaition, GodGrab clickGrab, GrabActivity grabActivity, APIResult apiResult) {
        // Success is reported with an empty message.
        grabActivity.postGrabResult(true, "", gamePoaition, clickGrab);
    }

    public static void onPostGrabError(int gamePoaition, GodGrab clickGrab, GrabActivity grabActivity, Throwable th) {
        RetrofitException retrofitException = (RetrofitException) th;
        // Uses the exception message by default; when an error model exists,
        // ErrorMessages.errorReason replaces it.
        String errorMsg = retrofitException.getMessage();
        if (retrofitException.getErrorModel() != null) {
            errorMsg = ErrorMessages.errorReason(retrofitException);
        }
        grabActivity.postGrabResult(false, errorMsg, gamePoaition, clickGrab);
    }

    public void getOssToken(final String str, final int fileType) {
        // Only the file name taken from the path goes into the token request, along with fileType.
        // The full path str is kept for the later upload.
        String OSS_SECRET_KEY = FileUtils.getFileName(new File(str));
        ReqOssUpLoadTokenBean tokenBean = new ReqOssUpLoadTokenBean();
        tokenBean.setFile_type(fileType);
        tokenBean.setFilename(OSS_SECRET_KEY);
        // The same body is also sent as JSON, which createOssLoadTokenRequest passes through
        // EncodingUtils.encode.
        String tateJson = new Gson().toJson(tokenBean);
        postOssLoadToken(tokenBean, tateJson, str);

    }

    public void postOssLoadToken(final ReqOssUpLoadTokenBean body, final String bodyJson, final String str) {
        stop(1004);
        // A token result goes to OssUploadFunction, which holds the presenter, the path and the
        // body for the upload; a failure goes to ResultConsumer.grabFailure.
        restartableFirst(1004,
                new PresenterCallFactory(this, body, bodyJson),
                new OssUploadFunction(this, str, body),
                ResultConsumer.grabFailure);
        start(1004);
    }

    public static void onPostOssLoadTokenError(final GrabActivity grabActivity, Throwable th) {
        RetrofitException RetrofitException = (RetrofitException) th;
        // Closes the dialog before showing the error message.
        grabActivity.viewDismissDialog();
        grabActivity.pubToastMsg(RetrofitException.getMessage());
    }

    public static void onPostOssLoadTokenResult(GrabPresenter grabPresenter, final String str, final ReqOssUpLoadTokenBean body, final GrabActivity grabActivity, OssLoadTokenResultBean ossLoadTokenBean) {
        // Uploads the local file at str under the requested file name using the returned token. On
        // success the result, cast to OssUpSuccessBean, goes to postOssSuccess; on failure the
        // dialog is closed and the failure object is shown as a string.
        OssUpLoadUtils.post(ossLoadTokenBean, str, body.getFilename(), new AppCallBack() {

            @Override
            public void onSuccess(Object obj) {
                grabActivity.postOssSuccess((OssUpSuccessBean) obj);
            }

            @Override
            public void onFail(Object obj) {
                grabActivity.viewDismissDialog();
                grabActivity.pubToastMsg((String) obj);
            }
        });
    }

    public static Observable createOssLoadTokenRequest(GrabPresenter grabPresenter, ReqOssUpLoadTokenBean body, String bodyJson) {
        return grabPresenter.mService.postOssLoadToken(body, EncodingUtils.encode(bodyJson))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        this.mService = ApiService.createVideoService();
    }

}
