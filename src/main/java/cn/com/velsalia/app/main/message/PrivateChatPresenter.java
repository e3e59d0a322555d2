/*
 * Drives the private-chat screen for a PrivateChatActivity. It turns bus events into activity
 * calls, runs backend requests for user info, skills, following and call invites, and relays
 * incoming IM messages. Each public request method drops any earlier request under its int id,
 * registers a factory plus success and error handlers, then starts it. The handlers are static and
 * get the activity as a parameter, so results land on whichever activity is attached. onCreate
 * must run first because it creates the service every request factory uses, and initIncomingMsg
 * must come before removeIncomingMsg.
 */
package cn.com.velsalia.app.main.message;

import app.async.RetrofitErrorLogger;
import app.presenter.ErrorMessages;

import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.api.AppService;
import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.ReqFollowUser;
import cn.com.velsalia.app.http.bean.event.EventCleanMsgHistory;
import cn.com.velsalia.app.http.bean.event.EventRefreshGold;
import cn.com.velsalia.app.http.bean.god.GodSkills;
import cn.com.velsalia.app.http.bean.rtc.InviteCallResultBean;
import cn.com.velsalia.app.http.bean.rtc.ReqInviteCall;
import cn.com.velsalia.app.main.im.IncomingMsgCallBack;
import cn.com.velsalia.app.main.message.attachment.rtc.RtcCallAttachment;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.base.fragment.BaseEventFragment;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;
import com.fz.lic.baselibrary.utils.EncodingUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * 私聊
 */

public class PrivateChatPresenter extends BaseEventFragment<PrivateChatActivity> {

    /**
     * Ids for the restartable request slots, one per request kind. LOAD_SKILLS and
     * LOAD_SKILLS_CUR_USER use the same endpoint but keep separate ids, so loading the peer's
     * skills and the current user's skills never replace each other.
     */
    private final static int LOAD_SKILLS = 1025;
    private final static int LOAD_SKILLS_CUR_USER = 1074;
    private final static int LOAD_USER_INFO = 1030;
    private final static int POST_FOLLOW_USER = 1031;
    private final static int POST_CANCEL_FOLLOW_USER = 1032;
    private final static int INVITE_CALL_ONE = 1086;

    /**
     * Assigned only in onCreate; the request factories dereference it when started, so no request
     * method may run before onCreate.
     */
    private AppService mService;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        mService = ApiService.createVideoService();

        //清空聊天记录
        registerEvent(EventCleanMsgHistory.class, new BiConsumer<PrivateChatActivity, EventCleanMsgHistory>() {
            @Override
            public void accept(PrivateChatActivity activity, EventCleanMsgHistory eventCleanMsgHistory) throws Exception {
                // Any clean-history event posted while this presenter is registered clears the
                // attached activity's shown history.
                activity.cleanHistoryMsg();
            }
        });

        //刷新金币
        registerEvent(EventRefreshGold.class, new BiConsumer<PrivateChatActivity,EventRefreshGold>() {
            @Override
            public void accept(PrivateChatActivity activity, EventRefreshGold eventRefreshGold) throws Exception {
                // Makes the activity reload the user's gold balance whenever a refresh event
                // arrives.
                activity.refreshUserGold();
            }
        });

        // Reacts to call-status attachments posted as events; statuses 3, 4 and 5 all call the
        // activity's onResume, for example status 4 reruns onResume, while status 1 or any other
        // value does nothing.
        registerEvent(RtcCallAttachment.class, new BiConsumer<PrivateChatActivity, RtcCallAttachment>() {
            @Override
            public void accept(PrivateChatActivity activity, RtcCallAttachment rtcCallAttachment) throws Exception {
                switch (rtcCallAttachment.getCallStatus()){
                    case 4:
                        activity.onResume();
                        break;
                    case 3:
                    case 5:
                        activity.onResume();
                        break;
                }
            }
        });
    }

    //用户信息
    private Observable userInfoCall(long userId) {
        // The numeric id is sent as its decimal string; the request runs on the io scheduler and
        // its result is delivered on the main thread, so the handlers may touch views.
        return mService.getUserInfoById(String.valueOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * On success an empty string is passed as the error text.
     */
    public static void userInfoSuccess(PrivateChatActivity activity, GetCurrentUserInfoResult model) throws Exception {
        activity.setUserInfo(model, "");
    }

    /**
     * Assumes the failure is a RetrofitException; any other throwable makes the cast throw
     * ClassCastException. If the error model or its error field is null, the raw exception message
     * is shown; otherwise ErrorMessages.errorReason supplies the text, and the activity gets a
     * null model.
     */
    public static void userInfoError(PrivateChatActivity activity, Throwable throwable) throws Exception {
        RetrofitException retrofitException = (RetrofitException) throwable;
        String well = retrofitException.getMessage();
        String error =
                ((retrofitException.getErrorModel() == null) || (retrofitException.getErrorModel().getError() == null))
                        ? well : ErrorMessages.errorReason(retrofitException);
        activity.setUserInfo(null, error);
    }

    //用户技能列表
    private Observable godGamesCall(long userId) {
        return mService.getGodSkills(String.valueOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void godGamesSuccess(PrivateChatActivity activity, GodSkills model) throws Exception {
        activity.getGodGameList(model);
    }

    /**
     * The reason is logged only when the error model carries an error; either way the activity
     * receives a null skill list, so it must treat null as "failed or none".
     */
    public static void godGamesError(PrivateChatActivity activity, Throwable throwable) throws Exception {
        RetrofitException retrofitException = (RetrofitException) throwable;
        String well = retrofitException.getMessage();
        if ((retrofitException.getErrorModel() == null) || (retrofitException.getErrorModel().getError() == null)) {
        } else {
            RetrofitErrorLogger.logReason(retrofitException);
        }
        activity.getGodGameList(null);
    }

    //当前用户技能列表
    private Observable curUserGodGamesCall(long userId) {
        // Same endpoint as godGamesCall; only the handlers differ, which route the result to the
        // current user's list.
        return mService.getGodSkills(String.valueOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void curUserGodGamesSuccess(PrivateChatActivity activity, GodSkills model) throws Exception {
        activity.getCurUserGodGameList(model);
    }

    /**
     * Mirrors godGamesError but clears the current user's skill list instead of the peer's.
     */
    public static void curUserGodGamesError(PrivateChatActivity activity, Throwable throwable) throws Exception {
        RetrofitException retrofitException = (RetrofitException) throwable;
        String well = retrofitException.getMessage();
        if ((retrofitException.getErrorModel() == null) || (retrofitException.getErrorModel().getError() == null)) {
        } else {
            RetrofitErrorLogger.logReason(retrofitException);
        }
        activity.getCurUserGodGameList(null);
    }

    //关注用户
    public Observable followUserCall(ReqFollowUser user, String fromPrivateChat) {
        // The follower id comes from UserUtils at the moment the request is built, and the source
        // label is passed through EncodingUtils.encode before sending.
        return mService.postFollowUser(user,
                UserUtils.getCurUserId(),EncodingUtils.encode(fromPrivateChat))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * The response body is ignored; success only reports true with an empty message.
     */
    public static void followUserSuccess(PrivateChatActivity activity, APIResult result) throws Exception {
        activity.followUserResult(true, "");
    }

    /**
     * Same message choice as userInfoError: raw exception message unless the error model has a
     * non-null error.
     */
    public static void followUserError(PrivateChatActivity activity, Throwable throwable) throws Exception {
        RetrofitException retrofitException = (RetrofitException) throwable;
        String well = retrofitException.getMessage();
        String error =
                ((retrofitException.getErrorModel() == null) || (retrofitException.getErrorModel().getError() == null))
                        ? well : ErrorMessages.errorReason(retrofitException);
        activity.followUserResult(false, error);
    }

    //取消关注用户
    private Observable cancelFollowUserCall(long friendUserId) {
        // Sends the current user's id first and the unfollowed user's id second.
        return mService.cancelFollowUser(UserUtils.getCurUserId(), friendUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    public static void cancelFollowUserSuccess(PrivateChatActivity activity, APIResult result) throws Exception {
        activity.cancelFollowUserResult(true, "");
    }

    public static void cancelFollowUserError(PrivateChatActivity activity, Throwable throwable) throws Exception {
        RetrofitException retrofitException = (RetrofitException) throwable;
        String well = retrofitException.getMessage();
        String error =
                ((retrofitException.getErrorModel() == null) || (retrofitException.getErrorModel().getError() == null))
                        ? well : ErrorMessages.errorReason(retrofitException);
        activity.cancelFollowUserResult(false, error);
    }

    //呼叫邀请
    public Observable inviteCallCall(ReqInviteCall reqInviteCall, String fromPrivateChat) {
        // Unlike follow, no current-user id is added here; the request object carries the call
        // details and the source label is encoded.
        return mService.postInviteCall(reqInviteCall,EncodingUtils.encode(fromPrivateChat))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler());
    }

    /**
     * Passes the response payload from result.getData() to the activity; a failure always passes
     * null data.
     */
    public static void inviteCallSuccess(PrivateChatActivity activity, APIResult<InviteCallResultBean> result) throws Exception {
        activity.postInviteCallResult(true, result.getData(), "");
    }

    public static void inviteCallError(PrivateChatActivity activity, Throwable throwable) throws Exception {
        RetrofitException retrofitException = (RetrofitException) throwable;
        String well = retrofitException.getMessage();
        String error =
                ((retrofitException.getErrorModel() == null) || (retrofitException.getErrorModel().getError() == null))
                        ? well : ErrorMessages.errorReason(retrofitException);
        // A failed invite reports false, null data and the chosen error text.
        activity.postInviteCallResult(false, null, error);
    }

    /**
     * stop comes first so an earlier skill load under this id is dropped before the factory is
     * re-registered; the lambda captures this userId, so a restart fetches the same user.
     */
    public void getGodGames(long userId) {
        stop(LOAD_SKILLS);
        restartableFirst(LOAD_SKILLS,
                () -> godGamesCall(userId),
                PrivateChatPresenter::godGamesSuccess,
                PrivateChatPresenter::godGamesError);
        start(LOAD_SKILLS);
    }

    /**
     * Same stop, register, start order as getGodGames, under the current-user skill id.
     */
    public void getCurUserGodGames(long userId) {
        stop(LOAD_SKILLS_CUR_USER);
        restartableFirst(LOAD_SKILLS_CUR_USER,
                () -> curUserGodGamesCall(userId),
                PrivateChatPresenter::curUserGodGamesSuccess,
                PrivateChatPresenter::curUserGodGamesError);
        start(LOAD_SKILLS_CUR_USER);
    }

    /**
     * Each call replaces any pending user-info load with one for the new id.
     */
    public void getUserInfoById(long userId) {
        stop(LOAD_USER_INFO);
        restartableFirst(LOAD_USER_INFO,
                () -> userInfoCall(userId),
                PrivateChatPresenter::userInfoSuccess,
                PrivateChatPresenter::userInfoError);
        start(LOAD_USER_INFO);
    }

    /**
     * The request object and label are captured by the lambda, so a restart resends the same
     * follow request.
     */
    public void postFollowUser(ReqFollowUser user, String fromPrivateChat) {
        stop(POST_FOLLOW_USER);
        restartableFirst(POST_FOLLOW_USER,
                () -> followUserCall(user, fromPrivateChat),
                PrivateChatPresenter::followUserSuccess,
                PrivateChatPresenter::followUserError);
        start(POST_FOLLOW_USER);
    }

    /**
     * Invites follow the same pattern; a second invite before the first finishes stops the first
     * one.
     */
    public void postInviteCall(ReqInviteCall reqInviteCall, String fromPrivateChat) {
        stop(INVITE_CALL_ONE);
        restartableFirst(INVITE_CALL_ONE,
                () -> inviteCallCall(reqInviteCall, fromPrivateChat),
                PrivateChatPresenter::inviteCallSuccess,
                PrivateChatPresenter::inviteCallError);
        start(INVITE_CALL_ONE);
    }

    /**
     * Replaces any pending unfollow with one for friendUserId.
     */
    public void cancelFollowUser(long friendUserId) {
        stop(POST_CANCEL_FOLLOW_USER);
        restartableFirst(POST_CANCEL_FOLLOW_USER,
                () -> cancelFollowUserCall(friendUserId),
                PrivateChatPresenter::cancelFollowUserSuccess,
                PrivateChatPresenter::cancelFollowUserError);
        start(POST_CANCEL_FOLLOW_USER);
    }


    /**
     * Kept in a field so the same instance can be handed to the SDK again for unregistering.
     */
    private Observer<List<IMMessage>> incomingMessageObserver ;

    /**
     * Builds an observer that keeps only messages sent by sendId or by the current user, comparing
     * the sender account with each id's decimal string. A call attachment with status 1 or 2 is
     * deleted from local chat history and not forwarded; any other status, and any non-call
     * message, goes to the callback if it is non-null.
     */
    public void initIncomingMsg(final long sendId, final IncomingMsgCallBack incomingMsgCallBack){
        incomingMessageObserver =
                new Observer<List<IMMessage>>() {
                    @Override
                    public void onEvent(List<IMMessage> messages) {
                        // An empty batch does nothing.
                        if (messages.size()>0){
                            for (int i = 0; i <messages.size() ; i++) {
                                IMMessage message = messages.get(i);
                                if (message.getFromAccount().equals(String.valueOf(sendId))||
                                        message.getFromAccount().equals(String.valueOf(UserUtils.getCurUserId()))){
                                    if (messages.get(i).getAttachment()instanceof RtcCallAttachment){
                                        RtcCallAttachment rtcCallAttachment= (RtcCallAttachment) messages.get(i).getAttachment();
                                        switch (rtcCallAttachment.getCallStatus()){
                                            case 1:
                                            case 2:
                                                // For example, a status-2 call message from the peer
                                                // is removed from the stored conversation and never
                                                // reaches the callback.
                                                NIMClient.getService(MsgService.class).deleteChattingHistory(messages.get(i));
                                                break;
                                            default:
                                                if (incomingMsgCallBack!=null){
                                                    incomingMsgCallBack.onNewMsg(message);

                                                }
                                                break;
                                        }
                                    }else {
                                        if (incomingMsgCallBack!=null){
                                            incomingMsgCallBack.onNewMsg(message);

                                        }
                                    }
                                }
                            }
                        }
                    }
                };
        // Passing true registers the observer for received messages.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);

    }

    /**
     * Passing false unregisters the stored observer; each initIncomingMsg call overwrites the
     * field, so only the most recent observer is removed here.
     */
    public void removeIncomingMsg() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
    }

}
