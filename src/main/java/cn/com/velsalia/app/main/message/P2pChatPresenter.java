/*
 * Drives the network calls behind a one-to-one chat screen and hands each result to a
 * P2pChatActivity. Each public loader runs the same stop, restartableFirst, start sequence on its
 * own request id. It passes a factory that builds an Observable from mService, plus a pair of
 * callbacks that take the activity and either a result or a Throwable. mService is assigned in
 * onCreate, which also subscribes the activity to EventCleanMsgHistory, so the factories depend on
 * onCreate having run first.
 */
package cn.com.velsalia.app.main.message;

import android.os.Bundle;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.event.EventCleanMsgHistory;
import cn.com.velsalia.app.http.bean.god.GodSkills;
import cn.com.velsalia.app.http.bean.msg.ChatCheckResultBean;
import cn.com.velsalia.app.http.bean.msg.ReqChatCheckBean;
import cn.com.velsalia.app.http.bean.order.OrderInfoBean;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.utils.EncodingUtils;

import app.async.RetrofitErrorLogger;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import app.presenter.ErrorMessages;

public class P2pChatPresenter extends BaseEventFragment<P2pChatActivity> {

    /**
     * Keys for stop, restartableFirst and start; each loader passes only its own id, so the three
     * requests are registered separately.
     */
    static final int REQUEST_GOD_SKILLS = 1025;
    static final int REQUEST_MUTUAL = 1054;
    static final int REQUEST_CHAT_CHECK = 1055;

    /**
     * Assigned in onCreate from ApiService.createVideoService; every create*Call method
     * dereferences it.
     */
    private AppService mService;

    public Observable createCheckChatCall(ReqChatCheckBean bean, String tag) {
        // The call is subscribed on the io scheduler and its results are observed on the main
        // scheduler; the tag passes through EncodingUtils.encode before it reaches the service.
        return mService.checkChatContent(bean, EncodingUtils.encode(tag))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    private Observable createGodSkillsCall(long userId) {
        return mService.getGodSkills(String.valueOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    private Observable createMutualCall(long userId) {
        // Sends the logged-in user's id from UserUtils together with the other user's id.
        return mService.getMutual(UserUtils.getCurUserId(), userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }


    public void getGodGames(final long userId) {
        // Stopping first and then re-registering means start runs with a factory that captures
        // this call's userId.
        stop(REQUEST_GOD_SKILLS);
        restartableFirst(REQUEST_GOD_SKILLS,
                () -> createGodSkillsCall(userId),
                P2pChatPresenter::sendGodSkills,
                P2pChatPresenter::sendGodSkillsFailure);
        start(REQUEST_GOD_SKILLS);
    }

    public void getMutual(final long userId) {
        stop(REQUEST_MUTUAL);
        restartableFirst(REQUEST_MUTUAL,
                () -> createMutualCall(userId),
                P2pChatPresenter::sendMutualLoaded,
                P2pChatPresenter::sendMutualFailure);
        start(REQUEST_MUTUAL);
    }

    /**
     * 检测聊天消息内容合法性
     */
    public void checkChatContent(ReqChatCheckBean reqBody, String sendToken, String msg) {
        stop(REQUEST_CHAT_CHECK);
        // Both callbacks capture msg, so the activity gets back the checked text on success and on
        // failure.
        restartableFirst(REQUEST_CHAT_CHECK, () -> createCheckChatCall(reqBody, sendToken),
                (P2pChatActivity activity, ChatCheckResultBean result) -> sendCheckSuccess(msg, activity, result),
                (P2pChatActivity activity, Throwable error) -> sendCheckFailure(msg, activity, error));
        start(REQUEST_CHAT_CHECK);
    }

    public static void sendGodSkills(P2pChatActivity activity, GodSkills skills) throws Exception {
        // An empty error text marks success; the failure path passes null skills with an error
        // text instead.
        activity.getGodGameList(skills, "");
    }

    public static void sendGodSkillsFailure(P2pChatActivity activity, Throwable error) throws Exception {
        // The cast requires every failure on this path to be a RetrofitException.
        RetrofitException exception = (RetrofitException) error;
        String responseText = exception.getMessage();
        // The exception message is the fallback; ErrorMessages.errorReason replaces it only when
        // both the error model and its error are non-null.
        if (exception.getErrorModel() != null
                && exception.getErrorModel().getError() != null) {
            responseText = ErrorMessages.errorReason(exception);
        }
        activity.getGodGameList(null, responseText);
    }

    public static void sendMutualFailure(P2pChatActivity activity, Throwable error) throws Exception {
        RetrofitException exception = (RetrofitException) error;
        exception.getMessage();
        // The reason is logged only when an error model with an error is present, but
        // putOrderInfo(null) runs on every failure.
        if (exception.getErrorModel() != null
                && exception.getErrorModel().getError() != null) {
            RetrofitErrorLogger.logReason(exception);
        }
        activity.putOrderInfo(null);
    }

    public static void sendMutualLoaded(P2pChatActivity activity, OrderInfoBean result) throws Exception {
        activity.putOrderInfo(result);
    }

    private static void sendCheckSuccess(String content, P2pChatActivity activity, ChatCheckResultBean result) throws Exception {
        // Passes an empty error text with the result, while sendCheckFailure passes a null result
        // with a message chosen as in sendGodSkillsFailure.
        activity.sendMsgCheckResult(result, "", content);
    }

    private static void sendCheckFailure(String content, P2pChatActivity activity, Throwable error) throws Exception {
        RetrofitException exception = (RetrofitException) error;
        String responseText = exception.getMessage();
        if (exception.getErrorModel() != null
                && exception.getErrorModel().getError() != null) {
            responseText = ErrorMessages.errorReason(exception);
        }
        activity.sendMsgCheckResult(null, responseText, content);
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Must be set before any loader's factory is invoked.
        mService = ApiService.createVideoService();
        // 清空历史聊天消息
        registerEvent(EventCleanMsgHistory.class, new BiConsumer<P2pChatActivity, EventCleanMsgHistory>() {
            @Override
            public void accept(P2pChatActivity p2pChatActivity, EventCleanMsgHistory eventCleanMsgHistory) throws Exception {
                p2pChatActivity.cleanHistoryMsg();
            }
        });
    }

}
