/*
 * Shows the hold-to-talk recording overlay and runs one recording session from touch events on a
 * button taken from ChatBottomTopLayout. Pressing the button starts RecordUtils. Its elapsed-time
 * callbacks pass through the handler to setTime, which formats the timer, switches to a countdown
 * from 50 seconds and stops recording at 60. Sliding up more than 50 pixels flips isSendMsg to
 * cancel mode, and releasing stops recording. The stop callback then either hands the file to the
 * BottomActionListener or queues its deletion. setBottomTopView wires the button, and
 * setActionListener receives the results.
 */
package cn.com.velsalia.app.main.message.bottom;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.listener.BottomActionListener;
import cn.com.velsalia.app.utils.log.MyLog;
import cn.com.velsalia.app.utils.voice.RecordUtils;

import java.io.File;

/**
 * 录音界面
 */
public class ChatVoiceRecordingView extends RelativeLayout {
    /**
     * True means releasing sends the clip and false means releasing discards it. The stop callback
     * reads it when recording ends and then resets it to true.
     */
    public boolean isSendMsg = true;
    /**
     * Set when setTime reaches 60 seconds and stops recording by itself. While it is set, finger
     * moves no longer toggle send or cancel, and each new press clears it.
     */
    public boolean isAuthSend = false;
    @BindView(R.id.viewRootLl)
    public View viewRootLl;
    @BindView(R.id.tvRecordingTime)
    public TextView tvRecordingTime;
    @BindView(R.id.tvRecordingTip)
    public TextView tvRecordingTip;
    private BottomActionListener listener;

    /**
     * Whole seconds recorded so far, truncated from the millisecond callback. It is also the
     * duration reported with the sent voice file.
     */
    public int lastRecordingDuration = 0;
    /**
     * Stops a second recording from starting while a press is active, and stops the release
     * handler from stopping a recording when none runs.
     */
    public boolean isInRecording = false;//是否在录制中
    private View rootView;
    private ChatBottomTopLayout chatBottomTopLayout;

    public ChatVoiceRecordingView(Context context) {
        super(context);
        myContext = context;
        init();
    }

    private Context myContext;

    public ChatVoiceRecordingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        myContext = context;
        init();
    }

    public ChatVoiceRecordingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        myContext = context;
        init();
    }

    /**
     * Inflating with this view as root returns this view, so rootView is the view itself and
     * hiding it hides the whole overlay. Binding looks up the layout's ids, so it must follow
     * inflation.
     */
    private void init() {
        rootView = LayoutInflater.from(myContext).inflate(R.layout.view_voice_recording, this);
        ButterKnife.bind(rootView, rootView);
    }

    /**
     * 设置录制时间
     *
     * @param time
     */
    private void setTime(int time) {
        MyLog.d("time:" + time);
        // Milliseconds become whole seconds by truncation: 53400 becomes 53.4 and then 53, which
        // shows as a countdown of 7, while 9999 gives 9, shown as "00:09".
        float floatTime = time / 1000.0f;
        MyLog.d("floatTime:" + floatTime);
        lastRecordingDuration = Integer.valueOf((int) floatTime);
        MyLog.d("lastRecordingDuration:" + lastRecordingDuration);
        // Below 10 the seconds need a leading zero to keep the mm:ss shape.
        if (lastRecordingDuration < 10) {
            tvRecordingTime.setText("00:0" + lastRecordingDuration);
        } else if (lastRecordingDuration >= 10 && lastRecordingDuration < 60) {
            // From 50 seconds the timer label turns into a countdown of the seconds left before
            // the 60-second cap, and the tip text still follows send or cancel mode.
            if (lastRecordingDuration >= 50) {//倒计时10s
                if (isSendMsg) {
                    tvRecordingTime.setText((60 - lastRecordingDuration) + "’’后结束录音");
                    tvRecordingTip.setText("松开发送，上滑取消");
                } else {
                    tvRecordingTip.setText("松开取消");
                    tvRecordingTime.setText((60 - lastRecordingDuration) + "’’后结束录音");
                }
            } else {
                tvRecordingTime.setText("00:" + lastRecordingDuration);
                if (isSendMsg) {
                    tvRecordingTip.setText("松开发送，上滑取消");
                } else {
                    tvRecordingTip.setText("松开取消");
                }
            }
        } else if (lastRecordingDuration == 60) {
            RecordUtils.get().stopRecording();
            tvRecordingTip.setText("松开发送，上滑取消");
            tvRecordingTime.setText("00:00");
            rootView.setVisibility(GONE);
            isAuthSend = true;
        }
    }

    /**
     * A Handler built with the no-argument constructor is tied to the looper of the thread that
     * builds the view. Recorder callbacks are moved onto that thread before they touch views or
     * files.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // obj carries the elapsed milliseconds from the recorder's time callback.
                case TIME_CHANGE:
                    setTime((Integer) msg.obj);
                    break;
                // obj carries the path of a clip recorded in cancel mode.
                case DELEL_FILE:
                    File file = new File((String) msg.obj);
                    if (file.exists()) {
                        deleteLocal(file);
                    }
                    break;
            }
        }
    };
    /**
     * Both message codes are compile-time constants, so they are valid case labels even though
     * they are declared after the handler.
     */
    private final int TIME_CHANGE = 1;
    private final int DELEL_FILE = 2;

    /**
     * 开始录音
     */
    private void startRecording() {
        // The recorder reports progress and completion to the listener below.
        RecordUtils.get().starRecording(new isStopListener(), "");
    }

    /**
     * Receives recorder events, which are handed to the handler before any view is touched. It
     * reads isSendMsg at stop time, so the mode in force when the finger lifts or the cap is
     * reached decides whether the clip is sent or deleted.
     */
    private class isStopListener implements RecordUtils.RecodingListener {

        @Override
        public void stop(String fileName, int mMillisecondsElapsed) {
            MyLog.d("startRecording-stop-isSendMsg:" + isSendMsg);
            MyLog.d("startRecording-stop:" + fileName);
            // In send mode the file goes to the listener with the whole-second duration last
            // computed by setTime. In cancel mode its deletion is queued through the handler.
            if (isSendMsg) {
                if (listener != null) {
                    listener.onSendVoice(lastRecordingDuration, fileName);
                }
            } else {
                Message msg = new Message();
                msg.what = DELEL_FILE;
                msg.obj = fileName;
                handler.sendMessage(msg);
            }
            // Resets the overlay to send mode so the next press starts in send mode.
            sendStatusChange(true);
        }

        @Override
        public void time(int time) {
            MyLog.d("startRecording-time:" + time);
            Message msg = new Message();
            msg.what = TIME_CHANGE;
            msg.obj = time;
            handler.sendMessage(msg);
        }
    }

    /**
     * 删除文件
     *
     * @param file
     */
    public boolean deleteLocal(File file) {
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    this.deleteLocal(files[i]);
                }
            }
            file.delete();
            return true;
        } else {
            return false;
        }
    }

    /***
     * isSendMsg true 松开发送，false 松开取消
     * @param isSendMsg
     */
    public void sendStatusChange(boolean isSendMsg) {
        // Also switches the overlay background so the user sees the mode: the waiting background
        // for send and the red shape for cancel.
        viewRootLl.setBackgroundResource(isSendMsg ? R.drawable.waiting_bg : R.drawable.shape_app_40_red_btn);

        this.isSendMsg = isSendMsg;

    }

    /**
     * 底部事件集合
     *
     * @param listener
     */
    public void setActionListener(BottomActionListener listener) {
        this.listener = listener;
    }

    /**
     * 按住说话
     *
     * @param chatBottomTopLayout
     */
    public void setBottomTopView(final ChatBottomTopLayout chatBottomTopLayout) {
        // Only the voice button and its label are taken from the layout, and the touch listener is
        // installed on that button.
        this.chatBottomTopLayout = chatBottomTopLayout;
        setRecordButton(chatBottomTopLayout.voiceLl, chatBottomTopLayout.tvOnRecord);
    }

    /**
     * 按住说话：voiceLl 按下录音，上滑取消，松开发送；tvOnRecord 显示按钮文字
     */
    protected void setRecordButton(final View voiceLl, final TextView tvOnRecord) {
        // 按下，松开，移动
        voiceLl.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Every event returns true so the button keeps receiving the whole gesture after
                // the down event.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Both storage-write and audio-record permissions must be granted.
                        // Otherwise the listener is asked to handle permissions and no recording
                        // starts.
                        boolean hasWriteStoragePermission = ContextCompat.checkSelfPermission(myContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                        boolean hasRecordPermission = ContextCompat.checkSelfPermission(myContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
                        if (!hasWriteStoragePermission || !hasRecordPermission) {
                            if (listener != null) {
                                listener.onAudioPermission();
                            }
                            return true;
                        }
                        voiceLl.setBackgroundResource(R.drawable.shape_rectangle_radius_black);
                        tvOnRecord.setText("松开发送");
                        // Repeated down events while a recording runs only refresh the button's
                        // look.
                        if (!isInRecording) {
                            rootView.setVisibility(VISIBLE);
                            isInRecording = true;
                            isAuthSend = false;
                            startRecording();
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (!isAuthSend) {
                            // getY is measured from the button's top, so values below -50 mean the
                            // finger is more than 50 pixels above it. For example, y = -80 enters
                            // cancel mode and y = -20 returns to send mode.
                            float y = event.getY();
                            if (y < -50) {
                                sendStatusChange(false);
                                tvRecordingTip.setText("松开取消");
                                // Leaving the switch here skips the countdown text below, so in
                                // cancel mode only the tip changes until the next timer tick.
                                break;
                            } else {
                                sendStatusChange(true);
                            }
                            // From 50 seconds a move repaints the countdown at once instead of
                            // waiting for the next timer tick; at 55 seconds it shows 5 left.
                            if (lastRecordingDuration >= 50) {
                                tvRecordingTip.setText((60 - lastRecordingDuration) + "’’后结束录音");
                                if (isSendMsg) {
                                    tvRecordingTime.setText(lastRecordingDuration != 60 ? (60 - lastRecordingDuration) + "’’后结束录音" : "01:00");
                                    tvRecordingTip.setText("松开发送，上滑取消");
                                } else {
                                    tvRecordingTip.setText("松开取消");
                                    tvRecordingTime.setText(lastRecordingDuration != 60 ? (60 - lastRecordingDuration) + "’’后结束录音" : "01:00");
                                }
                            } else {
                                tvRecordingTip.setText("松开发送，上滑取消");
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Up and cancel both reset the button and the overlay. Stopping the
                        // recorder triggers the stop callback, which sends or deletes using the
                        // mode current at release.
                        voiceLl.setBackgroundResource(R.drawable.shape_rectangle_radius_withe);
                        tvOnRecord.setText("按住说话");
                        rootView.setVisibility(GONE);
                        tvRecordingTip.setText("松开发送，上滑取消");
                        tvRecordingTime.setText("00:00");
                        if (isInRecording) {
                            isInRecording = false;
                            RecordUtils.get().stopRecording();
                        }
                        break;
                }
                return true;
            }
        });

    }
}
