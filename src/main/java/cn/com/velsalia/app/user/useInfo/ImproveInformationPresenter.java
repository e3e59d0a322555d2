/*
 * Runs the network steps behind ImproveInformationActivity: fetching an OSS upload token and
 * uploading the avatar file, then sending the profile update. Each step is registered under its
 * own restartable id, with a request factory plus success and error handlers that receive the
 * activity. Each step is stopped and registered again on every call. Requests subscribe on the IO
 * scheduler and deliver on the main scheduler, and results reach the activity only through
 * postOssSuccess, viewDismissDialog, pubToastMsg and patchResult.
 */
package cn.com.velsalia.app.user.useInfo;

import android.os.Bundle;

import app.presenter.ErrorMessages;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.OssLoadTokenResultBean;
import cn.com.velsalia.app.http.bean.OssUpSuccessBean;
import cn.com.velsalia.app.http.bean.ReqImproveInfoBean;
import cn.com.velsalia.app.http.bean.ReqOssUpLoadTokenBean;
import cn.com.velsalia.app.utils.AppCallBack;
import cn.com.velsalia.app.utils.FileUtils;
import cn.com.velsalia.app.utils.OssUpLoadUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.utils.EncodingUtils;

import com.google.gson.Gson;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public class ImproveInformationPresenter extends BaseEventFragment<ImproveInformationActivity> {
    /**
     * Keys for the two restartable requests; each public request method stops and restarts only
     * its own id.
     */
    private static final int RESTARTABLE_POST_OSS_UPLOAD_TOKEN = 1004;
    private static final int RESTARTABLE_PUT_IMPROVE_INFORMATION_INFO = 1064;

    private AppService mService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The service must exist before either request factory runs.
        mService = ApiService.createVideoService();
    }

    /**
     * The JSON form of the bean goes through EncodingUtils.encode and is sent beside the bean
     * itself.
     */
    public Observable<OssLoadTokenResultBean> createOssTokenRequest(final ReqOssUpLoadTokenBean param, String encodeParam) {
        return mService
                .postOssLoadToken(param, EncodingUtils.encode(encodeParam))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * Treats the failure as a RetrofitException, closes the loading dialog and toasts its message,
     * which ends the submit attempt.
     */
    public static void handleOssTokenError(final ImproveInformationActivity improveInformationActivity, Throwable t) throws Exception {

        RetrofitException error = (RetrofitException) t;

        improveInformationActivity.viewDismissDialog();
        improveInformationActivity.pubToastMsg(error.getMessage());


    }

    /**
     * Uploads with the token result under the filename sent in the token request. Success goes to
     * postOssSuccess, which starts the profile update; failure closes the dialog and toasts the
     * callback's string.
     */
    private void uploadOssFile(String filePath, final ReqOssUpLoadTokenBean param, final ImproveInformationActivity improveInformationActivity, OssLoadTokenResultBean data) throws Exception {
        OssUpLoadUtils.post(data, filePath, param.getFilename(), new AppCallBack() {
            @Override
            public void onSuccess(Object result) {
                OssUpSuccessBean data = (OssUpSuccessBean) result;
                improveInformationActivity.postOssSuccess(data);
            }

            @Override
            public void onFail(Object error) {
                String errorMessage = (String) error;
                improveInformationActivity.viewDismissDialog();
                improveInformationActivity.pubToastMsg(errorMessage);

            }
        });
    }

    /**
     * Names the file by what FileUtils derives from the path, usually the compressed copy built in
     * btnEnterClick, and keeps the full path for the upload after the token arrives.
     */
    public void getOssToken(String imgUrl, int fileType) {
        File f = new File(imgUrl);
        String fileName = FileUtils.getFileName(f);
        final ReqOssUpLoadTokenBean reqOssLoadTokenBean = new ReqOssUpLoadTokenBean();
        reqOssLoadTokenBean.setFile_type(fileType);
        reqOssLoadTokenBean.setFilename(fileName);
        String encodeParam = new Gson().toJson(reqOssLoadTokenBean);
        postOssLoadToken(reqOssLoadTokenBean, encodeParam, imgUrl);
    }

    public void postOssLoadToken(final ReqOssUpLoadTokenBean param, final String encodeParam, String filePath) {
        // Stopping first lets the new registration capture the current param and path, so a
        // repeated submit does not reuse the previous request's values.
        stop(RESTARTABLE_POST_OSS_UPLOAD_TOKEN);
        restartableFirst(RESTARTABLE_POST_OSS_UPLOAD_TOKEN,
                () -> createOssTokenRequest(param, encodeParam),
                (improveInformationActivity, data) -> uploadOssFile(filePath, param, improveInformationActivity, data),
                (improveInformationActivity, t) -> handleOssTokenError(improveInformationActivity, t));
        start(RESTARTABLE_POST_OSS_UPLOAD_TOKEN);

    }

    public Observable<GetCurrentUserInfoResult> createImproveInfoRequest(long userId, final ReqImproveInfoBean param, final String encodeParam) {
        return mService
                .putImproveInformation(userId, param, EncodingUtils.encode(encodeParam))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * The same stop, register and start order as postOssLoadToken, keyed by its own id so both
     * steps can be pending independently.
     */
    public void putImproveInformation(final ReqImproveInfoBean param, long userId, final String encodeParam) {

        stop(RESTARTABLE_PUT_IMPROVE_INFORMATION_INFO);
        restartableFirst(
                RESTARTABLE_PUT_IMPROVE_INFORMATION_INFO,
                () -> createImproveInfoRequest(userId, param, encodeParam),
                (improveInformationActivity, data) -> handlePatchResult(improveInformationActivity, data),
                (improveInformationActivity, t) -> handlePatchError(improveInformationActivity, t)
        );
        start(RESTARTABLE_PUT_IMPROVE_INFORMATION_INFO);
    }

    public static void handlePatchResult(final ImproveInformationActivity improveInformationActivity, final GetCurrentUserInfoResult data) throws Exception {
        // Passes an empty message; patchResult reads the message only when the result is null.
        improveInformationActivity.patchResult(data,"");
    }

    /**
     * Starts from the exception message and replaces it with ErrorMessages.errorReason when the
     * error model carries an error. It then reports failure by passing a null result to
     * patchResult.
     */
    public static void handlePatchError(final ImproveInformationActivity improveInformationActivity, Throwable t) throws Exception {

        RetrofitException error = (RetrofitException) t;
        String message = error.getMessage();
        if (error.getErrorModel() != null && error.getErrorModel().getError() != null) {
            message = ErrorMessages.errorReason(error);
        }
        improveInformationActivity.patchResult(null, message);

    }

}
