/*
 * Records a short voice clip while the user holds imRecoding, lets them preview it, and uploads it
 * through GameRecordingPresenter. Pressing down asks for the audio and storage permissions and
 * starts RecordUtils. Lifting the finger, or reaching MAX_RECORDING_TIME, stops the recording, and
 * a clip of at least MIN_RECORDING_TIME seconds becomes curPath and curDuration. Preview runs
 * through VoiceUtils and myHandler, which refreshes the time text and progress bar every 800 ms
 * while isPlaying is set. btnChange starts the upload, and postOssSuccess returns the uploaded key
 * and the duration as the activity result.
 */
package cn.com.velsalia.app.main.god.voice;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callbacks.TextViewUpdater;

import event.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

import app.binding.Bound;

import app.ui.ActivityLauncher;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.base.RequestPermissionCallBack;
import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.OssUpSuccessBean;
import cn.com.velsalia.app.http.bean.event.EventUserInfoPatch;
import cn.com.velsalia.app.user.UserUtils;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.utils.VoiceUtils;
import cn.com.velsalia.app.utils.log.MyLog;
import cn.com.velsalia.app.utils.voice.RecordUtils;
import cn.com.velsalia.app.widget.CirclePercentView;
import cn.com.velsalia.app.widget.LoadingDialog;

import toast.ToastUtil;

import java.io.File;

@Bound(GameRecordingPresenter.class)
@SuppressLint("ClickableViewAccessibility,HandlerLeak,SetTextI18n")
public class GameRecordingActivity extends AppBaseActivity<GameRecordingPresenter> {

    @BindView(R.id.btnChange)
    public View btnChange;
    @BindView(R.id.imVoicePlay)
    public ImageView imVoicePlay;
    @BindView(R.id.tvVoiceTime)
    public TextView tvVoiceTime;
    @BindView(R.id.progress_voice)
    public ProgressBar progressBar;
    @BindView(R.id.imRecoding)
    public ImageView imRecoding;
    @BindView(R.id.recordingProgress)
    public CirclePercentView recordingProgress;


    // 单位 秒
    private int MIN_RECORDING_TIME = 5;// 最小录音时间5s
    /**
     * The recording time callback stops recording when its whole-second count equals this value.
     */
    private int MAX_RECORDING_TIME = 30;// 最大录音时间30s

    private LoadingDialog loadingDialog;

    /**
     * Set only when a clip reaches the minimum length. A later clip that is too short leaves the
     * previous path and duration in place.
     */
    private String curPath;
    private int curDuration;
    private int recordingTimeCount;

    /**
     * 播放状态消息
     */
    private final int START_PLAY = 1;
    /**
     * Message codes handled by myHandler: START_PLAY begins the preview display, STOP_PLAY resets
     * it and REFRESH_TIME repeats the progress update.
     */
    private final int STOP_PLAY = 2;
    private final int REFRESH_TIME = 3;
    /**
     * Changed only by handler messages. While it is true, the touch listener refuses to start a
     * recording.
     */
    private boolean isPlaying = false;
    private int playTime = 0;


    public static void startActivity(Context context) {
        ActivityLauncher.launch(context, GameRecordingActivity.class);
    }

    @OnClick(R.id.btnChange)
    public void btnChangeClick() {

        // Checks that the clip file exists before the loading dialog appears, so a missing file
        // never leaves the dialog up.
        File file = TextUtils.isEmpty(curPath) ? null : new File(curPath);
        if (file == null || !file.exists()) {
            ToastUtil.showCenter("录音文件异常，请稍后重试");
            return;
        }

        if (loadingDialog != null) {
            loadingDialog.initDialog();
        }
        // The presenter continues the upload, and the outcome comes back through postOssSuccess.
        getPresenter().getOssToken(curPath, Constant.FILE_TYPE_VOICE);
    }

    @OnClick(R.id.titleBack)
    public void titleBackClick() {
        this.finish();
    }

    @OnClick(R.id.imVoicePlay)
    public void imVoicePlayClick() {
        // Preview needs a recorded path and a curDuration greater than 5 seconds.
        if (TextUtils.isEmpty(curPath) || curDuration <= 5) {
            ToastUtil.showCenter("请录制新的语音介绍后，才可以预览");
            return;
        }
        if (!isPlaying) {
            // onFinish posts STOP_PLAY instead of touching views, so the reset runs on the
            // handler's thread.
            VoiceUtils.playVoice(curPath, new VoiceUtils.VoicePlayListener() {
                @Override
                public void onFinish() {
                    // 播放完毕
                    MyLog.d("onFinish:");
                    myHandler.sendEmptyMessage(STOP_PLAY);
                }

                @Override
                public void onPercent(int i) {
                    MyLog.d("percent:" + i);
                }
            });
            // START_PLAY is sent only if VoiceUtils reports playback running once playVoice
            // returns.
            if (VoiceUtils.isPlaying()) {
                myHandler.sendEmptyMessage(START_PLAY);
            }

        } else {
            // isPlaying is not cleared here; only a STOP_PLAY message clears it.
            VoiceUtils.stop();
        }

    }

    /**
     * Created without a Looper argument, so it binds to the looper of the thread that constructs
     * the activity.
     */
    private final Handler myHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case START_PLAY:
                    isPlaying = true;
                    // 获取播放时间
                    int voiceTime = VoiceUtils.getPlayCurrentTime() / 1000;
                    // 设置播放界面播放时间
                    if (tvVoiceTime != null) {
                        TextViewUpdater.showText(voiceTime, "'", tvVoiceTime);
                    }
                    // 设置播放界面进度条最大值
                    if (progressBar != null) {
                        // The bar's maximum and its progress are both in whole seconds. Example: a
                        // 12-second clip 6 seconds in sets max 12 and progress 6.
                        progressBar.setMax(curDuration);
                    }
                    // 设置播放界面进度条当前值
                    if (progressBar != null) {
                        progressBar.setProgress(voiceTime);
                    }
                    if (imVoicePlay != null) {
                        imVoicePlay.setBackgroundResource(R.mipmap.icon_stop);
                    }
                    // Starts the refresh loop that REFRESH_TIME keeps re-posting.
                    myHandler.sendEmptyMessageDelayed(REFRESH_TIME, 800);
                    break;
                case STOP_PLAY:
                    isPlaying = false;
                    if (tvVoiceTime != null) {
                        tvVoiceTime.setText(curDuration + "'");
                    }
                    if (progressBar != null) {
                        progressBar.setProgress(0);
                    }
                    if (imVoicePlay != null) {
                        imVoicePlay.setBackgroundResource(R.mipmap.icon_voice_play);
                    }
                    break;
                // The loop re-posts itself only while isPlaying, so after STOP_PLAY it ends at the
                // next tick. Ticks 800 ms apart, truncated to seconds, can show the same second
                // twice.
                case REFRESH_TIME:
                    if (isPlaying) {
                        // 获取播放时间
                        int time = VoiceUtils.getPlayCurrentTime() / 1000;
                        // 设置播放界面播放时间
                        if (tvVoiceTime != null) {
                            TextViewUpdater.showText(time, "'", tvVoiceTime);
                        }
                        // 设置播放界面进度条最大值
                        if (progressBar != null) {
                            progressBar.setMax(curDuration);
                        }
                        // 设置播放界面进度条当前值
                        if (progressBar != null) {
                            progressBar.setProgress(time);
                        }
                        myHandler.sendEmptyMessageDelayed(REFRESH_TIME, 800);
                    }
                    break;
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_voice);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myHandler != null) {
            // Drops pending REFRESH_TIME and other messages so no view updates run after the
            // activity is destroyed.
            myHandler.removeCallbacksAndMessages(null);
        }
        VoiceUtils.stop();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(this);
        // Always returns true so the view keeps getting the touch stream and the ACTION_UP that
        // stops recording.
        imRecoding.setOnTouchListener((View v, MotionEvent event) -> {
            MyLog.d("onTouch", event.getAction());
            if (isPlaying) {
                ToastUtil.showCenter("请停止预览录音后再进行操作");
            } else {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // 请求权限
                    String[] permissions = {
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    };
                    RequestPermissionCallBack requestPermissionCallBack = new RequestPermissionCallBack() {
                        @Override
                        public void granted() {
                            recordingProgress.setVisibility(View.VISIBLE);
                            // Recording starts only once the permissions are granted, and the
                            // progress circle is shown first.
                            beginRecording();
                        }

                        @Override
                        public void denied() {
                            ToastUtil.showBottom(getString(R.string.permissions_refuse_tip));
                        }
                    };
                    setCallback(requestPermissionCallBack);
                    getPermissionDialog().myRequestPermissions(GameRecordingActivity.this, permissions, requestPermissionCallBack);

                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Releasing the finger ends the recording, which reaches the stop callback in
                    // beginRecording.
                    RecordUtils.get().stopRecording();
                }
            }

            return true;
        });
    }


    private void beginRecording() {
        // The file path comes from the current user id.
        String curRecorderPath = RecordUtils.get().createUserVoicePath(UserUtils.getCurUserId());
        RecordUtils.get().starRecording(new RecordUtils.RecodingListener() {
            @Override
            public void stop(String path, int duration) {
                // 录制时间
                int seconds = (int) (duration / 1000f);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 录音完成
                        recordingProgress.setVisibility(View.GONE);
                        // 少于录音最短时间
                        if (seconds < MIN_RECORDING_TIME) {
                            ToastUtil.showCenter(getString(R.string.please_record_more_than_five_second));
                            if (tvVoiceTime != null) {
                                tvVoiceTime.setText("0'");
                            }
                        } else {
                            // 设置录制成功 时长
                            curPath = path;
                            curDuration = seconds;
                        }
                    }
                });

            }

            @Override
            public void time(int timeMill) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any timeMill from 30000 to 30999 gives 30, which matches
                        // MAX_RECORDING_TIME and stops the recording.
                        int seconds = (int) (timeMill / 1000f);
                        if (tvVoiceTime != null) {
                            TextViewUpdater.showText(seconds, "'", tvVoiceTime);
                        }
                        // 达到最长录音时间
                        if (seconds == MAX_RECORDING_TIME) {
                            ToastUtil.showCenter(getString(R.string.max_voice_tip));
                            RecordUtils.get().stopRecording();
                        }

                        if (recordingProgress != null) {
                            recordingProgress.setPercentage(seconds);
                        }

                    }
                });

            }
        }, curRecorderPath);
    }

    public void postOssSuccess(OssUpSuccessBean bean) {

        // Success requires a bean with a non-empty key. The result carries that key as "voicePath"
        // and curDuration as "voiceDuration".
        if (bean != null && !TextUtils.isEmpty(bean.getKey())) {
            Intent intent = new Intent();
            // 上传语音成功
            intent.putExtra("voicePath", bean.getKey());
            intent.putExtra("voiceDuration", curDuration);
            setResult(Activity.RESULT_OK, intent);
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismissDialog();
            }
            finish();

        } else {
            // The failure path hides the dialog and shows the toast on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewDismissDialog();
                    pubToastMsg("语音上传失败");
                }
            });

        }
    }


    /**
     * On success it stores the returned user data, posts EventUserInfoPatch and closes the screen.
     * On failure it converts errorStr through PublicServerErrorToStr before showing it.
     */
    public void patchResult(GetCurrentUserInfoResult result, String errorStr) {
        viewDismissDialog();
        if (result != null) {
            UserUtils.patchUserBean(result.getData());
            EventBus.getInstance().post(new EventUserInfoPatch());
            finish();
        } else {
            String errorNews = PublicServerErrorToStr.ErrorStrToEncode(errorStr);
            ToastUtil.showCenter(errorNews);
        }
    }

    public void pubToastMsg(String msg) {
        ToastUtil.showBottom(msg);
    }

    /**
     * Dismisses only when a dialog exists and is showing, so it can be called on every outcome.
     */
    public void viewDismissDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismissDialog();
            }
        }
    }

}
