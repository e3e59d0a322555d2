/*
 * Holds one RTC engine and the views of the current voice or video call in static fields.
 * initializeAgoraEngine stores the call id, containers and activity, creates the engine and, for
 * video, puts the local preview full-screen. joinChannel then joins as the current user, and
 * leaveChannel tears everything down and resets the flags. The engine's event handler reacts to
 * the first remote frame by building a small remote container, attaching the remote view and
 * starting a one-second call timer. It also forwards camera changes through the event bus and to
 * the floating window. Engine creation must come before any view setup, because those methods call
 * the engine without a null check.
 */
package cn.com.velsalia.app.main.message.rtc;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import rx.scheduler.AndroidSchedulers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import event.EventBus;

import app.net.DensityUtil;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.bean.event.EventOnUserEnableVideo;
import cn.com.velsalia.app.http.bean.event.EventRtcTimeRefresh;
import cn.com.velsalia.app.http.bean.rtc.RtcBean;
import cn.com.velsalia.app.main.message.rtc.floating.RtcFloating;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.AppCallBack;
import cn.com.velsalia.app.widget.RoundedSurfaceView;

import com.fz.lic.baselibrary.base.StarterApp;
import com.fz.lic.baselibrary.http.RetrofitException;
import com.fz.lic.baselibrary.http.bean.APIResult;

import toast.ToastUtil;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.BeautyOptions;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.Timer;
import java.util.TimerTask;

import app.presenter.ErrorMessages;

public class AgoraUtils {
    /**
     * Stays null until initializeAgoraEngine succeeds; the methods that null-check it do nothing
     * before then.
     */
    private static RtcEngine mRtcEngine;    // RtcEngine 实例,关系呼叫状态

    /**
     * Updated by onUserEnableVideo and onRemoteVideoStateChanged, and pushed to the floating
     * window after each remote state change.
     */
    public static boolean remoteVideoEnable = true;

    private static FrameLayout fullContainer;//全屏的容器
    private static FrameLayout remoteContainer;//显示小屏幕的容器

    /**
     * Both surfaces are kept so zoomOpera can move them between the full-screen and small
     * containers without creating new ones.
     */
    private static SurfaceView LocalSurfaceView;//本地video view
    private static SurfaceView RemoteSurfaceView;//远端video view

    /**
     * Written by setupRemoteVideo and reused by reSetRemoteContainer.
     */
    public static int remoteUserId;//远端用户id

    /**
     * Taken from the first decoded remote frame; reSetRemoteContainer uses them to keep the remote
     * view's aspect ratio.
     */
    public static int remoteVideoWidth; //远端视频宽
    public static int remoteVideoHeight; //远端视频高


    public static final int CALL_TYPE_VOICE = 1;      // 音频通话
    public static final int CALL_TYPE_VIDEO = 2;  // 视频通话

    // RtcEngineEventHandler是监听 RTC 事件的抽象类
    private static final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        // View work is posted to the activity's UI thread and skipped once the activity is gone.
        // The timer start and the floating-window update still run in that case.
        @Override
        public void onFirstRemoteVideoDecoded(final int uid, final int width, final int height, int elapsed) {
            remoteVideoWidth = width;
            remoteVideoHeight = height;

            if (myActivity !=null && !myActivity.isDestroyed()){
                myActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // createRemoteContainer already assigns remoteContainer itself; this
                        // assignment stores the same object.
                        remoteContainer = AgoraUtils.createRemoteContainer(curRemoteContainer,width,height, 125);
                        setupRemoteVideo(remoteContainer, uid);
                    }
                });
            }

            /**
             * 开始计时
             */
            startTimer();

            /**
             * 远端数据来了，将数据传到悬浮通话
             */
            RtcFloating.remoteDataComing(width,height,uid);
        }
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onJoinChannelSuccess(channel, uid, elapsed);
        }

        @Override
        public void onUserOffline(int uid, int reason) {
        }

        @Override
        public void onUserEnableVideo(int uid, boolean enabled) {
            super.onUserEnableVideo(uid, enabled);

            /**
             * 对端打开与关闭摄像头
             */
            EventBus.getInstance().post(new EventOnUserEnableVideo(uid,enabled));
            remoteVideoEnable = enabled;
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            super.onConnectionStateChanged(state, reason);
        }

        @Override
        public void onError(int err) {
            super.onError(err);
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {

        }

        // Fetches a fresh channel token for the stored callId and hands it to the engine. This
        // relies on callId still holding the value from initializeAgoraEngine, since leaveChannel
        // zeroes it.
        @Override
        public void onTokenPrivilegeWillExpire(String token) {
            super.onTokenPrivilegeWillExpire(token);

            getAgroToken(callId, new AppCallBack() {
                @Override
                public void onSuccess(final Object result) {
                    // getAgroToken passes the channel token string as the success result.
                    String token = (String) result;
                    mRtcEngine.renewToken(token);
                }

                @Override
                public void onFail(Object eMsg) {

                }
            });

        }

        // A toast appears only when either direction is above 2 and neither is 8. For example, tx
        // 3 and rx 1 gives a toast, while tx 8 takes the first branch and shows nothing. The uid
        // picks the wording: your own network or the other side's.
        @Override
        public void onNetworkQuality(final int uid, int txQuality, int rxQuality) {
            super.onNetworkQuality(uid, txQuality, rxQuality);

            // Either direction reporting 8 lands here, and the posted runnable does nothing.
            if (txQuality == 8 || rxQuality == 8) {
                myActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            } else if (txQuality > 2 || rxQuality > 2){
                if (myActivity != null && !myActivity.isDestroyed() ){
                    myActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShortCenter(uid==UserUtils.getCurUserId()?"当前您的网络通话质量不佳":"当前对方网络通话质量不佳");
                        }
                    });
                }
            }
        }

        // Only states 5 and 6 change remoteVideoEnable. Any other state leaves the flag as it was,
        // but the current value is still sent to the floating window below.
        @Override
        public void onRemoteVideoStateChanged(int uid, int elapsed, int state, int reason) {
            super.onRemoteAudioStateChanged(uid, elapsed, state, reason);

            switch (state){
                case 5:
                    /**
                     * 远端视频停止
                     */
                    EventBus.getInstance().post(new EventOnUserEnableVideo(uid,false));
                    remoteVideoEnable = false;
                    break;

                case 6:
                    /**
                     * 远端视频开启
                     */
                    EventBus.getInstance().post(new EventOnUserEnableVideo(uid,true));
                    remoteVideoEnable = true;
                    break;
            }

            /**
             * 远端视频断流或恢复
             */
            RtcFloating.gotRemoteCarmeEnableChange(remoteVideoEnable);
        }
    };

    /**
     * Containers are built on the application context, so they do not hold a reference to the
     * activity.
     */
    private static FrameLayout createContainerView(){
        return new FrameLayout(StarterApp.getInstance());
    }

    /**
     * Replaces fullContainer with a new match-parent frame. When mainFrameLayout is null, the
     * frame is created but not attached anywhere.
     */
    public static FrameLayout createFullContainer(FrameLayout mainFrameLayout){
        fullContainer = createContainerView();

        FrameLayout.LayoutParams lParems = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        fullContainer.setLayoutParams(lParems);
        fullContainer.requestLayout();
        if (mainFrameLayout != null){
            mainFrameLayout.addView(fullContainer);
        }

        return fullContainer;
    }

    /**
     * Width is fixed in dp and height follows the remote aspect ratio. Example: at density 3,
     * width_dp 125 gives w = 375 px, and a 360x640 stream gives h = (int)(375 × 640 / 360) = 666
     * px. This expects a non-zero width and a non-null parent.
     */
    private static FrameLayout createRemoteContainer(FrameLayout mainFrameLayout,int width,int height,int width_dp){
        remoteContainer = createContainerView();
        remoteContainer.setBackgroundResource(R.color.blue);
        int w = DensityUtil.dp2px(width_dp);
        int h = (int) (w*((float) height/(float) width));
        FrameLayout.LayoutParams lParems = new FrameLayout.LayoutParams(w,h);
        remoteContainer.setLayoutParams(lParems);
        remoteContainer.requestLayout();
        mainFrameLayout.addView(remoteContainer);

        return remoteContainer;
    }


    /**
     * Swaps which surface fills the screen. Both containers must already exist. If the local view
     * is full-screen and a remote view exists, the remote view goes full-screen and the local view
     * goes small. If there is no remote view yet, the local view stays full-screen.
     */
    public static void zoomOpera(){
        // A view can have only one parent, and adding it to a second one throws
        // IllegalStateException, so both containers are emptied before any surface is re-added.
        remoteContainer.removeAllViews();
        fullContainer.removeAllViews();

        if (localVideoInMain){
            /**
             * 要打开远端来的大视频
             */
            if (RemoteSurfaceView != null){
                localVideoInMain = false;
                fullContainer.addView(RemoteSurfaceView);

                /**
                 * 本端变小的
                 */
                if (LocalSurfaceView != null){
                    // The media-overlay Z-order draws this small surface above the full-screen
                    // one; it is set back to false when the local view returns full-screen.
                    LocalSurfaceView.setZOrderMediaOverlay(true);
                    remoteContainer.addView(LocalSurfaceView);
                }
            } else {
                if (LocalSurfaceView != null){
                    localVideoInMain = true;
                    fullContainer.addView(LocalSurfaceView);
                }
            }
        } else {
            /**
             * 即将打开本端来的大视频
             */
            localVideoInMain = true;

            if (LocalSurfaceView!=null){
                LocalSurfaceView.setZOrderMediaOverlay(false);
                fullContainer.addView(LocalSurfaceView);
            }
            if (RemoteSurfaceView != null){
                remoteContainer.addView(RemoteSurfaceView);
            }

        }
    }

    /**
     * Builds a new full container in another parent and attaches a fresh local surface. Views in
     * the previous container are not removed here.
     */
    public static void reSetFullContainer(FrameLayout mainFrameLayout){
        fullContainer = createFullContainer(mainFrameLayout);
        // Integer.parseInt throws NumberFormatException if the id's text is not an int value.
        int id = Integer.parseInt(String.valueOf(UserUtils.getCurUserId()));
        setupLocalVideo(fullContainer,id);
    }

    /**
     * Uses the size and uid stored from the last remote frame. Before any frame arrives these are
     * 0.
     */
    public static void reSetRemoteContainer(FrameLayout mainFrameLayout){
        remoteContainer = createRemoteContainer(mainFrameLayout,remoteVideoWidth,remoteVideoHeight, 125);
        setupRemoteVideo(remoteContainer,remoteUserId);
    }

    /**
     * 查询通话状态，回调频道 token
     * @param callId
     * @param callBack
     */
    @SuppressLint("CheckResult")
    public static void getAgroToken(long callId,final AppCallBack callBack) {
        ApiService.createVideoService()
                .getRtcStatus(callId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.getMainScheduler())
                .subscribe(new Consumer<APIResult<RtcBean>>() {
                    @Override
                    public void accept(APIResult<RtcBean> result) throws Exception {


                        RtcBean vb = result.getData();
                        if (callBack != null){
                            callBack.onSuccess(vb.getChannel_token());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RetrofitException e = throwable instanceof RetrofitException ? (RetrofitException) throwable : null;
                        String errorMessage = throwable.getMessage();
                        if (e != null && e.getErrorModel() != null) {
                            errorMessage = ErrorMessages.errorReason(e);
                        }

                        if (callBack != null){
                            callBack.onFail(errorMessage);
                        }

                    }
                });
    }

    public static boolean isInChannel = false;      // 是否在频道内
    public static boolean LocalAudioIsMute = false;     // 是否对自己静音
    public static boolean localVideoMuted = false; // 本地视频状态
    /**
     * Starts true because initializeAgoraEngine puts the local preview full-screen; zoomOpera
     * flips it.
     */
    private static boolean localVideoInMain = true;  // 本端在大屏幕

    /**
     * Incremented once a second on the timer's thread; zeroed by leaveChannel.
     */
    public static int callInTime = 0;  // 通话时长（秒）
    private static Timer myTimer = null;

    /**
     * Used by the engine callbacks to reach the UI thread; set by initializeAgoraEngine.
     */
    public static Activity myActivity;

    public static FrameLayout curLocalContainer;
    public static FrameLayout curRemoteContainer;

    /**
     * Read when the token is about to expire; leaveChannel sets it to 0.
     */
    public static long callId;

    /**
     * The call context is stored before the engine is created. For a voice call only the engine is
     * made. For a video call it also enables video, sets the encoder, attaches the local preview
     * full-screen, turns on beauty and starts the preview. Any exception is printed and swallowed,
     * which can leave the engine unset.
     */
    public static void initializeAgoraEngine(final int rtcType, long callId,FrameLayout localVideoContainer,FrameLayout remoteVideoContainer,Activity myActivity) {
        AgoraUtils.callId = callId;

        AgoraUtils.curLocalContainer = localVideoContainer;
        AgoraUtils.curRemoteContainer = remoteVideoContainer;
        AgoraUtils.myActivity = myActivity;
        try {
            mRtcEngine = RtcEngine.create(StarterApp.appContext(), Constant.RTC_AGORA_APP_ID, mRtcEventHandler);


            if (rtcType == CALL_TYPE_VIDEO) {
                mRtcEngine.enableVideo();

                mRtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                        VideoEncoderConfiguration.VD_640x360,
                        VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                        0,
                        VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));

                // This must come after engine creation, because setupLocalVideo calls mRtcEngine
                // without a null check.
                fullContainer = createFullContainer(localVideoContainer);
                int id = Integer.parseInt(String.valueOf(UserUtils.getCurUserId()));
                setupLocalVideo(fullContainer,id);

                /**
                 * 美颜操作
                 */
                mRtcEngine.setBeautyEffectOptions(
                        true,
                        new BeautyOptions(
                                BeautyOptions.LIGHTENING_CONTRAST_NORMAL,
                                0.5F,
                                0.5F,
                                0.5F,
                                0.5F)
                );


                mRtcEngine.startPreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isSpeakPhone(){
        if (mRtcEngine != null){
            return mRtcEngine.isSpeakerphoneEnabled();
        }

        return false;
    }

    public static void setSpeakPhone(boolean isSpeak){
        if (mRtcEngine != null){
            mRtcEngine.setEnableSpeakerphone(isSpeak);
        }
    }

    //加入会话
    public static void joinChannel(Context context,String accessToken,String channel) {
        if (TextUtils.isEmpty(accessToken)) {
            accessToken = null;
        }

        if (mRtcEngine != null){
            ChannelMediaOptions options = new ChannelMediaOptions();
            options.clientRoleType = Constants.CLIENT_ROLE_BROADCASTER;
            options.channelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;

            options.publishMicrophoneTrack = true;
            options.publishCameraTrack = true;
            options.autoSubscribeAudio = true;
            options.autoSubscribeVideo = true;

            int id = Integer.parseInt(String.valueOf(UserUtils.getCurUserId()));
            mRtcEngine.joinChannel(accessToken, channel, id, options);



            isInChannel = true;
        }
    }



    //视频通话中设置本地渲染视图
    private static void setupLocalVideo(FrameLayout fl,int id) {
        if (fl != null){
            SurfaceView surface = new SurfaceView(StarterApp.appContext());
            fl.addView(surface);

            LocalSurfaceView = surface;
            // Setup local video to render your local camera preview
            mRtcEngine.setupLocalVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, id));
        }
    }

    //设置远程用户渲染视图
    public static void setupRemoteVideo(FrameLayout fl,int remoteUserId) {

        if (fl != null){
            SurfaceView surface = new RoundedSurfaceView(StarterApp.appContext());
            surface.setZOrderMediaOverlay(true);

            RemoteSurfaceView = surface;
            fl.addView(surface);

            AgoraUtils.remoteUserId = remoteUserId;
            // Setup remote video to render
            mRtcEngine.setupRemoteVideo(new VideoCanvas(surface, VideoCanvas.RENDER_MODE_HIDDEN, remoteUserId));
        }
    }

    public static int getRemoteUserId(){
        return remoteUserId;
    }

    public static SurfaceView getRemoteSurfaceView(){
        return RemoteSurfaceView;
    }

    //离开频道
    public static void leaveChannel() {

        if (mRtcEngine != null){
            setLocalAudioMute(false);        // 静音关闭
            mRtcEngine.stopPreview();

            mRtcEngine.leaveChannel();

            setLocalVideoMuted(false);     // 本地视频关闭
            setLocalVideoMuted(false);     // 本地视频关闭

            RtcEngine.destroy();
        }


        RtcUtils.changeToSpeaker(StarterApp.appContext());
        isInChannel = false;
        localVideoMuted = false;
        LocalAudioIsMute = false;
        if (myTimer != null){
            myTimer.cancel();
        }
        callInTime = 0;
        callId = 0;
    }

    public static boolean isLocalVideoMuted(){
        return localVideoMuted;
    }

    //切换摄像头
    public static void switchCamera(){
        if (mRtcEngine != null){
            mRtcEngine.switchCamera();
        }
    }

    public static boolean isLocalAudioIsMute(){
        return LocalAudioIsMute;
    }

    /**
     * The flag changes only when an engine exists, so it keeps in step with what the engine was
     * told.
     */
    public static void setLocalVideoMuted(boolean muted){
        if (mRtcEngine != null){
            localVideoMuted = muted;
            mRtcEngine.muteLocalVideoStream(muted);
        }
    }

    public static void setLocalAudioMute(boolean mute){
        if (mRtcEngine != null){
            LocalAudioIsMute = mute;
            mRtcEngine.muteLocalAudioStream(mute);
        }
    }

    /**
     * Any earlier timer is cancelled first, so a second first-frame event restarts the count
     * instead of doubling it. With a delay of 0 and a period of 1000 ms, the first tick runs at
     * once. After 3.5 s, ticks at 0, 1, 2 and 3 s give callInTime 4. EventRtcTimeRefresh is posted
     * from the timer thread.
     */
    private static void startTimer() {
        if (myTimer != null){
            myTimer.cancel();
        }
        myTimer = new Timer();

        myTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                callInTime++;
                EventBus.getInstance().post(new EventRtcTimeRefresh());
            }
        }, 0, 1000);
    }

}
