/*
 * Runs the network work behind the moment detail screen. Each public request method builds a
 * service call that runs on the io scheduler and delivers its result on the Android main
 * scheduler. Success and error go to a handler that reports back to DynamicInfoActivity. Every
 * call is registered under an integer id, and whatever is registered under that id is stopped
 * before the call is registered again and started. Image upload takes a second path: upImg asks
 * for an OSS token per file, uploads each file, and gathers per-file results in one shared map
 * until every file has reported.
 */
package cn.com.velsalia.app.main.discover;

import app.async.RetrofitErrorLogger;

import android.os.Bundle;
import android.widget.TextView;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.OssLoadTokenResultBean;
import cn.com.velsalia.app.http.bean.OssUpSuccessBean;
import cn.com.velsalia.app.http.bean.ReqOssUpLoadTokenBean;
import cn.com.velsalia.app.http.bean.discover.CommentBean;
import cn.com.velsalia.app.http.bean.discover.CommentsBean;
import cn.com.velsalia.app.http.bean.discover.MomentBean;
import cn.com.velsalia.app.http.bean.discover.ReplyBean;
import cn.com.velsalia.app.http.bean.discover.ReqCommentOrReplyBean;
import cn.com.velsalia.app.http.bean.discover.ReqCommentOrReplyLike;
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
import java.util.HashMap;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public class DynamicInfoPresenter extends BaseEventFragment<DynamicInfoActivity> {
    // Base restartable id for OSS token requests; the file index is added to it
    public static final int THIS_OSS_TOKEN = 100000;
    /**
     * Set only in onCreate, and every request factory dereferences it, so requests must not start
     * before onCreate.
     */
    private AppService mService;
    /**
     * Shared by all files of one upImg batch: each file path maps to File.separator plus either
     * the uploaded key or upFail. It is cleared at the start of each batch.
     */
    private HashMap<String, String> ossUpResult = new HashMap<>();

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        mService = ApiService.createVideoService();
    }

    /**
     * Registered under id 1081; the moment, or an error text, reaches the activity through
     * getMomentData.
     */
    public void getMomentsByType(long type) {
        stop(1081);
        restartableFirst(1081,
                () -> mService.getMomentInfoById(type)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.getMainScheduler()),
                (caller, result) -> onGetMomentSuccess(caller, result),
                (caller, t) -> onGetMomentError(caller, t));
        start(1081);
    }

    /**
     * pos is not sent to the service; it is only carried to delResult so the activity knows which
     * item the outcome belongs to.
     */
    public void delDynamic(long momentId, int pos) {
        stop(1080);
        restartableFirst(1080,
                () -> mService.delDynamic(momentId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.getMainScheduler()),
                (caller, result) -> onDelDynamicSuccess(pos, caller, result),
                (caller, t) -> onDelDynamicError(pos, caller, t));
        start(1080);
    }

    /**
     * pos goes to the service as the second argument beside a fixed 20, and it is handed back
     * unchanged with the result in getCommentsResult.
     */
    public void getComments(long momentId, int pos) {
        stop(1082);
        restartableFirst(1082,
                () -> mService.getComments(momentId, pos, 20)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.getMainScheduler()),
                (caller, result) -> onGetCommentsSuccess(pos, caller, result)
                , (caller, t) -> onGetCommentsError(pos, caller, t)
        );
        start(1082);
    }

    /**
     * The auth token passes through EncodingUtils.encode before it is sent.
     */
    public void postComment(long momentId, ReqCommentOrReplyBean params, String authToken) {
        int p1083 = 1083;
        stop(p1083);
        restartableFirst(p1083,
                () -> mService.postComment(momentId, params, EncodingUtils.encode(authToken))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.getMainScheduler()),
                (caller, result) -> onPostCommentSuccess(caller, result),
                (caller, t) -> onPostCommentError(caller, t));
        start(p1083);
    }

    /**
     * Id 1084 is shared with postMomentReply and delCommentOrReplyLike, so starting any one of the
     * three stops a pending call of the others. text, comment and reply are not sent; they are
     * passed unchanged to postLikeResult for the activity to update.
     */
    public void postCommentOrReplyLike(long momentId, long id, ReqCommentOrReplyLike params, String authToken, TextView text, CommentBean comment, ReplyBean reply) {
        int p1084 = 1084;
        stop(p1084);
        restartableFirst(p1084,
                () -> mService.postCommentOrReplyLike(momentId, id, params, EncodingUtils.encode(authToken))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.getMainScheduler()),
                (caller, result) -> onPostCommentOrReplyLikeSuccess(text, comment, reply, caller, result),
                (caller, t) -> onPostCommentOrReplyLikeError(text, comment, reply, caller, t));
        start(p1084);
    }

    /**
     * Also uses id 1084, so it stops any pending like or unlike call.
     */
    public void postMomentReply(long momentId, long id, ReqCommentOrReplyBean params, String authToken) {
        int method = 1084;
        stop(method);
        restartableFirst(method,
                () -> mService.postMomentOrReply(momentId, id, params, EncodingUtils.encode(authToken))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.getMainScheduler()),
                (caller, result) -> onPostMomentReplySuccess(caller, result),
                (caller, t) -> onPostMomentReplyError(caller, t));
        start(method);
    }

    /**
     * Uses id 1084 like the like and reply calls; the view and beans come back through
     * delLikeResult.
     */
    public void delCommentOrReplyLike(long momentId, long id, TextView text, CommentBean comment, ReplyBean reply) {
        int method = 1084;
        stop(method);
        restartableFirst(method,
                () -> mService.delCommentOrReplyLike(momentId, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.getMainScheduler()),
                (caller, result) -> onDelCommentOrReplyLikeSuccess(text, comment, reply, caller, result),
                (caller, t) -> onDelCommentOrReplyLikeError(text, comment, reply, caller, t));
        start(method);
    }


    public void postOssLoadToken(ReqOssUpLoadTokenBean params, String authToken, String path, UpFilesResultListener ossUpResult, int size, int position) {
        // one restartable per file, so uploads of several files run side by side
        int requestCode = THIS_OSS_TOKEN + position;
        stop(requestCode);
        restartableFirst(requestCode,
                () -> mService.postOssLoadToken(params, EncodingUtils.encode(authToken))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.getMainScheduler()),
                (caller, tokenBean) -> onOssLoadTokenResult(path, params, ossUpResult, size, caller, tokenBean),
                (caller, t) -> onOssUploadError(path, ossUpResult, size, caller, t)
        );
        start(requestCode);
    }

    /**
     * Receives the token and starts the actual upload. Every failure route still records an entry,
     * so the file counts toward the batch total.
     */
    public void onOssLoadTokenResult(String path, ReqOssUpLoadTokenBean params, UpFilesResultListener ossUpResult, int size, DynamicInfoActivity caller, OssLoadTokenResultBean tokenBean) throws Exception {
        try {
            OssUpLoadUtils.post(tokenBean, path, params.getFilename(), new AppCallBack() {

                @Override
                public void onSuccess(Object result) {
                    // The success callback's result is treated as an OssUpSuccessBean, and its key
                    // becomes the value recorded for this path.
                    OssUpSuccessBean successBean = (OssUpSuccessBean) result;
                    checkUpReCall(path, successBean.getKey(), ossUpResult, size);
                }

                @Override
                public void onFail(Object cause) {
                    // A failed upload is recorded as upFail rather than left out, so the batch can
                    // still complete.
                    checkUpReCall(path, "upFail", ossUpResult, size);
                }
            });
        } catch (Exception e) {
            // An exception thrown while starting the upload is recorded the same way as an upload
            // failure.
            checkUpReCall(path, "upFail", ossUpResult, size);
        }
    }

    /**
     * A failed token request also records upFail for this path; no upload is attempted.
     */
    public void onOssUploadError(String path, UpFilesResultListener ossUpResult, int size, DynamicInfoActivity caller, Throwable e) throws Exception {
        checkUpReCall(path, "upFail", ossUpResult, size);
    }

    public void getOssToken(String path, int type, UpFilesResultListener ossUpResult, int size, int position) {
        // Only the file name goes into the token request; the full path is kept as the result-map
        // key.
        String fileName = FileUtils.getFileName(new File(path));
        ReqOssUpLoadTokenBean params = new ReqOssUpLoadTokenBean();
        params.setFile_type(type);
        params.setFilename(fileName);
        // The JSON of the request bean itself serves as the auth token, which postOssLoadToken
        // then encodes.
        String authToken = new Gson().toJson(params);
        postOssLoadToken(params, authToken, path, ossUpResult, size, position);
    }

    /**
     * An empty list starts no request, so the listener is never called for it.
     */
    public void upImg(List<File> files, UpFilesResultListener ossUpResult) {
        if (this.ossUpResult != null) {
            this.ossUpResult.clear();
        }
        // The loop index becomes the position that picks each file's request id, and the list size
        // becomes the total that checkUpReCall waits for.
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            String path = file.getPath();
            getOssToken(path, Constant.FILE_TYPE_IMAGE, ossUpResult, files.size(), i);
        }
    }

    // Records one file's upload result and notifies the listener once every file has one
    private void checkUpReCall(String key, String result, UpFilesResultListener ossUpResult, int totalSize) {
        // For example, with File.separator being "/" and a returned key "img1.jpg", the stored
        // value is "/img1.jpg"; a failure stores "/upFail".
        this.ossUpResult.put(key, File.separator + result);
        // Completion is measured by the number of distinct paths. If two files in a batch share a
        // path, they share one entry, the size stays below totalSize, and the listener is not
        // called.
        if (this.ossUpResult.size() == totalSize) {
            // The listener receives the shared map itself, and the next upImg call clears that
            // same map.
            ossUpResult.upResult(this.ossUpResult);
        }
    }

    /**
     * Called once per upImg batch, with every path mapped to its result.
     */
    public interface UpFilesResultListener {

        public void upResult(HashMap<String, String> filesResult);
    }

    public void onPostCommentOrReplyLikeSuccess(TextView text, CommentBean comment, ReplyBean reply, DynamicInfoActivity caller, APIResult<Object> result) throws Exception {
        caller.postLikeResult(true, "", text, comment, reply);
    }

    public void onPostCommentOrReplyLikeError(TextView text, CommentBean comment, ReplyBean reply, DynamicInfoActivity caller, Throwable e) throws Exception {

        // The error is expected to be a RetrofitException. Its message is used unless the error
        // model carries an error, in which case ErrorMessages.errorReason supplies the text.
        RetrofitException retrofitException = (RetrofitException) e;
        String error = retrofitException.getMessage();
        if (retrofitException.getErrorModel() != null && retrofitException.getErrorModel().getError() != null) {
            error = ErrorMessages.errorReason(retrofitException);
        }
        caller.postLikeResult(false, error, text, comment, reply);
    }


    public void onDelCommentOrReplyLikeSuccess(TextView text, CommentBean comment, ReplyBean reply, DynamicInfoActivity caller, APIResult<Object> result) throws Exception {
        caller.delLikeResult(true, "", text, comment, reply);
    }

    public void onDelCommentOrReplyLikeError(TextView text, CommentBean comment, ReplyBean reply, DynamicInfoActivity caller, Throwable e) throws Exception {

        // Same error-text rule as the like error, reported through delLikeResult with false.
        RetrofitException retrofitException = (RetrofitException) e;
        String error = retrofitException.getMessage();
        if (retrofitException.getErrorModel() != null && retrofitException.getErrorModel().getError() != null) {
            error = ErrorMessages.errorReason(retrofitException);
        }
        caller.delLikeResult(false, error, text, comment, reply);

    }

    public void onPostCommentSuccess(DynamicInfoActivity caller, APIResult<CommentBean> result) throws Exception {
        // An empty error string together with the returned comment marks success for
        // sendCommentResult.
        CommentBean data = result.getData();
        caller.sendCommentResult(true, "", data);
    }

    public void onPostCommentError(DynamicInfoActivity caller, Throwable e) throws Exception {
        RetrofitException retrofitException = (RetrofitException) e;
        String error = retrofitException.getMessage();
        if (retrofitException.getErrorModel() != null && retrofitException.getErrorModel().getError() != null) {
            error = ErrorMessages.errorReason(retrofitException);
        }
        caller.sendCommentResult(false, error, null);
    }


    private void onGetCommentsSuccess(int pos, DynamicInfoActivity caller, APIResult<CommentsBean> result) throws Exception {
        // Only the comment list inside the response data is passed on, together with the original
        // pos.
        caller.getCommentsResult(result.getData().getComments(), pos);
    }

    private void onGetCommentsError(int pos, DynamicInfoActivity caller, Throwable e) throws Exception {
        RetrofitException retrofitException = (RetrofitException) e;
        // Here the error is only logged, and only when the error model carries an error; no text
        // reaches the activity.
        if (retrofitException.getErrorModel() != null && retrofitException.getErrorModel().getError() != null) {
            RetrofitErrorLogger.logReason(retrofitException);
        }

        // A null list with the same pos signals failure to getCommentsResult.
        caller.getCommentsResult(null, pos);
    }

    public void onGetMomentSuccess(DynamicInfoActivity caller, APIResult<MomentBean> result) throws Exception {
        MomentBean data = result.getData();
        // An empty error string marks success; on error the moment is null and the string carries
        // the reason.
        caller.getMomentData(data, "");
    }

    public void onGetMomentError(DynamicInfoActivity caller, Throwable e) throws Exception {
        RetrofitException retrofitException = (RetrofitException) e;
        String error = retrofitException.getMessage();
        if (retrofitException.getErrorModel() != null && retrofitException.getErrorModel().getError() != null) {
            error = ErrorMessages.errorReason(retrofitException);
        }

        caller.getMomentData(null, error);
    }


    public void onPostMomentReplySuccess(DynamicInfoActivity caller, APIResult<ReplyBean> result) throws Exception {
        // The created reply comes back with an empty error string.
        ReplyBean data = result.getData();
        caller.sendReplyResult(true, "", data);
    }

    public void onPostMomentReplyError(DynamicInfoActivity caller, Throwable e) throws Exception {

        RetrofitException retrofitException = (RetrofitException) e;
        String error = retrofitException.getMessage();
        if (retrofitException.getErrorModel() != null && retrofitException.getErrorModel().getError() != null) {
            error = ErrorMessages.errorReason(retrofitException);
        }

        // A failed reply gives the activity false, the error text and no reply.
        caller.sendReplyResult(false, error, null);
    }

    private void onDelDynamicSuccess(int pos, DynamicInfoActivity caller, APIResult<Object> result) throws Exception {
        // Both outcomes of a delete reach delResult with the pos given to delDynamic.
        caller.delResult(true, pos, "");
    }

    private void onDelDynamicError(int pos, DynamicInfoActivity caller, Throwable e) throws Exception {
        RetrofitException retrofitException = (RetrofitException) e;
        String error = retrofitException.getMessage();
        if (retrofitException.getErrorModel() != null && retrofitException.getErrorModel().getError() != null) {
            error = ErrorMessages.errorReason(retrofitException);
        }

        caller.delResult(false, pos, error);
    }
}
