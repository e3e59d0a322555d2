/*
 * Screen for recording, previewing and saving a short voice introduction for the current user.
 * Holding the record button records through RecordUtils once audio and storage permissions are
 * granted. A take of at least MIN_RECORDING_TIME seconds is kept in curPath and curDuration. The
 * play button previews that file through VoiceUtils while myHandler refreshes a seconds label and
 * a progress bar. The save button asks RecordingPresenter to upload the file; the results come
 * back through postOssSuccess and then patchResult, where the refreshed user is cached,
 * EventUserInfoPatch is posted and the screen closes.
 */
package cn.com.velsalia.app.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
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

import app.binding.Bound;
import app.callbacks.TextViewUpdater;
import app.ui.ActivityLauncher;
import toast.ToastUtil;

import event.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.R;
import cn.com.velsalia.app.base.AppBaseActivity;
import cn.com.velsalia.app.base.RequestPermissionCallBack;
import cn.com.velsalia.app.http.bean.GetCurrentUserInfoResult;
import cn.com.velsalia.app.http.bean.OssUpSuccessBean;
import cn.com.velsalia.app.http.bean.event.EventUserInfoPatch;
import cn.com.velsalia.app.utils.PublicServerErrorToStr;
import cn.com.velsalia.app.utils.VoiceUtils;
import cn.com.velsalia.app.utils.log.MyLog;
import cn.com.velsalia.app.utils.voice.RecordUtils;
import cn.com.velsalia.app.widget.CirclePercentView;
import cn.com.velsalia.app.widget.LoadingDialog;

@Bound(RecordingPresenter.class)
@SuppressLint("ClickableViewAccessibility,HandlerLeak,SetTextI18n")
public class RecordingActivity extends AppBaseActivity<RecordingPresenter> {

    @BindView(R.id.btnChange)
    public View btnChange;

    @BindView(R.id.imRecoding)
    public ImageView imRecoding;
    @BindView(R.id.tvVoiceTime)
    public TextView tvVoiceTime;
    @BindView(R.id.recordingProgress)
    public CirclePercentView recordingProgress;

    @BindView(R.id.progress_voice)
    public ProgressBar progressBar;
    @BindView(R.id.imVoicePlay)
    public ImageView imVoicePlay;

    /**
     * Path and whole-second length of the last accepted recording; both stay unset until a take
     * passes the minimum-length check.
     */
    private String curPath;
    private int curDuration;
    /**
     * Created in onPostCreate and shown on save. It is closed through viewDismissDialog on each
     * upload or patch outcome.
     */
    private LoadingDialog loadingDialog;
    private int recordingTimeCount;

    /**
     * Limits in seconds, compared against the elapsed recording time truncated to whole seconds.
     */
    private int MIN_RECORDING_TIME = 5;
    private int MAX_RECORDING_TIME = 30;

    private final int START_PLAY = 0x0001;
    private final int STOP_PLAY = 0x0002;
    private final int REFRESH_TIME = 0x0003;
    /**
     * Set only by the handler on START_PLAY and cleared on STOP_PLAY; while true, touches on the
     * record button are refused.
     */
    private boolean isPlaying = false;
    private int playTime = 0;

    public static void startActivity(Context mContext) {
        ActivityLauncher.launch(mContext, RecordingActivity.class);
    }

    @OnClick(R.id.titleBack)
    public void titleBackClick() {
        finish();
    }

    /**
     * The upload starts from whatever curPath currently holds. The loading dialog stays up until a
     * success or failure path calls viewDismissDialog.
     */
    @OnClick(R.id.btnChange)
    public void btnChangeClick() {
        if (loadingDialog != null) {
            loadingDialog.initDialog();
        }
        getPresenter().getOssToken(curPath, Constant.FILE_TYPE_VOICE);
    }

    @OnClick(R.id.imVoicePlay)
    public void imVoicePlayClick() {
        // Preview needs a kept path and a curDuration above 5. With curDuration 5 the toast is
        // shown and nothing plays.
        if (TextUtils.isEmpty(curPath) || curDuration <= 5) {
            ToastUtil.showCenter("请录制新的语音介绍后，才可以预览");
            return;
        }
        // While a preview is playing, a second click calls VoiceUtils.stop instead of starting
        // playback again.
        if (!isPlaying) {
            VoiceUtils.playVoice(curPath, new VoiceUtils.VoicePlayListener() {
                @Override
                public void onFinish() {
                    MyLog.d("onFinish:");
                    // The UI reset is posted to myHandler rather than done here, so it runs on the
                    // handler's thread.
                    myHandler.sendEmptyMessage(STOP_PLAY);
                }

                @Override
                public void onPercent(int percent) {
                    MyLog.d("percent:" + percent);
                }
            });
            // START_PLAY starts the 800 ms refresh loop; STOP_PLAY is posted by the player's
            // onFinish.
            if (VoiceUtils.isPlaying()) {
                myHandler.sendEmptyMessage(START_PLAY);
            }
        } else {
            VoiceUtils.stop();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_voice);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending REFRESH_TIME messages are removed so the 800 ms loop stops touching views after
        // destroy, and any playback is stopped.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        VoiceUtils.stop();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        loadingDialog = new LoadingDialog(this);
        // Press to start recording (after permissions), release to stop
        imRecoding.setOnTouchListener((view, motionEvent) -> {
            MyLog.d("onTouch", motionEvent.getAction());
            // Touches are refused during a preview so that a recording cannot be started while
            // playback runs.
            if (isPlaying) {
                ToastUtil.showCenter("请停止预览录音后再进行操作");
            } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // Recording starts only from granted(). On denial a toast is shown and nothing is
                // recorded.
                final String[] permissionToRecord = new String[]{Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                RequestPermissionCallBack callBack = new RequestPermissionCallBack() {
                    @Override
                    public void denied() {
                        ToastUtil.showBottom(getString(R.string.permissions_refuse_tip));
                    }

                    @Override
                    public void granted() {
                        recordingProgress.setVisibility(View.VISIBLE);
                        beginRecording();
                    }
                };
                setCallback(callBack);
                getPermissionDialog().myRequestPermissions(this, permissionToRecord, callBack);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // Releasing the button calls stopRecording. The take is judged in the stop
                // callback set up in beginRecording.
                RecordUtils.get().stopRecording();
            }
            // Returning true consumes ACTION_DOWN, which this view needs in order to receive the
            // later ACTION_UP.
            return true;
        });
    }


    /**
     * Built during construction with no looper argument, so it runs on the activity's main thread
     * and carries all playback UI updates.
     */
    private final Handler myHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // START_PLAY sets isPlaying, shows the play position in whole seconds and schedules
            // the first refresh. For example, 3700 ms of playback shows 3' with the bar at 3 out
            // of curDuration.
            if (msg.what == START_PLAY) {
                isPlaying = true;
                int recordTime = VoiceUtils.getPlayCurrentTime() / 1000;
                if (tvVoiceTime != null) {
                    TextViewUpdater.showText(recordTime, "'", tvVoiceTime);
                }
                progressBar.setMax(curDuration);
                progressBar.setProgress(recordTime);
                imVoicePlay.setBackgroundResource(R.mipmap.icon_stop);
                myHandler.sendEmptyMessageDelayed(REFRESH_TIME, 800);
            } else if (msg.what == STOP_PLAY) {
                // STOP_PLAY restores the full-length label and empties the bar.
                isPlaying = false;
                if (tvVoiceTime != null) {
                    tvVoiceTime.setText(curDuration + "'");
                }
                progressBar.setProgress(0);
                imVoicePlay.setBackgroundResource(R.mipmap.icon_voice_play);
            } else if (msg.what == REFRESH_TIME) {
                // REFRESH_TIME reschedules itself every 800 ms only while isPlaying is true, so
                // STOP_PLAY ends the loop by clearing the flag.
                if (isPlaying) {
                    int recordTime = VoiceUtils.getPlayCurrentTime() / 1000;
                    if (tvVoiceTime != null) {
                        TextViewUpdater.showText(recordTime, "'", tvVoiceTime);
                    }
                    progressBar.setMax(curDuration);
                    progressBar.setProgress(recordTime);
                    myHandler.sendEmptyMessageDelayed(REFRESH_TIME, 800);
                }
            }
        }
    };

    /**
     * Records into a file named from the current user id. Elapsed time arrives through time() and
     * the finished file and length through stop(); both callbacks wrap their view work in
     * runOnUiThread.
     */
    private void beginRecording() {
        String curMp3FileName = RecordUtils.get().createUserVoicePath(UserUtils.getCurUserId());
        RecordUtils.get().starRecording(new RecordUtils.RecodingListener() {
            @Override
            public void stop(String file, int duration) {
                // The duration in ms is truncated to whole seconds. For example, 4999 gives 4,
                // which is below MIN_RECORDING_TIME, so the take is dropped and curPath keeps any
                // earlier accepted recording.
                int curTime = (int) (duration / 1000f);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recordingProgress.setVisibility(View.GONE);
                        if (curTime < MIN_RECORDING_TIME) {
                            ToastUtil.showCenter(getString(R.string.please_record_more_than_five_second));
                            if (tvVoiceTime != null) {
                                tvVoiceTime.setText("0'");
                            }
                        } else {
                            curPath = file;
                            curDuration = curTime;
                        }
                    }
                });
            }

            @Override
            public void time(int timeMill) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int curTime = (int) (timeMill / 1000f);
                        if (tvVoiceTime != null) {
                            TextViewUpdater.showText(curTime, "'", tvVoiceTime);
                        }
                        // Recording stops automatically when the truncated second equals
                        // MAX_RECORDING_TIME; for example, timeMill 30200 gives 30.
                        if (curTime == MAX_RECORDING_TIME) {
                            ToastUtil.showCenter(getString(R.string.max_voice_tip));
                            RecordUtils.get().stopRecording();
                        }
                        if (recordingProgress != null) {
                            recordingProgress.setPercentage(curTime);
                        }
                    }
                });
            }
        }, curMp3FileName);
    }

    public void viewDismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }
    }

    /**
     * A non-null resultData means the patch succeeded: the cached user is replaced,
     * EventUserInfoPatch is posted and the screen finishes. Otherwise errorMsg is converted
     * through PublicServerErrorToStr and shown as a toast.
     */
    public void patchResult(GetCurrentUserInfoResult resultData, String errorMsg) {
        viewDismissDialog();
        if (resultData != null) {
            UserUtils.patchUserBean(resultData.getData());
            EventBus.getInstance().post(new EventUserInfoPatch());
            finish();
        } else {
            pubToastMsg(PublicServerErrorToStr.ErrorStrToEncode(errorMsg));
        }
    }

    /**
     * The failure branch runs on the UI thread through runOnUiThread. On success, the OSS key and
     * curDuration go to patchAudioIntroduce together with the current user's id as a string.
     */
    public void postOssSuccess(OssUpSuccessBean data) {
        if (data == null || TextUtils.isEmpty(data.getKey())) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewDismissDialog();
                    pubToastMsg("语音上传失败");
                }
            });
            return;
        }
        getPresenter().patchAudioIntroduce(data.getKey(), curDuration, String.valueOf(UserUtils.getUserBean().getUserInfoData().getUser().getUser_id()));
    }

    public void pubToastMsg(String msg) {
        ToastUtil.showBottom(msg);
    }
}
