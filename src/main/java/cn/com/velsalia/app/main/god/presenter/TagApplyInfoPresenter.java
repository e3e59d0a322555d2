/*
 * Uploads a batch of image files to OSS and submits a tag application. upImg resets the shared
 * result map and counter, then for each file asks the server for an upload token, uploads the file
 * with it, and records either the returned object key or a failure marker through checkUpReCall.
 * When the number of recorded results reaches the batch size, the whole path-to-key map goes to
 * the caller's listener in one call. postGodTag runs its own request and hands the view either
 * success or an error message.
 */
package cn.com.velsalia.app.main.god.presenter;

import android.os.Bundle;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.OssLoadTokenResultBean;
import cn.com.velsalia.app.http.bean.OssUpSuccessBean;
import cn.com.velsalia.app.http.bean.ReqOssUpLoadTokenBean;
import cn.com.velsalia.app.http.bean.god.ReqGodTagBean;
import cn.com.velsalia.app.main.god.TagApplyInfoActivity;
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

import app.presenter.ErrorMessages;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public class TagApplyInfoPresenter extends BaseEventFragment<TagApplyInfoActivity> {

    private AppService mService;
    /**
     * Base request id for token requests; each file adds its list index, so a batch of three uses
     * ids 100000, 100001 and 100002.
     */
    public static final int THIS_OSS_TOKEN = 100000;
    /**
     * Maps each file path to its separator-prefixed key or "/upFail"; this same map is passed to
     * the listener and is cleared at the start of the next upImg.
     */
    private HashMap<String, String> ossUpResult = new HashMap<>();
    /**
     * Number of results recorded in the current upImg batch, including repeated paths.
     */
    private int ossUpCount = 0;

    public interface UpFilesResultListener {
        void upResult(HashMap<String, String> result);
    }

    /**
     * 获取阿里oss上传凭证
     */
    public void getOssToken(final String paramUrl, final int fileType, final UpFilesResultListener fileUrlListener, final int allNum, int index) {
        // Only the file name, not the full path, goes into the token request, together with the
        // file type.
        File upFile = new File(paramUrl);
        String fileName = FileUtils.getFileName(upFile);
        ReqOssUpLoadTokenBean reqOssUpLoadTokenBeanModel = new ReqOssUpLoadTokenBean();
        reqOssUpLoadTokenBeanModel.setFile_type(fileType);
        reqOssUpLoadTokenBeanModel.setFilename(fileName);
        String reqJson = new Gson().toJson(reqOssUpLoadTokenBeanModel);
        postOssLoadToken(reqOssUpLoadTokenBeanModel, reqJson, paramUrl, fileUrlListener, allNum, index);
    }

    /**
     * 发送请求，获取阿里oss上传凭证
     */
    public void postOssLoadToken(final ReqOssUpLoadTokenBean reqOssUpLoadTokenBeanModel, final String reqJson, final String filePath, final UpFilesResultListener fileUrlListener, final int allNum, int index) {
        int requestId = THIS_OSS_TOKEN;
        // Files in one batch run under distinct ids; stop is called on the id before it is
        // registered again, so a later batch with the same index reuses it.
        requestId += index;
        stop(requestId);
        restartableFirst(
                requestId,
                () -> createOssTokenRequest(reqOssUpLoadTokenBeanModel, reqJson),
                (view, ossLoadTokenResultBean) -> uploadOssFile(filePath, reqOssUpLoadTokenBeanModel, fileUrlListener, allNum, view, ossLoadTokenResultBean),
                (view, throwable) -> onOssTokenError(filePath, fileUrlListener, allNum, view, throwable)
        );
        start(requestId);
    }

    public Observable<OssLoadTokenResultBean> createOssTokenRequest(ReqOssUpLoadTokenBean reqOssUpLoadTokenBeanModel, final String reqJson) {
        // The bean is sent as one argument and its JSON, passed through EncodingUtils.encode, as
        // another; the work runs on an IO thread and the result comes back on the main thread.
        return mService.postOssLoadToken(reqOssUpLoadTokenBeanModel, EncodingUtils.encode(reqJson))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public void uploadOssFile(final String filePath, ReqOssUpLoadTokenBean reqOssUpLoadTokenBeanModel, final UpFilesResultListener fileUrlListener, final int allNum, TagApplyInfoActivity view, OssLoadTokenResultBean ossLoadTokenResultBean) throws Exception {
        try {
            // The file is uploaded under the name sent in the token request; success records the
            // key from OssUpSuccessBean, while a failure callback or an exception from post
            // records "upFail", so a failed file still counts toward the batch total.
            OssUpLoadUtils.post(ossLoadTokenResultBean, filePath, reqOssUpLoadTokenBeanModel.getFilename(), new AppCallBack() {
                @Override
                public void onFail(Object object) {
                    checkUpReCall(filePath, "upFail", fileUrlListener, allNum);
                }

                @Override
                public void onSuccess(Object object) {
                    OssUpSuccessBean ossUpSuccessBean = (OssUpSuccessBean) object;
                    checkUpReCall(filePath, ossUpSuccessBean.getKey(), fileUrlListener, allNum);
                }
            });
        } catch (Exception e) {
            checkUpReCall(filePath, "upFail", fileUrlListener, allNum);
        }
    }

    public void onOssTokenError(String filePath, final UpFilesResultListener fileUrlListener, final int allNum, TagApplyInfoActivity view, Throwable throwable) throws Exception {
        // A failed token request also records "upFail" for this path, so the batch can still
        // complete.
        checkUpReCall(filePath, "upFail", fileUrlListener, allNum);
    }

    // 记录单个文件的上传结果，全部文件返回后回调
    private synchronized void checkUpReCall(String filePath, String key, final UpFilesResultListener fileUrlListener, final int allNum) {
        // Each value gets a leading separator, so key "tag/a.jpg" becomes "/tag/a.jpg" and a
        // failure becomes "/upFail". A path that appears twice keeps one entry, but each result
        // counts toward allNum.
        ossUpResult.put(filePath, File.separator + key);
        ossUpCount++;
        // Fires once every file has reported, whatever the mix of successes and failures.
        if (ossUpCount == allNum) {
            fileUrlListener.upResult(ossUpResult);
        }
    }

    /**
     * An empty list starts no requests and never calls the listener, because the count check runs
     * only when a result arrives.
     */
    public void upImg(final List<File> imgList, final UpFilesResultListener fileUrlListener) {
        if (ossUpResult != null) {
            ossUpResult.clear();
        }
        ossUpCount = 0;
        for (int i = 0; i < imgList.size(); i++) {
            // The list size goes in as allNum so checkUpReCall knows when the batch is done, and
            // index i keeps each request id distinct within the batch.
            getOssToken(imgList.get(i).getPath(), Constant.FILE_TYPE_IMAGE, fileUrlListener, imgList.size(), i);
        }
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // mService is set only here, so every request method relies on onCreate having run first.
        mService = ApiService.createVideoService();
    }

    public Observable createGodTagRequest(ReqGodTagBean reqTagBean, long gameId, final String trid) {
        return mService.pastGodTag(reqTagBean, String.valueOf(gameId), EncodingUtils.encode(trid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());

    }

    public void postGodTag(final long gameId, ReqGodTagBean reqTagBean, final String trid) {
        // Fixed id 1025, outside the upload id range for small batches; stop is called on it
        // before the new tag request is registered.
        int THIS_GOD_POST_TAG = 1025;
        stop(THIS_GOD_POST_TAG);
        restartableFirst(
                THIS_GOD_POST_TAG,
                () -> createGodTagRequest(reqTagBean, gameId, trid),
                TagApplyInfoPresenter::postTagApplySuccess,
                TagApplyInfoPresenter::postTagApplyFailure
        );
        start(THIS_GOD_POST_TAG);
    }

    public static void postTagApplySuccess(TagApplyInfoActivity view, APIResult apiResult) throws Exception {
        // Success ignores the APIResult body and reports true with an empty message.
        view.postTagApplyResult(true, "");
    }

    public static void postTagApplyFailure(TagApplyInfoActivity view, Throwable throwable) throws Exception {
        // Expects a RetrofitException; its own message is the default, replaced by
        // ErrorMessages.errorReason only when both the error model and its error are present.
        RetrofitException retrofitException = (RetrofitException) throwable;
        String errorMessage = retrofitException.getMessage();
        if (retrofitException.getErrorModel() != null && retrofitException.getErrorModel().getError() != null) {
            errorMessage = ErrorMessages.errorReason(retrofitException);
        }
        view.postTagApplyResult(false, errorMessage);
    }
}
