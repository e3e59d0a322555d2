/*
 * Handles the report screen's network work: uploading images and posting the report. upImg starts,
 * for each file, a token request; its success uploads the file with that token, and every outcome
 * funnels into checkUpReCall. That method shares a result map and counter across the batch and
 * calls the listener once when the count reaches the file total. Each request is registered under
 * an id with stop, restartableFirst and start; the report uses 1025 and token requests use
 * THIS_OSS_TOKEN plus the file index, so they get separate ids. Results go back to the bound
 * ReportActivity through the callbacks.
 */
package cn.com.velsalia.app.main.mine.report;

import android.os.Bundle;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.OssLoadTokenResultBean;
import cn.com.velsalia.app.http.bean.OssUpSuccessBean;
import cn.com.velsalia.app.http.bean.ReqOssUpLoadTokenBean;
import cn.com.velsalia.app.http.bean.ReqReportBean;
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
import app.presenter.ErrorMessages;

public class ReportPresenter extends BaseEventFragment<ReportActivity> {

    /**
     * Created in onCreate; every request method uses it, so none may run before that.
     */
    private AppService mService;
    /**
     * Upload results keyed by local path. They are shared across one upImg batch and cleared
     * when the next batch starts.
     */
    private HashMap<String, String> ossUpResult = new HashMap<>();
    /**
     * Number of finished uploads in the current batch, reset by upImg.
     */
    private int ossUpCount = 0;

    /**
     * Records one finished upload, success or failure, and fires the listener once as many
     * uploads as there are files have finished. A failed file is stored as the separator followed by
     * "upFail".
     */
    private synchronized void checkUpReCall(String path, String key, ReportPresenter.UpFilesResultListener upFilesResultListener, int allFileNum) {
        // Successful keys get the same separator prefix as failures, so every value starts with
        // the separator.
        ossUpResult.put(path, File.separator + key);
        ossUpCount++;
        // For example, with three files the listener fires on the third finished upload, whatever
        // order they finish in.
        if (ossUpCount == allFileNum) {
            //全部上传完成（含失败项）
            upFilesResultListener.upResult(ossUpResult);
        }
    }

    public interface UpFilesResultListener {
        void upResult(HashMap<String, String> results);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mService = ApiService.createVideoService();
    }

    /**
     * Has an empty body.
     */
    public void test() {

    }

    /**
     * Encodes the JSON copy of the request before sending, passes the user id as a string, runs on
     * an IO thread and delivers on the main thread.
     */
    public Observable createReportRequest(ReqReportBean reqReportBean, long userId, String jsonString) {
        return mService.postReport(reqReportBean, String.valueOf(userId), EncodingUtils.encode(jsonString))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * The success callback ignores the response body and reports success with an empty reason.
     */
    public void postReport(ReqReportBean reqReportBean, long userId, String jsonString) {
        stop(1025);
        restartableFirst(1025,
                () -> createReportRequest(reqReportBean, userId, jsonString),
                (ReportActivity reportActivity, APIResult apiResult) -> reportActivity.postReportResult(true, ""),
                (ReportActivity reportActivity, Throwable error) -> {
                    // The failure callback casts the error to RetrofitException. If the server
                    // sent an error model with error text, that is converted; otherwise the
                    // exception message is used.
                    RetrofitException retrofitException = (RetrofitException) error;
                    String message = retrofitException.getMessage();
                    reportActivity.postReportResult(false,
                            retrofitException.getErrorModel() != null && retrofitException.getErrorModel().getError() != null
                                    ? ErrorMessages.errorReason(retrofitException) : message);
                });
        start(1025);
    }

    public void upImg(List<File> chooseFiles, ReportPresenter.UpFilesResultListener upFilesResultListener) {
        // Resets the batch state, so a new batch started before an earlier one finishes mixes into
        // the same map and counter.
        if (ossUpResult != null) {
            ossUpResult.clear();
        }
        ossUpCount = 0;
        // The loop index becomes the request-id offset and the list size becomes the completion
        // target. An empty list starts nothing, and the listener is never called.
        for (int i = 0; i < chooseFiles.size(); i++) {
            //对本地文件逐个进行上传
            getOssToken(chooseFiles.get(i).getPath(), Constant.FILE_TYPE_IMAGE, upFilesResultListener, chooseFiles.size(), i);
        }
    }

    /**
     * 获取上传的 token
     */
    public void getOssToken(String localFile, int upFileType, ReportPresenter.UpFilesResultListener upFilesResultListener, int allFileNum, int requestCode) {
        // The token request carries only the file name and the file type, with a JSON copy
        // serialized alongside.
        String fileName = FileUtils.getFileName(new File(localFile));
        ReqOssUpLoadTokenBean reqOssUpLoadTokenBean = new ReqOssUpLoadTokenBean();
        reqOssUpLoadTokenBean.setFile_type(upFileType);
        reqOssUpLoadTokenBean.setFilename(fileName);

        Gson gson = new Gson();
        String jsonString = gson.toJson(reqOssUpLoadTokenBean);
        postOssLoadToken(reqOssUpLoadTokenBean, jsonString, localFile, upFilesResultListener, allFileNum, requestCode);
    }

    /////////////////////////////////////上传问题//////////////////////////////////////
    public Observable createOssTokenRequest(ReqOssUpLoadTokenBean reqOssUpLoadTokenBean, String jsonString) {
        // Same threading and encoding as the report request.
        return mService.postOssLoadToken(reqOssUpLoadTokenBean, EncodingUtils.encode(jsonString))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler());
    }

    public void postOssLoadToken(ReqOssUpLoadTokenBean reqOssUpLoadTokenBean, String jsonString, String localFile, ReportPresenter.UpFilesResultListener upFilesResultListener, int allFileNum, int reqCode) {
        // For example, index 2 gives id 100002; distinct ids let all files' token requests run
        // side by side.
        reqCode = reqCode + ReportPresenter.THIS_OSS_TOKEN;
        stop(reqCode);
        restartableFirst(reqCode,
                () -> createOssTokenRequest(reqOssUpLoadTokenBean, jsonString),
                (ReportActivity reportActivity, OssLoadTokenResultBean tokenResultBean) ->
                        uploadImageWithToken(localFile, reqOssUpLoadTokenBean, upFilesResultListener, allFileNum, reportActivity, tokenResultBean),
                (ReportActivity reportActivity, Throwable error) ->
                        onOssTokenFailure(localFile, upFilesResultListener, allFileNum, reportActivity, error));
        start(reqCode);
    }

    /**
     * Uploads the file under the requested file name with the returned token. Success records the
     * key returned by the upload, while a failure callback or an exception records "upFail", so
     * every file still adds one to the count.
     */
    public void uploadImageWithToken(String path, ReqOssUpLoadTokenBean reqOssUpLoadTokenBean, ReportPresenter.UpFilesResultListener upFilesResultListener, int allFileNum, ReportActivity reportActivity, OssLoadTokenResultBean tokenResultBean) {
        try {
            OssUpLoadUtils.post(tokenResultBean, path, reqOssUpLoadTokenBean.getFilename(), new AppCallBack() {
                @Override
                public void onSuccess(Object result) {
                    OssUpSuccessBean ossUpSuccessBean = (OssUpSuccessBean) result;
                    checkUpReCall(path, ossUpSuccessBean.getKey(), upFilesResultListener, allFileNum);
                }

                @Override
                public void onFail(Object error) {
                    checkUpReCall(path, "upFail", upFilesResultListener, allFileNum);
                }
            });
        } catch (Exception e) {
            checkUpReCall(path, "upFail", upFilesResultListener, allFileNum);
        }
    }

    /**
     * A failed token request counts as a failed upload, so the batch still completes.
     */
    public void onOssTokenFailure(String path, ReportPresenter.UpFilesResultListener upFilesResultListener, int allFileNum, ReportActivity reportActivity, Throwable error) {
        checkUpReCall(path, "upFail", upFilesResultListener, allFileNum);
    }

    /**
     * Offset keeping token request ids apart from each other and from the report id 1025.
     */
    public static final int THIS_OSS_TOKEN = 100000;
}
