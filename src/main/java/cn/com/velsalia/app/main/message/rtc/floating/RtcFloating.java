/*
 * Shows and updates a draggable floating window for an audio or video call through the shared
 * FloatingViewManager instance. addRtcAudioFloating and addRtcVideoFloating set the manager's
 * layout, show it and fill it from AgoraUtils state. A click on the window removes it and reopens
 * the full call screen. InviteSuccess, gotRemoteCarmeEnableChange and remoteDataComing update
 * whichever floating view is current and do nothing when none is shown; the last two post their
 * view changes onto HomeActivity's UI thread. The static remoteContainer holds the latest
 * container that AgoraUtils.setupRemoteVideo renders into.
 */
package cn.com.velsalia.app.main.message.rtc.floating;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.HomeActivity;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.rtc.AgoraUtils;
import cn.com.velsalia.app.main.message.rtc.view.RtcAudioActivity;
import cn.com.velsalia.app.main.message.rtc.view.RtcVideoActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fz.lic.baselibrary.base.StarterApp;
import com.imuxuan.floatingview.FloatingMagnetView;

import app.net.DensityUtil;
import app.floatwindow.FloatingMagnetListener;
import app.floatwindow.FloatingViewManager;

public class RtcFloating {
    /**
     * Replaced on each createRemoteContainer call; setupRemoteVideo is handed this field right
     * after it is set.
     */
    private static FrameLayout remoteContainer;

    /**
     * Sets the tip to the connected text, then reapplies the current remote-camera state so a
     * video window shows either the remote view or the camera-off panel.
     */
    public static void InviteSuccess() {
        View floatingRoot = FloatingViewManager.getInstance().floatingView;
        if (floatingRoot != null) {
            TextView tvTip = floatingRoot.findViewById(R.id.tvTip);
            if (tvTip != null)
                tvTip.setText("通话中");
        }
        gotRemoteCarmeEnableChange(AgoraUtils.remoteVideoEnable);
    }

    public static void addRtcAudioFloating() {
        FloatingViewManager manager = FloatingViewManager.getInstance();
        // layoutRes must be set before show() so that the audio layout is the one inflated.
        manager.layoutRes = R.layout.layout_rtc_audio_floating;
        manager.show();
        TextView tv = FloatingViewManager.getInstance().floatingView.findViewById(R.id.tvTip);
        // The tip depends on whether the engine has already joined, so minimising a still-ringing
        // call keeps the waiting text.
        if (AgoraUtils.isInChannel){
            tv.setText("通话中");
        }else {
            tv.setText("等待接听");
        }
        FloatingMagnetView floatingView = FloatingViewManager.getInstance().floatingView;
        if (floatingView != null) {
            // Only the click does anything: it removes the window, then reopens the audio screen,
            // which reads its call data from RtcManger's cache rather than from the intent.
            floatingView.setMagnetViewListener(new FloatingMagnetListener() {
                public void onRemove(FloatingMagnetView magnetView) {

                }

                @Override
                public void onMove(FloatingMagnetView magnetView) {

                }

                @Override
                public void onMoveToEdge(boolean isLeftEdge) {

                }

                @Override
                public void onClick(FloatingMagnetView magnetView) {
                    FloatingViewManager.getInstance().removeFloatingView();
                    RtcAudioActivity.startActivity(StarterApp.appContext());
                }
            });
        }
    }

    public static void addRtcVideoFloating(String avator) {
        FloatingViewManager manager = FloatingViewManager.getInstance();
        manager.layoutRes = R.layout.layout_rtc_video_floating;
        manager.show();
        View floatingRoot = FloatingViewManager.getInstance().floatingView;
        View unableVideoLl = floatingRoot.findViewById(R.id.unableVideoLl);
        ImageView remoteViewAvatar = floatingRoot.findViewById(R.id.remoteViewAvatar);
        FrameLayout targetContainer = floatingRoot.findViewById(R.id.targetContainer);
        // The avatar path is appended to the storage domain and loaded with a circular crop.
        Glide.with(StarterApp.appContext()).load(Constant.STORAGE_DOMAIN + avator).apply(new RequestOptions().circleCrop()).into(remoteViewAvatar);
        // A remote surface exists only once the channel is joined; its pixel size sets the aspect
        // ratio of the 125dp-wide preview. Otherwise the camera-off panel stays until
        // remoteDataComing builds the container.
        if (AgoraUtils.isInChannel) {
            createRemoteContainer(targetContainer, AgoraUtils.getRemoteSurfaceView().getWidth(), AgoraUtils.getRemoteSurfaceView().getHeight(), 125);
            AgoraUtils.setupRemoteVideo(remoteContainer, AgoraUtils.getRemoteUserId());
            unableVideoLl.setVisibility(AgoraUtils.remoteVideoEnable?View.GONE:View.VISIBLE);
        }else {
            unableVideoLl.setVisibility(View.VISIBLE);
        }
        FloatingMagnetView floatingView = FloatingViewManager.getInstance().floatingView;
        if (floatingView != null) {
            floatingView.setMagnetViewListener(new FloatingMagnetListener() {
                public void onRemove(FloatingMagnetView magnetView) {

                }

                @Override
                public void onMove(FloatingMagnetView magnetView) {

                }

                @Override
                public void onMoveToEdge(boolean isLeftEdge) {

                }

                @Override
                public void onClick(FloatingMagnetView magnetView) {
                    FloatingViewManager.getInstance().removeFloatingView();
                    RtcVideoActivity.startActivity(StarterApp.appContext());
                }
            });
        }
    }

    private static FrameLayout createContainerView() {
        return new FrameLayout(StarterApp.getInstance());
    }

    /**
     * Creates a FrameLayout, stores it in remoteContainer and adds it to targetContainer at
     * widthDP wide, with height scaled by height/width. Example: a 640x480 stream, 125dp at
     * density 2 gives 250px wide and (int)(250*0.75)=187px high, truncated rather than rounded.
     */
    private static FrameLayout createRemoteContainer(final FrameLayout targetContainer, int width, int height, int widthDP) {
        remoteContainer = createContainerView();
        int viewWidth = DensityUtil.dpToPx(widthDP);
        // height follows the remote video's aspect ratio
        int viewHeight = (int) (viewWidth * ((float) (height) / width));
        remoteContainer.setLayoutParams(new FrameLayout.LayoutParams(viewWidth, viewHeight));
        remoteContainer.requestLayout();
        targetContainer.addView(remoteContainer);
        return remoteContainer;
    }

    /**
     * Views are looked up on the calling thread, but visibility is changed on HomeActivity's UI
     * thread; if HomeActivity is missing or destroyed the update is dropped. The video container
     * and the camera-off panel always get opposite visibilities.
     */
    public static void gotRemoteCarmeEnableChange(boolean remoteVideoEnable) {
        View floatingRoot = FloatingViewManager.getInstance().floatingView;
        if (floatingRoot != null) {
            View targetContainer = floatingRoot.findViewById(R.id.targetContainer);
            View unableVideoLl = floatingRoot.findViewById(R.id.unableVideoLl);
            if (HomeActivity.getHomeActivity() != null && !HomeActivity.getHomeActivity().isDestroyed())
                HomeActivity.getHomeActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (targetContainer != null) {
                            targetContainer.setVisibility(remoteVideoEnable ? View.VISIBLE : View.GONE);
                        }
                        if (unableVideoLl != null)
                            unableVideoLl.setVisibility(remoteVideoEnable ? View.GONE : View.VISIBLE);
                    }
                });
        }
    }

    /**
     * Given the remote stream size and user id, on the UI thread it sets the camera-off panel,
     * builds a container sized from videoWidth/videoHeight and binds uid's video into it.
     */
    public static void remoteDataComing(final int videoWidth, final int videoHeight, final int uid) {
        View floatingRoot = FloatingViewManager.getInstance().floatingView;
        if (floatingRoot != null) {
            View unableVideoLl = floatingRoot.findViewById(R.id.unableVideoLl);
            FrameLayout targetContainer = floatingRoot.findViewById(R.id.targetContainer);
            if (HomeActivity.getHomeActivity() != null && !HomeActivity.getHomeActivity().isDestroyed())
                HomeActivity.getHomeActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        unableVideoLl.setVisibility(AgoraUtils.remoteVideoEnable?View.GONE:View.VISIBLE);
                        createRemoteContainer(targetContainer, videoWidth, videoHeight, 125);
                        AgoraUtils.setupRemoteVideo(remoteContainer, uid);
                    }
                });
        }
    }

    /**
     * Removal is guarded, so calling this with no window shown does nothing.
     */
    public static void removeRtcFloating() {
        if (FloatingViewManager.getInstance().floatingView != null)
            FloatingViewManager.getInstance().removeFloatingView();
    }


}
