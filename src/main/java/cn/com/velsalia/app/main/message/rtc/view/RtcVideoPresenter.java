/*
 * Bridges RtcVideoActivity to the call backend and to app events. onCreate creates the service and
 * registers handlers for three event types: call-status attachments, which either confirm the
 * invite or close the screen; remote video on/off changes; and timer refreshes. Two network
 * requests, a user-info lookup and a call-status change, each run through stop, restartableFirst
 * and start in that order under their own id. Their results are observed on the main scheduler and
 * passed to static handlers that receive the activity as an argument.
 */
package cn.com.velsalia.app.main.message.rtc.view;

import app.async.RetrofitErrorLogger;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.event.EventOnUserEnableVideo;
import cn.com.velsalia.app.http.bean.event.EventRtcTimeRefresh;
import cn.com.velsalia.app.http.bean.rtc.ReqChangeCallStatus;
import cn.com.velsalia.app.main.message.attachment.rtc.RtcCallAttachment;
import cn.com.velsalia.app.main.message.rtc.RtcConstant;
import cn.com.velsalia.app.main.message.rtc.AgoraUtils;
import cn.com.velsalia.app.utils.AppCallBack;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;
import com.fz.lic.baselibrary.utils.EncodingUtils;

import com.google.gson.Gson;

import rx.scheduler.AndroidSchedulers;
import io.reactivex.functions.BiConsumer;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import app.presenter.ErrorMessages;

public class RtcVideoPresenter extends BaseEventFragment<RtcVideoActivity> {

    /**
     * CHANGE is the key for the user-info request and REQUEST_CHANGE_RTC is the key for the
     * status-change request; because the ids are distinct, the two requests are managed
     * separately.
     */
    private final int CHANGE = 1013;
private final  int REQUEST_CHANGE_RTC = 1087;


    /**
     * This stays null until onCreate, and both request builders dereference it, so no request may
     * be started before onCreate.
     */
    private AppService mService;

    /**
     * The sign string is passed through EncodingUtils.encode before it is sent. Subscription runs
     * on the io scheduler and results are delivered on the main scheduler.
     */
    public Observable rtcChangeRequest(long id, ReqChangeCallStatus reqChangeCallStatus, String sign) {
        Observable timerObservable = mService
            .RtcChange(id,reqChangeCallStatus, EncodingUtils.encode(sign))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
        return timerObservable;
    }

    /**
     * The numeric id is sent to the service as its decimal string, so for example 42 becomes "42".
     */
    private Observable userInfoRequest(long id) {
        Observable userInfoRequest = mService.getUserInfoById(
                String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
        return userInfoRequest;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mService = ApiService.createVideoService();
        registerEvent(RtcCallAttachment.class,new BiConsumer<RtcVideoActivity, RtcCallAttachment>() {
            @Override
            public void accept(RtcVideoActivity rtcVideoActivity, RtcCallAttachment rtcCallAttachment) throws Exception {
                // INVITE_AGREE calls InviteSuccess, and the refuse, cancel, not-found and end
                // statuses all close the activity. Any other status matches no case and is
                // ignored.
                switch (rtcCallAttachment.getCallStatus())
                {
                    case RtcConstant.CALL_STATUS_INVITE_AGREE:
                        rtcVideoActivity.InviteSuccess();
                        break;
                    case RtcConstant.CALL_STATUS_INVITE_REFUSE:
                        rtcVideoActivity.finish();
                        break;
                    case RtcConstant.CALL_STATUS_INVITE_CANCEL:
                        rtcVideoActivity.finish();
                        break;
                    case RtcConstant.CALL_STATUS_INVITE_UN_FIND:
                        rtcVideoActivity.finish();
                        break;
                    case RtcConstant.CALL_STATUS_END:
                        rtcVideoActivity.finish();
                        break;
                }
            }
        });

        registerEvent(EventOnUserEnableVideo.class, new BiConsumer<RtcVideoActivity, EventOnUserEnableVideo>() {
            @Override
            public void accept(RtcVideoActivity rtcVideoActivity, EventOnUserEnableVideo eventOnUserEnableVideo) throws Exception {
                rtcVideoActivity.remoteVideoEnableChange(eventOnUserEnableVideo.isEnabled());
            }
        });
        registerEvent(EventRtcTimeRefresh.class, new BiConsumer<RtcVideoActivity, EventRtcTimeRefresh>() {
            @Override
            public void accept(RtcVideoActivity rtcVideoActivity, EventRtcTimeRefresh eventRtcTimeRefresh) throws Exception {
                // The displayed time comes from the shared static callInTime and not from the
                // event, so the event acts only as a trigger to refresh.
                rtcVideoActivity.setTime(AgoraUtils.callInTime);
            }
        });
    }


    public static void onUserInfo(RtcVideoActivity rtcVideoActivity, GetCurrentUserInfoResult getCurrentUserInfoResult) {
        rtcVideoActivity.setTargetInfo(getCurrentUserInfoResult);
    }

    public static void onUserInfoError(RtcVideoActivity rtcVideoActivity, Throwable error) {
        // Every error delivered here is cast to RetrofitException; a Throwable of any other type
        // would throw ClassCastException before the activity is updated.
        RetrofitException exception=(RetrofitException)error;
        exception.getMessage();
        if (exception.getErrorModel() != null &&
                exception.getErrorModel().getError() != null) {
            RetrofitErrorLogger.logReason(exception);
        }
        // On failure the activity receives null, so setTargetInfo must handle a missing user.
        rtcVideoActivity.setTargetInfo(null);
    }

    private static void onRtcChanged(AppCallBack appCallBack, RtcVideoActivity rtcVideoActivity, APIResult result) {
        if (appCallBack != null) {
            // Only the data payload of the result is handed on; when no callback is given, the
            // result is dropped.
            appCallBack.onSuccess(result.getData());
        }
    }

    private static void onRtcChangeError(AppCallBack appCallBack, RtcVideoActivity rtcVideoActivity, Throwable error) {
        RetrofitException exception=(RetrofitException)error;
        // By default the reason is the exception message. When the error model carries an error,
        // it is replaced by the text from ErrorMessages.errorReason.
        String reason = exception.getMessage();
        if (exception.getErrorModel() != null &&
                exception.getErrorModel().getError() != null) {
            reason =  ErrorMessages.errorReason(exception);
        }
        if (appCallBack != null) {
            appCallBack.onFail(reason);
        }
    }

    /**
     * A later call is registered under the same CHANGE id, after stop has been called on the
     * earlier one.
     */
    public void getUserInfoById(long id) {
        stop(CHANGE);
        restartableFirst(CHANGE,
                () -> userInfoRequest(id),
                RtcVideoPresenter::onUserInfo,
                RtcVideoPresenter::onUserInfoError);
        start(CHANGE);
    }

    public void ChangeRtcStatus(long NimId, int next_status, AppCallBack appCallBack) {
        ReqChangeCallStatus req=new ReqChangeCallStatus();
        req.setCall_status(next_status);
        // The signature is the Gson JSON of the same request object that is sent, so it always
        // matches the status being set.
        RtcChange(NimId,req,new Gson().toJson(req).toString(), appCallBack);
    }

    /**
     * appCallBack is captured by the two lambdas, so each call reports to its own callback.
     */
    public void RtcChange(long nimId, ReqChangeCallStatus reqChangeCallStatus, String sign, AppCallBack appCallBack) {
        stop(REQUEST_CHANGE_RTC);
        restartableFirst(REQUEST_CHANGE_RTC,
                () -> rtcChangeRequest(nimId,reqChangeCallStatus,sign),
                (RtcVideoActivity rtcVideoActivity, APIResult result) -> onRtcChanged(appCallBack, rtcVideoActivity, result),
                (RtcVideoActivity rtcVideoActivity, Throwable error) -> onRtcChangeError(appCallBack, rtcVideoActivity, error));
        start(REQUEST_CHANGE_RTC);
    }


}
