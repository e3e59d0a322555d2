/*
 * Runs the patch request for the signature screen. onCreate builds the service, and patchUserInfo
 * registers and starts a restartable that builds the network observable. Two static handlers turn
 * success or failure into a call to EditUserSignActivity.patchResult. The request runs on the io
 * scheduler and results arrive on the main scheduler, so patchResult updates views on the main
 * thread. onCreate must run before the factory is invoked, since the factory reads mService.
 */
package cn.com.velsalia.app.user.edit;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.ReqUpUserInfo;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.utils.EncodingUtils;

import app.factory.ObjectFactory;
import app.presenter.ErrorMessages;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public class EditUserSignPresenter extends BaseEventFragment<EditUserSignActivity> {

    private AppService mService;

    /**
     * 初始化
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set once here and read by the factory in patchUserInfo.
        mService = ApiService.createVideoService();
    }

    /**
     * Passes an empty message, which patchResult ignores because the result is non-null.
     */
    public static void handlePatchSucceeded(EditUserSignActivity view, GetCurrentUserInfoResult result) throws Exception {
        view.patchResult(result, "");
    }

    public void patchUserInfo(ReqUpUserInfo reqUpUserInfo, String userId, String bodyMD5) {
        // Stops any earlier request under this id before the new factory is registered and started
        // with the same id.
        stop(1007);
        restartableFirst(1007, new ObjectFactory<Observable<GetCurrentUserInfoResult>>() {
            @Override
            public Observable<GetCurrentUserInfoResult> create() {
                // The hash is computed from the JSON string the activity built, passed in as
                // bodyMD5, and sent together with the request object and user id.
                return mService.patchUserInfoById(userId, reqUpUserInfo, EncodingUtils.md5(bodyMD5))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.getMainScheduler());
            }
        }, EditUserSignPresenter::handlePatchSucceeded, EditUserSignPresenter::handlePatchFailed);
        start(1007);
    }

    public static void handlePatchFailed(EditUserSignActivity view, Throwable throwable) throws Exception {
        RetrofitException exception = (RetrofitException) throwable;
        String message = exception.getMessage();
        // Uses the reason from the server error model when the model and its error are both
        // present; otherwise it falls back to the exception message.
        view.patchResult(null,
                exception.getErrorModel() != null && exception.getErrorModel().getError() != null
                        ? ErrorMessages.errorReason(exception) : message);
    }

    public void test(){

    }
}
