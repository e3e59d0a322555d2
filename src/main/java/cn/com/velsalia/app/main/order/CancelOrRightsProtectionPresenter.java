/*
 * Sends cancel, cancel-application and after-sale requests for an order, and uploads batches of
 * images for CancelOrRightsProtectionActivity. Each request is registered as a restartable under
 * an integer id, stopped, re-registered and started, and its result is handed to the activity on
 * the main scheduler. An image batch runs upImg, then getOssToken and postOssLoadToken for each
 * file, then onOssTokenLoaded and OssUpLoadUtils.post. Every outcome on those paths ends in
 * checkUpReCall, which writes into a result map and counter shared by the batch. The listener
 * fires when the count reaches the batch size.
 */
package cn.com.velsalia.app.main.order;

import android.os.Bundle;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.OssLoadTokenResultBean;
import cn.com.velsalia.app.http.bean.OssUpSuccessBean;
import cn.com.velsalia.app.http.bean.ReqOssUpLoadTokenBean;
import cn.com.velsalia.app.http.bean.order.ReqCancelOrder;
import cn.com.velsalia.app.http.bean.order.ReqRightsProtectionOrder;
import cn.com.velsalia.app.utils.AppCallBack;
import cn.com.velsalia.app.utils.FileUtils;
import cn.com.velsalia.app.utils.OssUpLoadUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.utils.EncodingUtils;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import app.presenter.ErrorMessages;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public class CancelOrRightsProtectionPresenter extends BaseEventFragment<CancelOrRightsProtectionActivity> {

    /**
     * Set in onCreate, so none of the request methods may run before the fragment has been
     * created.
     */
    private AppService mService;
    /**
     * Added to a file's batch index to give each upload its own restartable id, e.g. index 2 gives
     * 100002, well away from 1036 and 1041.
     */
    public static final int THIS_OSS_TOKEN = 100000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mService = ApiService.createVideoService();
    }

    /**
     * Sends both the passed order_id and the request's own order id, plus the encoded JSON.
     * Success reports (true, ""); failure reports a message as described below.
     */
    public void postCancelOrder(ReqCancelOrder reqCancelOrder, final long order_id, final String md5Json) {
        // Stopping first drops any pending registration under 1036, so only the latest cancel call
        // delivers a result.
        stop(1036);
        restartableFirst(1036,
                () -> mService.postCancelOrder(reqCancelOrder, order_id, reqCancelOrder.getOrder_id(), EncodingUtils.encode(md5Json))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.getMainScheduler()),
                (activity, data) -> activity.postRoastResult(true, ""),
                (activity, throwable) -> {
                    // The server's error reason is preferred when the error model carries an
                    // error. Otherwise the exception's own message is shown.
                    RetrofitException error = (RetrofitException) throwable;
                    String message = error.getMessage();
                    activity.postRoastResult(false,
                            error.getErrorModel() != null && error.getErrorModel().getError() != null ? ErrorMessages.errorReason(error) : message);
                });
        start(1036);
    }


    /**
     * Shares id 1036 with postCancelOrder, so starting either one stops a pending request from the
     * other.
     */
    public void postCancelApplyOrder(ReqCancelOrder reqCancelOrder, final long order_id, final String md5Json) {
        stop(1036);
        restartableFirst(1036,
                () -> mService.postCancelApplyOrder(reqCancelOrder, order_id, reqCancelOrder.getOrder_id(), EncodingUtils.encode(md5Json))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.getMainScheduler()),
                (activity, data) -> activity.postRoastResult(true, ""),
                (activity, throwable) -> {
                    RetrofitException error = (RetrofitException) throwable;
                    String message = error.getMessage();
                    activity.postRoastResult(false,
                            error.getErrorModel() != null && error.getErrorModel().getError() != null ? ErrorMessages.errorReason(error) : message);
                });
        start(1036);
    }

    /**
     * Uses its own id 1041 and reports through postAfterResult rather than postRoastResult.
     */
    public void postAfterSaleOrder(ReqRightsProtectionOrder reqCancelOrder, final long order_id, final String md5Json) {
        stop(1041);
        restartableFirst(1041,
                () -> mService.postAfterSaleOrder(reqCancelOrder, order_id, reqCancelOrder.getOrder_id(), EncodingUtils.encode(md5Json))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.getMainScheduler()),
                (activity, data) -> activity.postAfterResult(true, ""),
                (activity, throwable) -> {
                    RetrofitException error = (RetrofitException) throwable;
                    String message = error.getMessage();
                    activity.postAfterResult(false,
                            error.getErrorModel() != null && error.getErrorModel().getError() != null ? ErrorMessages.errorReason(error) : message);
                });
        start(1041);
    }


    /**
     * 上传结果
     */
    public interface UpFilesResultListener {
        /**
         * 结果获取
         *
         * @param ossUpResult 结果值
         */
        void upResult(HashMap<String, String> ossUpResult);
    }

    /**
     * Upload results for the current batch, keyed by original path. Shared by all files of one
     * upImg call.
     */
    private HashMap<String, String> ossUpResult = new HashMap<>();
    /**
     * Number of results received for the current batch. upImg resets it to zero.
     */
    private int ossUpCount = 0;

    /**
     * @param originPath            初始值
     * @param newPath               新值
     * @param upFilesResultListener 多次结果中个人check
     * @param fileCount             所有上传得情况
     */
    private synchronized void checkUpReCall(String originPath, String newPath,
                               UpFilesResultListener upFilesResultListener, int fileCount) {
        // Success and failure both add an entry, and both values get a separator prefix. The
        // listener fires once the result count equals the batch size, e.g. on the third result of
        // three, whatever order results arrive in.
        ossUpResult.put(originPath, File.separator + newPath);
        ossUpCount++;
        // The listener gets the live map, which the next upImg call clears.
        if (ossUpCount == fileCount) {
            upFilesResultListener.upResult(ossUpResult);
        }
    }

    /**
     * A failed token request still records "upFail" for the path. The batch count therefore
     * advances and the listener can still fire.
     */
    public void onOssUploadError(String originPath, UpFilesResultListener upFilesResultListener,
                                  int fileCount, CancelOrRightsProtectionActivity activity, Throwable throwable) throws Exception {
        checkUpReCall(originPath, "upFail", upFilesResultListener, fileCount);
    }

    /**
     * Uploads the file using the loaded token data under the file name that was sent in the token
     * request.
     */
    public void onOssTokenLoaded(String originPath, ReqOssUpLoadTokenBean ossUpLoadTokenBean,
                                  UpFilesResultListener upFilesResultListener, int fileCount, CancelOrRightsProtectionActivity activity, OssLoadTokenResultBean data) throws Exception {
        try {
            OssUpLoadUtils.post(data, originPath, ossUpLoadTokenBean.getFilename(), new AppCallBack() {
                @Override
                public void onSuccess(Object o) {
                    OssUpSuccessBean bean = (OssUpSuccessBean) o;
                    // The returned key is stored with a separator prefix, e.g. key "a.jpg" becomes
                    // "/a.jpg" where the separator is "/".
                    checkUpReCall(originPath, bean.getKey(), upFilesResultListener, fileCount);
                }

                @Override
                public void onFail(Object message) {
                    checkUpReCall(originPath, "upFail", upFilesResultListener, fileCount);
                }
            });
        } catch (Exception e) {
            // A synchronous exception from post is counted as a failure too, so the batch can
            // still complete.
            checkUpReCall(originPath, "upFail", upFilesResultListener, fileCount);
        }

    }

    /**
     * The network call runs on the io scheduler and its result is observed on the Android main
     * scheduler.
     */
    public Observable<OssLoadTokenResultBean> requestOssToken(ReqOssUpLoadTokenBean ossUpLoadTokenBean, final String md5Json) {
        return mService.postOssLoadToken(ossUpLoadTokenBean, EncodingUtils.encode(md5Json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public void postOssLoadToken(ReqOssUpLoadTokenBean ossUpLoadTokenBean, final String md5Json, String originPath,
                                 UpFilesResultListener upFilesResultListener, int fileCount, int index) {
        // For example, index 0 gives id 100000, so concurrent files in one batch do not stop each
        // other's token requests.
        int val = index + THIS_OSS_TOKEN;
        stop(val);
        restartableFirst(val,
                () -> requestOssToken(ossUpLoadTokenBean, md5Json),
                (activity, data) -> onOssTokenLoaded(originPath, ossUpLoadTokenBean, upFilesResultListener, fileCount, activity, data),
                (activity, throwable) -> onOssUploadError(originPath, upFilesResultListener, fileCount, activity, throwable));
        start(val);
    }

    /**
     * Builds the token request from the file type and the bare file name taken from the path. It
     * then serialises the request to JSON, which is passed along encoded with it.
     */
    public void getOssToken(final String originPath, int fileType,
                            UpFilesResultListener upFilesResultListener, int fileCount, int index) {
        File file = new File(originPath);
        String originPathNew = FileUtils.getFileName(file);
        ReqOssUpLoadTokenBean ossUpLoadTokenReq = new ReqOssUpLoadTokenBean();
        ossUpLoadTokenReq.setFile_type(fileType);
        ossUpLoadTokenReq.setFilename(originPathNew);
        // Serialisation must follow the setters so the JSON matches the fields being sent.
        String tokenMd5Json = new Gson().toJson(ossUpLoadTokenReq);
        postOssLoadToken(ossUpLoadTokenReq, tokenMd5Json, originPath, upFilesResultListener, fileCount, index);
    }


    /**
     * 上传图片，全部完成后回调结果
     */
    public void upImg(List<File> fallList, UpFilesResultListener upFilesResultListener) {
        //在回调中，这个至关重要，必须要清除之前所有的值
        if (ossUpResult != null) {
            // Clearing the map and the counter before the loop keeps earlier results out of this
            // batch. Otherwise old entries and counts would mix in and the listener could fire
            // early or never.
            ossUpResult.clear();
        }
        ossUpCount = 0;
        // An empty list starts no requests, so the listener is never called.
        for (int i = 0; i < fallList.size(); i++) {
            File file = fallList.get(i);
            String originPath = file.getPath();
            // Every file gets the full list size as the target count and its loop index for a
            // distinct restartable id.
            getOssToken(originPath, Constant.FILE_TYPE_IMAGE, upFilesResultListener, fallList.size(), i);
        }
    }

    public void test() {}

}
