/*
 * Uploads review photos and posts the finished review on behalf of AppraiseActivity. upImg resets
 * the shared result map and counter, then requests an upload token for each file under its own
 * restartable tag. A successful token leads to an OssUpLoadUtils upload, and every upload success,
 * upload failure or token error is recorded through the synchronized checkUpReCall, which calls
 * the listener once the count reaches the batch size. postEvaluates restarts tag 1043 to send the
 * review. The static on/create methods forward to private builders and handlers, passing their
 * checked exceptions through rethrow.
 */
package cn.com.velsalia.app.main.order;

import app.async.UploadResultConsumer;
import app.async.UploadTokenCallback;
import app.async.PresenterRequestSupplier;
import app.async.PresenterCallFactory;

import app.callbacks2.PresenterCallback;

import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import app.presenter.ErrorMessages;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.OssLoadTokenResultBean;
import cn.com.velsalia.app.http.bean.OssUpSuccessBean;
import cn.com.velsalia.app.http.bean.ReqOssUpLoadTokenBean;
import cn.com.velsalia.app.http.bean.order.ReqEvaluates;
import cn.com.velsalia.app.user.UserUtils;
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

public class AppraisePresenter extends BaseEventFragment<AppraiseActivity> {
    /**
     * Base of the per-file token tags. The tag is 100000 plus the file index, e.g. the third file
     * uses 100002, so each file's request runs separately.
     */
    public static final int THIS_OSS_TOKEN = 100000;

    private AppService mService;

    /**
     * Shared by every upload in the current batch; upImg clears it together with ossUpCount, so
     * results from two overlapping batches would land in the same map.
     */
    private HashMap<String, String> ossUpResult = new HashMap<>();
    private int ossUpCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both request builders use mService, so calls must come after onCreate.
        mService = ApiService.createVideoService();
    }

    public void test() {

    }


    /**
     * Passes photos.size() to every token request as the count that completes the batch, and the
     * index i as the tag offset.
     */
    public void upImg(List<File> photos, UpFilesResultListener upFilesResultListener) {

        if (ossUpResult != null) {
            ossUpResult.clear();
        }
        ossUpCount = 0;

        for (int i = 0; i < photos.size(); i++) {
            getOssToken(photos.get(i).getPath(), Constant.FILE_TYPE_IMAGE, upFilesResultListener, photos.size(), i);
        }
    }


    //oss上传接口回调
    public interface UpFilesResultListener {
        void upResult(HashMap<String, String> hashMap);
    }

    /**
     * Synchronized so that the put, the increment and the size check happen as one step for each
     * reporting file.
     */
    private synchronized void checkUpReCall(String path, String value, UpFilesResultListener upFilesResultListener, int size) {

        // Keys are file paths, so duplicate paths keep one entry. Values get a File.separator
        // prefix, e.g. key "abc.jpg" becomes "/abc.jpg", and failures are stored as "/upFail".
        ossUpResult.put(path, File.separator + value);
        ossUpCount++;
        // Fires when size files have reported, whether they succeeded or failed. With an
        // empty list nothing reports and upResult is never called.
        if (ossUpCount == size) {
            upFilesResultListener.upResult(ossUpResult);
        }
    }

    //获取oss上传token  -------------------开始
    public void getOssToken(final String lastPath, int file_type, UpFilesResultListener upFilesResultListener, int size, int thisOssToken) {
        // The token request carries only the file's name and type; the full path goes along
        // separately for the later upload.
        File file = new File(lastPath);
        String fileName = FileUtils.getFileName(file);

        //设置ossToken接口 bean类
        ReqOssUpLoadTokenBean bean = new ReqOssUpLoadTokenBean();
        bean.setFile_type(file_type);
        bean.setFilename(fileName);

        Gson gson = new Gson();
        String jsonData = gson.toJson(bean);

        postOssLoadToken(bean, jsonData, lastPath, upFilesResultListener, size, thisOssToken);
    }

    //评论接口  -------------------请求 以及回调
    public void postEvaluates(ReqEvaluates body, long order_id, String jsonBody) {
        // Stopping and then restarting tag 1043 replaces any earlier review request with this one.
        stop(1043);
        restartableFirst(1043,
                new PresenterRequestSupplier(this, body, order_id, jsonBody),
                PresenterCallback.APPRAISE_SUCCESS,
                PresenterCallback.APPRAISE_ERROR);
        start(1043);
    }

    private Observable buildPostEvaluatesCall(ReqEvaluates body, long order_id, String jsonBody) {
        // Sends the current user's id and the encoded JSON along with the body object.
        return mService.postEvaluates(body, UserUtils.getCurUserId(), order_id, EncodingUtils.encode(jsonBody))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    private static void handlePostEvaluatesSuccess(AppraiseActivity activity, APIResult apiResult) throws Exception {
        activity.postEvaluatesResult(true, "");
    }

    private static void handlePostEvaluatesError(AppraiseActivity activity, Throwable throwable) throws Exception {
        // Falls back to the exception's own message unless its error model carries an error, in
        // which case ErrorMessages.errorReason supplies the text.
        RetrofitException error = (RetrofitException) throwable;
        String mErrorMsg = error.getMessage();
        if (error.getErrorModel() != null && error.getErrorModel().getError() != null) {
            mErrorMsg = ErrorMessages.errorReason(error);
        }
        activity.postEvaluatesResult(false, mErrorMsg);
    }

    public static void onPostEvaluatesError(AppraiseActivity activity, Throwable throwable) {
        // The static entry points cannot throw checked exceptions, so anything the handler throws
        // is passed out through rethrow.
        try {
            handlePostEvaluatesError(activity, throwable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void onPostEvaluatesSuccess(AppraiseActivity activity, APIResult apiResult) {
        try {
            handlePostEvaluatesSuccess(activity, apiResult);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Observable createPostEvaluatesRequest(AppraisePresenter presenter, ReqEvaluates body, long order_id, String jsonBody) {
        return presenter.buildPostEvaluatesCall(body, order_id, jsonBody);
    }

    //oss上传token接口 -------------------请求 以及回调
    public void postOssLoadToken(ReqOssUpLoadTokenBean params, String jsonBody, String lastPath, UpFilesResultListener upFilesResultListener, int size, int thisOssToken) {
        int callTag = THIS_OSS_TOKEN + thisOssToken;
        // Stopping the tag first means a retry for the same index replaces the previous token
        // request.
        stop(callTag);
        restartableFirst(callTag,
                new PresenterCallFactory(this, params, jsonBody),
                new UploadTokenCallback(this, lastPath, params, upFilesResultListener, size),
                new UploadResultConsumer(this, lastPath, upFilesResultListener, size));
        start(callTag);
    }

    private Observable buildOssLoadTokenCall(ReqOssUpLoadTokenBean body, String jsonBody) {
        return mService.postOssLoadToken(body, EncodingUtils.encode(jsonBody))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void uploadOssFile(AppraisePresenter presenter, String lastPath, ReqOssUpLoadTokenBean bean, UpFilesResultListener upFilesResultListener, int size, AppraiseActivity activity, OssLoadTokenResultBean result) {
        try {
            presenter.handleOssLoadTokenSuccess(lastPath, bean, upFilesResultListener, size, activity, result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void handleOssLoadTokenSuccess(String lastPath, ReqOssUpLoadTokenBean bean, UpFilesResultListener upFilesResultListener, int size, AppraiseActivity activity, OssLoadTokenResultBean ossLoadTokenBean) throws Exception {
        try {
            // Uploads under the same filename the token was requested for. A success records the
            // returned key; a failure records "upFail".
            OssUpLoadUtils.post(ossLoadTokenBean, lastPath, bean.getFilename(), new AppCallBack() {
                @Override
                public void onSuccess(Object object) {
                    OssUpSuccessBean data = (OssUpSuccessBean) object;
                    checkUpReCall(lastPath, data.getKey(), upFilesResultListener, size);
                }

                @Override
                public void onFail(Object object) {
                    checkUpReCall(lastPath, "upFail", upFilesResultListener, size);
                }
            });

        } catch (Exception e) {
            // An exception thrown while starting the upload still counts this file, so the batch
            // can reach its size.
            checkUpReCall(lastPath, "upFail", upFilesResultListener, size);
        }
    }

    public static void onOssLoadTokenError(AppraisePresenter presenter, String lastPath, UpFilesResultListener upFilesResultListener, int size, AppraiseActivity activity, Throwable throwable) {
        try {
            presenter.handleOssLoadTokenError(lastPath, upFilesResultListener, size, activity, throwable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void handleOssLoadTokenError(String lastPath, UpFilesResultListener upFilesResultListener, int size, AppraiseActivity activity, Throwable throwable) throws Exception {
        // A failed token request counts as a failed file, so the listener still fires once every
        // file has reported.
        checkUpReCall(lastPath, "upFail", upFilesResultListener, size);
    }

    public static Observable createOssLoadTokenRequest(AppraisePresenter presenter, ReqOssUpLoadTokenBean body, String jsonBody) {
        return presenter.buildOssLoadTokenCall(body, jsonBody);
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable, checked or not, passes out
        // unchanged. The RuntimeException return type only lets callers write "throw
        // rethrow(...)".
        throw (T) thrown;
    }

}
