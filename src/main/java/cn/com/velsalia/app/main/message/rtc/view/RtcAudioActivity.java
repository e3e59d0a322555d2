/*
 * One-to-one voice call screen, used both for calls this user places and for incoming invitations.
 * The intent carries no call data: onPostCreate reads it from RtcManger. It prefers the invite
 * result cached by the bean overload of startActivity (outgoing) and otherwise uses the current
 * call message's attachment (incoming). Call status goes to the server through the presenter's
 * ChangeRtcStatus, media through AgoraUtils, and ringing and audio routing through RtcUtils.
 * Hanging up ends in endRtc, which clears RtcManger's cache. Minimising to the floating window
 * finishes the screen without that, so the cached call can be reopened.
 */
package cn.com.velsalia.app.main.message.rtc.view;

import com.bumptech.glide.request.RequestOptions;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.base.RequestPermissionCallBack;
import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.rtc.InviteCallResultBean;
import cn.com.velsalia.app.main.message.attachment.rtc.RtcCallAttachment;
import cn.com.velsalia.app.main.message.rtc.AgoraUtils;
import cn.com.velsalia.app.main.message.rtc.RtcConstant;
import cn.com.velsalia.app.main.message.rtc.RtcManger;
import cn.com.velsalia.app.main.message.rtc.RtcUtils;
import cn.com.velsalia.app.main.message.rtc.floating.RtcFloating;
import cn.com.velsalia.app.utils.AppCallBack;

import com.bumptech.glide.Glide;
import com.fz.lic.baselibrary.base.StarterApp;

import app.binding.Bound;
import toast.ToastUtil;

@Bound(RtcAudioPresenter.class)
@SuppressLint("NonConstantResourceId")
public class RtcAudioActivity extends AppBaseActivity<RtcAudioPresenter> {

    @BindView(R.id.targetUserAvatar)
    public ImageView targetUserAvatar;
    @BindView(R.id.targetUserName)
    public TextView targetUserName;
    @BindView(R.id.tvCallStatus)
    public TextView tvCallStatus;
    @BindView(R.id.imMike)
    public ImageView imMike;
    @BindView(R.id.imCancelCall)
    public ImageView imCancelCall;
    @BindView(R.id.imAgreeCall)
    public ImageView imAgreeCall;
    @BindView(R.id.imMute)
    public ImageView imMute;
    private long targetUserId;

    private String accessToken;
    private String channelName;
    private long callId;
    /**
     * True for an outgoing call; decides whether an unanswered hang-up sends cancel or refuse, and
     * which controls setRtcStatusTip shows.
     */
    private boolean isCallFromMine = false;//自己主导的一对一对通话还是拨号类型
    /**
     * True once the call is answered or already joined; a hang-up then sends END and leaves the
     * channel.
     */
    private boolean isInCall = false;

    /**
     * Caching the invite result before launching is what makes onPostCreate treat the call as
     * outgoing. NEW_TASK allows a non-activity context such as the application context.
     */
    public static void startActivity(Context context, InviteCallResultBean inviteCallResultBean) {
        Intent intent = new Intent(context, RtcAudioActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        RtcManger.setInviteCallResultBean(inviteCallResultBean);
        context.startActivity(intent);
    }

    /**
     * Leaves RtcManger untouched, so the previously cached call is read again.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RtcAudioActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @OnClick(R.id.imAgreeCall)
    public void AgreeCallClick() {
        // The screen switches to in-call controls only after the server accepts the agree status.
        // On failure, the message object is shown as a toast and the ringing layout stays.
        getPresenter().ChangeRtcStatus(callId, RtcConstant.CALL_STATUS_INVITE_AGREE, new AppCallBack() {
            @Override
            public void onFail(Object failMsgObj) {
                ToastUtil.showShortCenter((String) failMsgObj);
            }

            @Override
            public void onSuccess(Object successMsgObj) {
                isInCall = true;
                joinRtc();
                tvCallStatus.setText("");
                imMike.setVisibility(View.VISIBLE);
                imMute.setVisibility(View.VISIBLE);
                imCancelCall.setVisibility(View.VISIBLE);
                imAgreeCall.setVisibility(View.GONE);
            }
        });
    }

    public void InviteSuccess() {
        tvCallStatus.setText("");
        isInCall = true;
    }

    @OnClick(R.id.imCancelCall)
    public void endLlClick() {
        // In a call, sends END and leaves the channel. An unanswered outgoing call sends
        // INVITE_CANCEL; an unanswered incoming one sends INVITE_REFUSE. Results are not awaited,
        // and endRtc runs in every case.
        if (isInCall) {
            getPresenter().ChangeRtcStatus(callId, RtcConstant.CALL_STATUS_END, null);
            AgoraUtils.leaveChannel();
        } else {
            if (isCallFromMine) {
                getPresenter().ChangeRtcStatus(callId, RtcConstant.CALL_STATUS_INVITE_CANCEL, null);
            } else {
                getPresenter().ChangeRtcStatus(callId, RtcConstant.CALL_STATUS_INVITE_REFUSE, null);
            }
        }
        endRtc();
    }

    /**
     * The cached call is cleared before finishing, so a later launch cannot pick up this call's
     * data.
     */
    public void endRtc() {
        RtcUtils.rtcEndRing(this);
        RtcManger.overAndCleanCache();
        finish();
    }

    @OnClick(R.id.imMike)
    public void imMikeClick() {
        if (AgoraUtils.isLocalAudioIsMute()) {
            AgoraUtils.setLocalAudioMute(false);
        } else {
            AgoraUtils.setLocalAudioMute(true);
        }
        // Icon and toast re-read the mute state after setting it, so they reflect AgoraUtils
        // rather than an assumed toggle.
        imMike.setBackgroundResource(AgoraUtils.isLocalAudioIsMute() ? R.mipmap.icon_off_mike : R.mipmap.icon_on_mike);
        ToastUtil.showShortCenter(AgoraUtils.isLocalAudioIsMute() ? "麦克风已关闭" : "麦克风已开启");
    }

    @OnClick(R.id.imMute)
    public void imMuteClick() {
        // Toggles output between speaker and earpiece; the on_mute icon means the speakerphone is
        // on.
        if (RtcUtils.isSpeakerphoneOn(this)) {
            RtcUtils.changeToReceiver(this);
            imMute.setBackgroundResource(R.mipmap.icon_off_mute);
            ToastUtil.showShortCenter("扬声器已关闭");
        } else {
            RtcUtils.changeToSpeaker(this);
            imMute.setBackgroundResource(R.mipmap.icon_on_mute);
            ToastUtil.showShortCenter("扬声器已开启");
        }
    }

    public void joinRtc() {
        // The ring stops before joining with the token and channel name read in onPostCreate.
        RtcUtils.onStopRing();
        AgoraUtils.joinChannel(StarterApp.appContext(), accessToken, channelName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_rtc);
        setStatusBarDarkTheme(false);
        getWindow().setNavigationBarColor(R.color.black);
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // An invite bean wins over a shown message; if neither is cached, the ids stay 0 and the
        // token and channel stay null. For incoming calls, fromAccount must be numeric or
        // Long.parseLong throws NumberFormatException.
        if (RtcManger.getInviteCallResultBean() != null) {
            targetUserId = RtcManger.getInviteCallResultBean().getTo_user_id();
            accessToken = RtcManger.getInviteCallResultBean().getChannel_token();
            channelName = RtcManger.getInviteCallResultBean().getChannel_name();
            callId = RtcManger.getInviteCallResultBean().getCall_id();
            isCallFromMine = true;
        } else if (RtcManger.getCurShowMsg() != null) {
            targetUserId = Long.parseLong(RtcManger.getCurShowMsg().getFromAccount());
            RtcCallAttachment rtcCallAttachment = (RtcCallAttachment) RtcManger.getCurShowMsg().getAttachment();
            callId = rtcCallAttachment.getCallId();
            accessToken = rtcCallAttachment.getChannelToken();
            channelName = rtcCallAttachment.getChannelName();
            isCallFromMine = false;
        }
        // The status layout is applied first and then overridden below when the engine is already
        // in the channel, as when reopened from the floating window.
        setRtcStatusTip();
        getPresenter().getUserInfoById(targetUserId);
        // Ringing and engine setup happen only for a call not yet joined, so reopening a live call
        // neither rings nor reinitialises.
        if (!AgoraUtils.isInChannel) {
            RtcUtils.inviteRtcRing(this);
            AgoraUtils.initializeAgoraEngine(AgoraUtils.CALL_TYPE_VOICE, callId, null, null, this);
            isInCall = false;
        } else {
            isInCall = true;
            tvCallStatus.setText("");
            imMike.setVisibility(View.VISIBLE);
            imMute.setVisibility(View.VISIBLE);
            imCancelCall.setVisibility(View.VISIBLE);
            imAgreeCall.setVisibility(View.GONE);
        }
        imMute.setBackgroundResource(RtcUtils.isSpeakerphoneOn(this) ? R.mipmap.icon_on_mute : R.mipmap.icon_off_mute);
        imMike.setBackgroundResource(AgoraUtils.isLocalAudioIsMute() ? R.mipmap.icon_off_mike : R.mipmap.icon_on_mike);

        // Microphone permission is requested after setup; a refusal only shows a toast and the
        // call goes on.
        String[] permissions = {Manifest.permission.RECORD_AUDIO};
        RequestPermissionCallBack requestPermissionCallBack = new RequestPermissionCallBack() {
            @Override
            public void granted() {
            }

            @Override
            public void denied() {
                ToastUtil.showBottom(getString(R.string.permissions_refuse_tip));
            }
        };
        setCallback(requestPermissionCallBack);
        getPermissionDialog().myRequestPermissions(this, permissions, requestPermissionCallBack);
    }

    public void setRtcStatusTip() {
        //自己主导的拨号
        if (isCallFromMine) {
            tvCallStatus.setText("正在呼叫...");
            imMike.setVisibility(View.VISIBLE);
            imMute.setVisibility(View.VISIBLE);
            imCancelCall.setVisibility(View.VISIBLE);
            imAgreeCall.setVisibility(View.GONE);
        } else {
            tvCallStatus.setText("邀请您语音通话...");
            imMike.setVisibility(View.GONE);
            imMute.setVisibility(View.GONE);
            imCancelCall.setVisibility(View.VISIBLE);
            imAgreeCall.setVisibility(View.VISIBLE);
        }
    }

    public void setTargetInfo(GetCurrentUserInfoResult result) {
        if (result != null) {
            Glide.with(this).load(Constant.STORAGE_DOMAIN + result.getData().getAvatar()).apply(new RequestOptions().circleCrop()).into(targetUserAvatar);
            targetUserName.setText(result.getData().getNickname());
        }
    }

    /**
     * Finishes without leaving the channel or clearing RtcManger, so the call continues behind the
     * floating window.
     */
    @OnClick(R.id.topFullBtn)
    public void topFullBtnClick() {
        RtcFloating.addRtcAudioFloating();
        finish();
    }
}
