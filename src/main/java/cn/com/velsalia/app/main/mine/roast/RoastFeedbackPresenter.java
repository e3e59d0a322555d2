/*
 * Uploads feedback images and posts the feedback through a restartable-request presenter.
 * upRoastImg resets a shared result map and counter, then starts one token request per file, each
 * with its own request ID. Each token result uploads its file, and every success or failure
 * funnels into checkUpReCall. That method records path-to-key results and fires the listener once
 * all files have reported. postRoast runs as a separate restartable request, and the static
 * helpers build the network observables and relay the outcomes to the activity.
 */
package cn.com.velsalia.app.main.mine.roast;

import app.async.PresenterCallFactory;
import app.async.PresenterRequestSupplier;
import app.async.UploadResultConsumer;
import app.async.UploadTokenCallback;

import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import app.presenter.ErrorMessages;
import presenter.callback.ResultConsumer;
import rx.scheduler.AndroidSchedulers;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.OssLoadTokenResultBean;
import cn.com.velsalia.app.http.bean.OssUpSuccessBean;
import cn.com.velsalia.app.http.bean.ReqOssUpLoadTokenBean;
import cn.com.velsalia.app.http.bean.ReqRoastBean;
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

public class RoastFeedbackPresenter extends BaseEventFragment<RoastFeedbackActivity> {

    /**
     * Base for per-file request IDs: file i uses 100000 + i, so the files in one batch never share
     * an ID.
     */
    public static final int THIS_OSS_TOKEN = 100000;
    /**
     * The map and counter are shared across one batch, and upRoastImg resets them both, so only
     * one batch can be tracked at a time.
     */
    private HashMap<String, String> ossUpResult = new HashMap<>();
    private int ossUpCount = 0;
    private AppService mService;

    public interface UpFilesResultListener {

        public void upResult(HashMap<String, String> ossResult);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static factories read mService, so no request may start before onCreate has run.
        this.mService = ApiService.createVideoService();

    }


    public void upRoastImg(List<File> listImg, UpFilesResultListener upFiles) {
        if (ossUpResult != null) {
            ossUpResult.clear();
        }
        ossUpCount = 0;
        for (int i = 0; i < listImg.size(); i++) {

            String filePath = listImg.get(i).getPath();
            // Every file in the batch is told the total size, which checkUpReCall uses to detect
            // completion.
            getOssToken(filePath, Constant.FILE_TYPE_IMAGE, upFiles, listImg.size(), i);
        }
    }

    // 获取文件OSS上传TOKEN
    public void getOssToken(String filePath, int file_type, UpFilesResultListener upFiles, int fileLength, int count) {

        File uploadFile = new File(filePath);

        String filename = FileUtils.getFileName(uploadFile);

        ReqOssUpLoadTokenBean ptrBean = new ReqOssUpLoadTokenBean();
        ptrBean.setFile_type(file_type);
        ptrBean.setFilename(filename);
        String paras_str = new Gson().toJson(ptrBean);
        postOssLoadToken(ptrBean, paras_str, filePath, upFiles, fileLength, count);
    }


    public void postOssLoadToken(final ReqOssUpLoadTokenBean postModel, final String reqJson, final String filePath, UpFilesResultListener upFilesResultListener, int fileLength, int count) {

        int ID = THIS_OSS_TOKEN + count;
        // Stopping first replaces any earlier request with the same ID, so a repeated submit
        // restarts rather than duplicates it.
        stop(ID);
        restartableFirst(ID,
                new PresenterCallFactory(this, postModel, reqJson),
                new UploadTokenCallback(this, filePath, postModel, upFilesResultListener, fileLength),
                new UploadResultConsumer(this, filePath, upFilesResultListener, fileLength));
        start(ID);
    }


    public static Observable createOssLoadTokenObservable(RoastFeedbackPresenter presenter, final ReqOssUpLoadTokenBean model, final String reqJson) {
        // The request JSON is encoded and sent together with the model; work runs on IO and
        // results are delivered on the main thread.
        Observable call = presenter.mService.postOssLoadToken(model, EncodingUtils.encode(reqJson));
        return call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static Observable createPostRoastObservable(RoastFeedbackPresenter presenter, final ReqRoastBean model, long uid, final String reqJson) {
        Observable call = presenter.mService.postRoast(model, String.valueOf(uid), EncodingUtils.encode(reqJson));
        return call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }


    public void postRoast(ReqRoastBean paas, long player_id, final String reqJson) {
        // The post uses the fixed ID 1025, so a new post replaces any one still pending.
        this.stop(1025);
        this.restartableFirst(1025,
                new PresenterRequestSupplier(this, paas, player_id, reqJson),
                ResultConsumer.roastResult,
                ResultConsumer.roastError);

        this.start(1025);
    }


    public static void onPostRoastSucceeded(RoastFeedbackActivity activity, APIResult result) {
        activity.postRoastResult(true, "");
    }

    public static void onPostRoastFailed(RoastFeedbackActivity activity, Throwable throwable) {

        // Starts from the exception message and switches to ErrorMessages.errorReason when the
        // error model carries a server error.
        RetrofitException error = (RetrofitException) throwable;
        String errorMess = error.getMessage();
        if (error.getErrorModel() != null && error.getErrorModel().getError() != null) {
            errorMess = ErrorMessages.errorReason(error);
        }
        activity.postRoastResult(false, errorMess);
    }

    /**
     * Every file reports once, success or failure, so the listener fires once the count
     * reaches listSize. The value is the separator plus the key, e.g. "a.jpg" gives "/a.jpg".
     */
    private synchronized void checkUpReCall(String filePath, String result, RoastFeedbackPresenter.UpFilesResultListener upFilesResultListener, int listSize) {
        ossUpResult.put(filePath, File.separator + result);
        ossUpCount++;
        // Because every file reports exactly once, the listener fires once per batch, when the
        // last file arrives.
        if (ossUpCount == listSize) {
            upFilesResultListener.upResult(ossUpResult);
        }
    }

    public static void uploadFileToOss(RoastFeedbackPresenter presenter, String filePath, ReqOssUpLoadTokenBean postModel, RoastFeedbackPresenter.UpFilesResultListener upFilesResultListener, int listSize, RoastFeedbackActivity holderActivity, OssLoadTokenResultBean tokenResultBean) {

        try {
            // The file is uploaded under the filename that was sent in its token request.
            OssUpLoadUtils.post(tokenResultBean, filePath, postModel.getFilename(), new AppCallBack() {
                @Override
                public void onFail(Object o) {

                    presenter.checkUpReCall(filePath, "upFail", upFilesResultListener, listSize);

                }

                @Override
                public void onSuccess(Object o) {
                    OssUpSuccessBean ossUpSuccessBean = (OssUpSuccessBean) o;
                    presenter.checkUpReCall(filePath, ossUpSuccessBean.getKey(), upFilesResultListener, listSize);
                }
            });
        } catch (Exception e) {
            // A synchronous failure also counts as a report, so the batch can still reach its
            // total.
            presenter.checkUpReCall(filePath, "upFail", upFilesResultListener, listSize);
        }
    }

    public static void onOssLoadTokenFailed(RoastFeedbackPresenter presenter, String filePath, RoastFeedbackPresenter.UpFilesResultListener upFilesResultListener, int listSize, RoastFeedbackActivity holderActivity, Throwable throwable) {
        // A token failure counts as an upload failure for that file.
        presenter.checkUpReCall(filePath, "upFail", upFilesResultListener, listSize);
    }

    public void test() {
    }


}
