/*
 * Sends call status changes to the server and reacts to incoming call status events for the
 * RtcAudioActivity it is bound to. ChangeRtcStatus builds the request body and hands it to
 * RtcChange, which runs the network call on the io scheduler and reports back on the main thread
 * through an AppCallBack. getUserInfoById loads the other party's profile and pushes it into the
 * activity. onCreate creates the service both requests use and registers a handler that maps
 * RtcCallAttachment statuses to activity actions, so it must run before either request.
 */
package cn.com.velsalia.app.main.message.rtc.view;

import app.async.RetrofitErrorLogger;
import app.presenter.ErrorMessages;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.rtc.ReqChangeCallStatus;
import cn.com.velsalia.app.main.message.attachment.rtc.RtcCallAttachment;
import cn.com.velsalia.app.main.message.rtc.RtcConstant;
import cn.com.velsalia.app.utils.AppCallBack;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;
import com.fz.lic.baselibrary.utils.EncodingUtils;
import com.google.gson.Gson;

import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

public class RtcAudioPresenter extends BaseEventFragment<RtcAudioActivity> {
    private AppService mService;
    /**
     * Request id shared by every status change, so each RtcChange call stops and re-registers this
     * same slot.
     */
    private static final int VIDEO_REQUEST = 1087;

    public void ChangeRtcStatus(long targetId, int status, AppCallBack callBack) {
        // Only call_status is set on the request; both the object and its JSON form are passed on,
        // and the JSON is run through EncodingUtils.encode before sending.
        ReqChangeCallStatus changeCallStatus = new ReqChangeCallStatus();
        changeCallStatus.setCall_status(status);
        Gson gson = new Gson();
        String jsonString = gson.toJson(changeCallStatus).toString();
        RtcChange(targetId, changeCallStatus, jsonString, callBack);
    }

    public void RtcChange(long targetId, ReqChangeCallStatus changeCallStatus, String jsonString, AppCallBack callBack) {
        stop(VIDEO_REQUEST);
        // The steps run in order: the id is stopped, then the factory and both handlers are
        // registered, then start runs it. The observable subscribes on the io scheduler and
        // delivers on the main thread, so the handlers may touch views.
        restartableFirst(VIDEO_REQUEST,
                () -> mService.RtcChange(targetId, changeCallStatus, EncodingUtils.encode(jsonString))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.getMainScheduler()),
                (RtcAudioActivity activity, APIResult result) -> {
                    // A null callback is allowed; the caller then fires the status change and
                    // ignores the outcome.
                    if (callBack != null) {
                        callBack.onSuccess(result.getData());
                    }
                },
                (RtcAudioActivity activity, Throwable e) -> {
                    // The exception's own message is the fallback when the error model or its
                    // error is missing.
                    RetrofitException exception = (RetrofitException) e;
                    String message = exception.getMessage();
                    // prefer the server's error text when it is present
                    if (exception.getErrorModel() != null && exception.getErrorModel().getError() != null) {
                        message = ErrorMessages.errorReason(exception);
                    }
                    if (callBack != null) {
                        callBack.onFail(message);
                    }
                });
        start(VIDEO_REQUEST);
    }

    public void getUserInfoById(long targetId) {
        // Uses its own id, 1013, so a profile lookup does not stop a status change registered
        // under VIDEO_REQUEST.
        stop(1013);
        restartableFirst(1013,
                () -> mService.getUserInfoById(String.valueOf(targetId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.getMainScheduler()),
                (RtcAudioActivity activity, GetCurrentUserInfoResult result) -> activity.setTargetInfo(result),
                (RtcAudioActivity activity, Throwable e) -> {
                    RetrofitException exception = (RetrofitException) e;
                    exception.getMessage();
                    if (exception.getErrorModel() != null && exception.getErrorModel().getError() != null) {
                        RetrofitErrorLogger.logReason(exception);
                    }
                    // On failure the activity is still called, with null, after the server's error
                    // reason is logged when one is present.
                    activity.setTargetInfo(null);
                });
        start(1013);
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Both request lambdas read mService, so it must be set here before either request runs.
        mService = ApiService.createVideoService();
        registerEvent(RtcCallAttachment.class,
                new BiConsumer<RtcAudioActivity, RtcCallAttachment>() {

                    @Override
                    public void accept(
                            RtcAudioActivity target,
                            RtcCallAttachment v)
                            throws Exception {
                        /*
                            1  待接听 2  已接听 3  已拒绝 4  已取消 5  未接听  6  占线
                            7结束通话
                         */
                        switch (v.getCallStatus()) {

                            case RtcConstant.CALL_STATUS_INVITE:


                                break;
                            case RtcConstant.CALL_STATUS_INVITE_AGREE:
                                target.InviteSuccess();
                                break;
                            case RtcConstant.CALL_STATUS_INVITE_REFUSE:
                            case RtcConstant.CALL_STATUS_INVITE_CANCEL:
                            case RtcConstant.CALL_STATUS_INVITE_UN_FIND:
                                target.finish();
                                break;
                            case RtcConstant.CALL_STATUS_END:

                                target.finish();
                                break;
                        }
                    }
                });

    }

}
