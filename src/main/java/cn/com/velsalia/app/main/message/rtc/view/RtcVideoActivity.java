/*
 * Runs the video call screen for both sides of a call. onPostCreate reads the call id, peer id,
 * channel token and channel name from RtcManger. It prefers an outgoing invite stored by the
 * second startActivity overload over an incoming call message. It then either starts ringing and
 * the engine or, when AgoraUtils already reports the call in the channel, rebuilds the connected
 * layout. Accept, hang-up and the mic, speaker and camera toggles report to the presenter or flip
 * AgoraUtils state, then redraw icons from that state. isInCall and isCallFromMine decide which
 * status a hang-up sends and whether the remote-video placeholder shows.
 */
package cn.com.velsalia.app.main.message.rtc.view;

import com.bumptech.glide.request.RequestOptions;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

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
import cn.com.velsalia.app.utils.TimeUtils;

import com.bumptech.glide.Glide;
import com.fz.lic.baselibrary.base.StarterApp;

import toast.ToastUtil;

import app.binding.Bound;

@Bound(RtcVideoPresenter.class)
@SuppressLint("NonConstantResourceId")
public class RtcVideoActivity extends AppBaseActivity<RtcVideoPresenter> {
    @BindView(R.id.local_video_view_container)
    public FrameLayout localContainer;
    @BindView(R.id.targetContainer)
    public FrameLayout remoteContainer;
    @BindView(R.id.targetUserAvatar)
    public ImageView targetUserAvatar;
    @BindView(R.id.targetUserName)
    public TextView targetUserName;
    @BindView(R.id.inCallControlLl)
    public View inCallControlLl;
    @BindView(R.id.unableVideoLl)
    public View unableVideoLl;
    @BindView(R.id.imMike)
    public ImageView imMike;
    @BindView(R.id.imMute)
    public ImageView imMute;
    @BindView(R.id.imAgreeCall)
    public ImageView imAgreeCall;
    @BindView(R.id.imCancelCall)
    public ImageView imCancelCall;
    @BindView(R.id.tvCallStatus)
    public TextView tvCallStatus;
    /**
     * Call identifiers and channel credentials are filled in onPostCreate from RtcManger. They
     * keep their defaults of 0 and null when neither an invite nor a call message is cached.
     */
    private long callId;
    private long targetUserId;
    @BindView(R.id.tvRtcCallTime)
    public TextView tvRtcCallTime;
    @BindView(R.id.imCarme)
    public ImageView imCarme;
    @BindView(R.id.btnCarmeSwitch)
    public View btnCarmeSwitch;
    @BindView(R.id.unAgreeDev)
    public View unAgreeDev;
    @BindView(R.id.remoteViewAvatar)
    public ImageView remoteViewAvatar;
    private String targetInfoAvatar;

    private String accessToken;
    private String channelName;

    /**
     * True when this device placed the call; it selects the outgoing or incoming layout in
     * setRtcStatusTip, and cancel versus refuse on hang-up.
     */
    private boolean isCallFromMine = false;

    @Override
    public void onCreate(
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_video_rtc);

        setStatusBarDarkTheme(false);
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
    }


    /**
     * Becomes true once the call is connected; before that, hang-up sends a cancel or refusal and
     * the remote-video placeholder stays hidden.
     */
    private boolean isInCall = false;

    @Override
    public void onPostCreate(
            @Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // An outgoing invite wins: if both an invite bean and a call message are cached, the call
        // details come from the invite.
        if (RtcManger.getInviteCallResultBean() != null) {
            targetUserId = (RtcManger.getInviteCallResultBean().getTo_user_id());
            accessToken = (RtcManger.getInviteCallResultBean().getChannel_token());
            channelName = (RtcManger.getInviteCallResultBean().getChannel_name());
            callId = (RtcManger.getInviteCallResultBean().getCall_id());

            isCallFromMine = true;
        } else if (RtcManger.getCurShowMsg() != null) {

            // The sender account must be numeric, or parseLong throws NumberFormatException; the
            // attachment is cast to RtcCallAttachment without a check.
            targetUserId = (Long.parseLong(RtcManger.getCurShowMsg().getFromAccount()));
            callId = (((RtcCallAttachment) RtcManger.getCurShowMsg().getAttachment()).getCallId());
            accessToken = (((RtcCallAttachment) RtcManger.getCurShowMsg().getAttachment()).getChannelToken());
            channelName = (((RtcCallAttachment) RtcManger.getCurShowMsg().getAttachment()).getChannelName());
            isCallFromMine = false;

            unAgreeDev.setVisibility(View.VISIBLE);

        }

        // Runs after isCallFromMine is set, so the status text and buttons match the call's
        // direction.
        setRtcStatusTip();
        getPresenter().getUserInfoById(targetUserId);
        //如果没被接听  不显示倒计时
        if (!AgoraUtils.isInChannel) {

            RtcUtils.inviteRtcRing(this);
            // Not yet in a channel, so the screen rings and sets up the engine with the local and
            // remote containers.
            AgoraUtils.initializeAgoraEngine(AgoraUtils.CALL_TYPE_VIDEO, callId, localContainer, remoteContainer, this);
            isInCall = false;


            // An incoming call hides the in-call controls, camera switch and timer until it is
            // accepted.
            if (!isCallFromMine) {
                inCallControlLl.setVisibility(View.GONE);
                btnCarmeSwitch.setVisibility(View.GONE);
                tvRtcCallTime.setVisibility(View.GONE);
            }

        } else {

            // Already in the channel, so instead of ringing, the screen restores the connected
            // layout from AgoraUtils. The containers are reattached, the timer resumes from
            // callInTime and the placeholder follows remoteVideoEnable.
            isInCall = true;
            unAgreeDev.setVisibility(View.GONE);

            tvCallStatus.setText("");
            imMike.setVisibility(View.VISIBLE);
            imMute.setVisibility(View.VISIBLE);
            imCancelCall.setVisibility(View.VISIBLE);
            imAgreeCall.setVisibility(View.GONE);

            AgoraUtils.reSetFullContainer(localContainer);
            AgoraUtils.reSetRemoteContainer(remoteContainer);
            setTime(AgoraUtils.callInTime);
            unableVideoLl.setVisibility(AgoraUtils.remoteVideoEnable ? View.GONE : View.VISIBLE);
            InviteSuccess();
        }

        // Icons are drawn from the current audio route and mute states rather than assumed
        // defaults, so a restored call shows its real settings.
        imMute.setBackgroundResource(RtcUtils.isSpeakerphoneOn(this) ? R.mipmap.icon_on_mute : R.mipmap.icon_off_mute);
        imMike.setBackgroundResource(AgoraUtils.isLocalAudioIsMute() ? R.mipmap.icon_off_mike : R.mipmap.icon_on_mike);
        imCarme.setBackgroundResource(AgoraUtils.isLocalVideoMuted() ? R.mipmap.icon_carme_off : R.mipmap.icon_carme_on);



        // Granting needs no action; a refusal only shows a toast, and the screen stays open.
        RequestPermissionCallBack callBack = new RequestPermissionCallBack() {
            @Override
            public void granted() {

            }

            @Override
            public void denied() {
                ToastUtil.showBottom(getString(R.string.permissions_refuse_tip));
            }
        };
        String[] permissionsGreat23 = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
        };
        setCallback(callBack);
        getPermissionDialog().myRequestPermissions(this, permissionsGreat23, callBack);


    }

    /**
     * Stops the ringtone before joining with the token and channel name read in onPostCreate.
     */
    public void joinRtc() {
        RtcUtils.onStopRing();
        AgoraUtils.joinChannel(StarterApp.appContext(), accessToken, channelName);
    }


    @OnClick(R.id.imAgreeCall)
    public void AgreeCallClick() {
        // The channel is joined only after the status change succeeds. On failure, the failure
        // object is shown as toast text and the screen keeps its ringing layout.
        getPresenter().ChangeRtcStatus(callId, RtcConstant.CALL_STATUS_INVITE_AGREE, new AppCallBack() {
            @Override
            public void onSuccess(Object object) {
                isInCall = true;
                joinRtc();
                tvCallStatus.setText("");
                imMike.setVisibility(View.VISIBLE);
                imMute.setVisibility(View.VISIBLE);
                imCancelCall.setVisibility(View.VISIBLE);
                imAgreeCall.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Object object) {
                ToastUtil.showShortCenter((String) object);
            }
        });
    }

    @OnClick(R.id.btnCarmeSwitch)
    public void btnCarmeSwitchClick() {

        AgoraUtils.switchCamera();
    }

    @OnClick(R.id.imCancelCall)
    public void endLlClick() {
        // The status sent depends on state: a connected call sends CALL_STATUS_END, an unanswered
        // outgoing call sends CALL_STATUS_INVITE_CANCEL and an unanswered incoming call sends
        // CALL_STATUS_INVITE_REFUSE.
        if (isInCall) {
            getPresenter().ChangeRtcStatus(callId, RtcConstant.CALL_STATUS_END, null);
        } else {
            //打出方取消
            if (isCallFromMine) {
                getPresenter().ChangeRtcStatus(callId, RtcConstant.CALL_STATUS_INVITE_CANCEL, null);
            } else {
                //拒绝
                getPresenter().ChangeRtcStatus(callId, RtcConstant.CALL_STATUS_INVITE_REFUSE, null);
            }
        }

        // With a null callback the result is not awaited, so the channel is left and the screen
        // closes whatever the server answers.
        AgoraUtils.leaveChannel();

        endRtc();


    }

    /**
     * Closing step for hang-up: plays the end tone, calls RtcManger.overAndCleanCache, then
     * finishes the activity.
     */
    public void endRtc() {
        RtcUtils.rtcEndRing(this);
        RtcManger.overAndCleanCache();
        finish();
    }

    @OnClick(R.id.imCarme)
    public void imCarmeClick() {

        // unAgreeDev is shown or hidden to match isLocalVideoMuted after each toggle.
        if (AgoraUtils.isLocalVideoMuted()) {
            AgoraUtils.setLocalVideoMuted(false);
            unAgreeDev.setVisibility(View.GONE);
        } else {
            AgoraUtils.setLocalVideoMuted(true);
            unAgreeDev.setVisibility(View.VISIBLE);
        }
        imCarme.setBackgroundResource(AgoraUtils.isLocalVideoMuted() ? R.mipmap.icon_carme_off : R.mipmap.icon_carme_on);
        ToastUtil.showShortCenter(AgoraUtils.isLocalVideoMuted() ? "摄像头已关闭" : "摄像头已开启");


    }

    @OnClick(R.id.imMike)
    public void imMikeClick() {

        // Toggles local audio; the icon and toast read the mute state again after the change, so
        // they show the new value.
        if (AgoraUtils.isLocalAudioIsMute()) {
            AgoraUtils.setLocalAudioMute(false);
        } else {
            AgoraUtils.setLocalAudioMute(true);
        }
        imMike.setBackgroundResource(AgoraUtils.isLocalAudioIsMute() ? R.mipmap.icon_off_mike : R.mipmap.icon_on_mike);
        ToastUtil.showShortCenter(AgoraUtils.isLocalAudioIsMute() ? "麦克风已关闭" : "麦克风已开启");
    }

    @OnClick(R.id.imMute)
    public void imMuteClick() {
        // Switches the audio route between speakerphone and receiver, setting the icon directly to
        // the new route rather than reading it back.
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


    /**
     * Switches to the connected layout: hides the peer's avatar and name, and shows the camera
     * switch, controls and timer. unAgreeDev shows only while local video is muted. The accept and
     * mic buttons are left as they are.
     */
    public void InviteSuccess() {

        tvCallStatus.setText("");
        isInCall = true;
        unAgreeDev.setVisibility(AgoraUtils.isLocalVideoMuted() ? View.VISIBLE : View.GONE);
        targetUserAvatar.setVisibility(View.GONE);
        targetUserName.setVisibility(View.GONE);
        btnCarmeSwitch.setVisibility(View.VISIBLE);
        inCallControlLl.setVisibility(View.VISIBLE);
        tvRtcCallTime.setVisibility(View.VISIBLE);

    }

    @OnClick(R.id.remoteLl)
    public void remoteLlClick() {
        AgoraUtils.zoomOpera();
    }

    @OnClick(R.id.topFullBtn)
    public void topFullBtnClick() {
        // Moves the call into a floating window with the peer's avatar path and closes this
        // screen; the path is null if the profile has not loaded.
        RtcFloating.addRtcVideoFloating(targetInfoAvatar);
        finish();
    }

    public void setRtcStatusTip() {
        // Outgoing calls show mic, speaker and hang-up with no accept button; incoming calls show
        // only accept and hang-up.
        if (isCallFromMine) {
            tvCallStatus.setText("正在呼叫...");
            imMike.setVisibility(View.VISIBLE);
            imMute.setVisibility(View.VISIBLE);
            imCancelCall.setVisibility(View.VISIBLE);
            imAgreeCall.setVisibility(View.GONE);
        } else {

            tvCallStatus.setText("邀请您视频通话...");
            imMike.setVisibility(View.GONE);
            imMute.setVisibility(View.GONE);
            imCancelCall.setVisibility(View.VISIBLE);
            imAgreeCall.setVisibility(View.VISIBLE);
        }

    }

    public void setTargetInfo(GetCurrentUserInfoResult detailBeans) {
        // A null result, which the profile request sends on failure, leaves the views unchanged.
        if (detailBeans == null) {
            return;
        }
        targetInfoAvatar = detailBeans.getData().getAvatar();
        // The stored avatar path is appended to Constant.STORAGE_DOMAIN and loaded circle-cropped
        // into both the caller card and the remote video placeholder.
        Glide.with(this).load(Constant.STORAGE_DOMAIN + detailBeans.getData().getAvatar()).apply(new RequestOptions().circleCrop()).into(targetUserAvatar);
        Glide.with(this).load(Constant.STORAGE_DOMAIN + detailBeans.getData().getAvatar()).apply(new RequestOptions().circleCrop()).into(remoteViewAvatar);
        targetUserName.setText(detailBeans.getData().getNickname());

    }

    public void setTime(int time) {

        // Skips the update when the view is not bound. Otherwise it shows the timer and formats
        // the elapsed seconds with TimeUtils.secToTime, as with AgoraUtils.callInTime in
        // onPostCreate.
        if (tvRtcCallTime != null) {
            tvRtcCallTime.setVisibility(View.VISIBLE);
            tvRtcCallTime.setText(TimeUtils.secToTime(time));
        }

    }

    public void remoteVideoEnableChange(boolean enable) {
        // Before the call connects, the placeholder stays hidden whatever the remote state, so it
        // never covers the ringing screen.
        if (isInCall) {
            unableVideoLl.setVisibility(enable ? View.GONE : View.VISIBLE);
        } else {
            unableVideoLl.setVisibility(View.GONE);
        }

    }

    /**
     * Opens the screen without setting an invite, so onPostCreate uses whatever RtcManger already
     * holds.
     */
    public static void startActivity(
            Context context
    ) {

        Intent in = new Intent(context, RtcVideoActivity.class);
        // NEW_TASK lets a non-activity context start the screen; CLEAR_TOP removes activities
        // above an existing instance in its task.
        in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(in);

    }

    public static void startActivity(
            Context context,
            InviteCallResultBean inviteCallResultBean
    ) {

        Intent in = new Intent(context, RtcVideoActivity.class);
        in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Storing the bean before launch is what makes onPostCreate treat the call as outgoing.
        RtcManger.setInviteCallResultBean(inviteCallResultBean);
        context.startActivity(in);

    }
}
