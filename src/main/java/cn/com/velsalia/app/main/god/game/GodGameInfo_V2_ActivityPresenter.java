/*
 * Uploads photos for the game settings screen and then submits those settings, reporting results
 * back to the activity on the main thread. Each file first gets an upload token by request, then
 * is posted with OssUpLoadUtils; every outcome, success or failure, is recorded in a shared map
 * and counted. When the count reaches the batch size, the listener receives the map. Each request
 * is registered with restartableFirst under a numeric id, after stopping that id, and then
 * started.
 */
package cn.com.velsalia.app.main.god.game;

import android.os.Bundle;

import app.presenter.ErrorMessages;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.OssLoadTokenResultBean;
import cn.com.velsalia.app.http.bean.OssUpSuccessBean;
import cn.com.velsalia.app.http.bean.ReqOssUpLoadTokenBean;
import cn.com.velsalia.app.http.bean.god.ReqGodGameChange;
import cn.com.velsalia.app.utils.AppCallBack;
import cn.com.velsalia.app.utils.FileUtils;
import cn.com.velsalia.app.utils.OssUpLoadUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;
import com.fz.lic.baselibrary.utils.EncodingUtils;

import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public class GodGameInfo_V2_ActivityPresenter extends BaseEventFragment<GodGameInfo_V2_Activity> {
    /**
     * Base of the token-request ids: the file at index i uses 100000 + i, so the third file uses
     * 100002 and files in one batch never share an id. The submit uses 1013.
     */
    public static final int THIS_OSS_TOKEN = 100000;

    private AppService mService;

    /**
     * Upload results keyed by local file path. Completion is detected by ossUpCount.
     */
    private HashMap<String, String> ossUpResult = new HashMap<>();
    /**
     * Outcomes received in the current batch, compared with the batch size in checkUpReCall.
     */
    private int ossUpCount = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The service is created here, so every request method depends on onCreate having run
        // first.
        mService = ApiService.createVideoService();
    }

    /**
     * Clears earlier results, then starts one token request per file. The listener fires once
     * every file has reported, a repeated path included. An empty list never fires the listener.
     */
    public void upGameImg(List<File> files, UpFilesResultListener upFilesResultListener) {
        if (ossUpResult != null) {
            ossUpResult.clear();
        }
        ossUpCount = 0;
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            String filePath = file.getPath();
            getOssToken(filePath, Constant.FILE_TYPE_IMAGE, upFilesResultListener, files.size(), i);
        }
    }

    /**
     * Builds the token request from the file type and the file's name, then serialises it to JSON
     * for postOssLoadToken.
     */
    public void getOssToken(final String filePath, int fileType, final UpFilesResultListener upFilesResultListener, final int fileTotal, int urlIndex) {
        File file = new File(filePath);

        final String fileName = FileUtils.getFileName(file);
        final ReqOssUpLoadTokenBean reqOssUpLoadTokenBean = new ReqOssUpLoadTokenBean();
        reqOssUpLoadTokenBean.setFile_type(fileType);
        reqOssUpLoadTokenBean.setFilename(fileName);

        String encodeData = new Gson().toJson(reqOssUpLoadTokenBean);
        postOssLoadToken(reqOssUpLoadTokenBean, encodeData, filePath, upFilesResultListener, fileTotal, urlIndex);
    }


    public void postOssLoadToken(ReqOssUpLoadTokenBean args, String encodeData, String filePath, UpFilesResultListener upFilesResultListener, int fileTotal, int urlIndex) {
        int requestId = urlIndex + THIS_OSS_TOKEN;

        stop(requestId);
        restartableFirst(requestId,
                () -> createOssLoadTokenRequest(args, encodeData),
                (GodGameInfo_V2_Activity activity, OssLoadTokenResultBean result) ->
                        handleOssLoadTokenResult(filePath, args, upFilesResultListener, fileTotal, activity, result),
                (GodGameInfo_V2_Activity activity, Throwable throwable) ->
                        handleOssLoadTokenFailure(filePath, upFilesResultListener, fileTotal, activity, throwable));
        start(requestId);
    }

    /**
     * The bean and its EncodingUtils-encoded JSON are sent together; the call runs on an IO thread
     * and delivers on the main thread.
     */
    public Observable createOssLoadTokenRequest(ReqOssUpLoadTokenBean args, String encodeData) {
        return mService.postOssLoadToken(args, EncodingUtils.encode(encodeData))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * Posts the file with the received token. A successful upload records the returned key; a
     * failed upload or an exception records "upFail", so the batch still completes.
     */
    public void handleOssLoadTokenResult(final String filePath, final ReqOssUpLoadTokenBean upToken,
                                          final UpFilesResultListener upFilesResultListener, final int fileTotal,
                                          final GodGameInfo_V2_Activity rightInfoFragment, OssLoadTokenResultBean ossLoadTokenResultBean) throws Exception {
        try {
            OssUpLoadUtils.post(ossLoadTokenResultBean, filePath, upToken.getFilename(), new AppCallBack() {
                @Override
                public void onSuccess(Object data) {
                    OssUpSuccessBean successBean = (OssUpSuccessBean) data;
                    checkUpReCall(filePath, successBean.getKey(), upFilesResultListener, fileTotal);
                }

                @Override
                public void onFail(Object data) {
                    checkUpReCall(filePath, "upFail", upFilesResultListener, fileTotal);
                }
            });
        } catch (Exception e) {
            checkUpReCall(filePath, "upFail", upFilesResultListener, fileTotal);
        }
    }

    /**
     * A failed token request counts as a failed upload, so the count can still reach the total.
     */
    public void handleOssLoadTokenFailure(String filePath, final UpFilesResultListener upFilesResultListener, int fileTotal,
                                           final GodGameInfo_V2_Activity rightInfoFragment, Throwable throwable) throws Exception {
        checkUpReCall(filePath, "upFail", upFilesResultListener, fileTotal);
    }

    /**
     * Synchronized because outcomes of one batch arrive from separate callbacks. Each value is
     * stored with a separator in front: key "a/b.jpg" becomes "/a/b.jpg", and a failure becomes
     * "/upFail", the value the activity tests for. The listener fires when the count equals the
     * total.
     */
    private synchronized void checkUpReCall(String filePath, String key, UpFilesResultListener upFilesResultListener, int total) {
        ossUpResult.put(filePath, File.separator + key);
        ossUpCount++;
        if (ossUpCount == total) {
            upFilesResultListener.upResult(ossUpResult);
        }
    }


    /**
     * Uses the fixed id 1013, so a new submit stops and replaces the earlier one; the token
     * argument is the current user id from the activity.
     */
    public void postGodGameInfo(ReqGodGameChange args, String token, String encodeData) {
        stop(1013);

        restartableFirst(1013,
                () -> createPutGodGameInfoRequest(token, args, encodeData),
                (GodGameInfo_V2_Activity activity, APIResult result) -> onPutGameInfoSuccess(activity, result),
                (GodGameInfo_V2_Activity activity, Throwable throwable) -> onPutGameInfoFailure(activity, throwable));
        start(1013);
    }

    public Observable createPutGodGameInfoRequest(String token, ReqGodGameChange args, String encodeData) {
        return mService.putGodGameInfo(token, args, EncodingUtils.encode(encodeData))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void onPutGameInfoSuccess(GodGameInfo_V2_Activity fragment, APIResult result) throws Exception {
        fragment.putGameInfoResult(true, "");
    }

    /**
     * Uses the exception message unless the error model carries an error, in which case
     * ErrorMessages.errorReason supplies the text.
     */
    public static void onPutGameInfoFailure(GodGameInfo_V2_Activity fragment, Throwable throwable) throws Exception {
        RetrofitException re = (RetrofitException) throwable;
        String error = re.getMessage();

        if (re.getErrorModel() != null) {
            if (re.getErrorModel().getError() != null) {
                error = ErrorMessages.errorReason(re);
            }
        }

        fragment.putGameInfoResult(false, error);
    }

    /**
     * Receives the batch results: local file path mapped to "/" + key or to "/upFail".
     */
    public interface UpFilesResultListener {
        void upResult(HashMap<String, String> urls);
    }
}
