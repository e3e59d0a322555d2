package cn.com.velsalia.app.main.message.bottom;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.main.message.listener.BottomActionListener;
import cn.com.velsalia.app.utils.voice.RecordUtils;

import java.io.File;

/**
 * 私聊录音界面：按住私聊底部栏的"按住说话"录音，上滑取消，最长 60 秒
 */
public class PrivateVoiceRecordingView extends RelativeLayout {
    /**
     * true 松开发送，false 松开取消
     */
    public boolean isSendMsg = true;
    /**
     * 60 秒自动结束后不再切换发送/取消
     */
    public boolean isAuthSend = false;
    public View viewRootLl;
    public TextView tvRecordingTime;
    public TextView tvRecordingTip;
    /**
     * 录音时长（整秒）
     */
    public int lastRecordingDuration = 0;
    public boolean isInRecording = false;//是否在录制中
    private BottomActionListener listener;
    private View rootView;
    private Context myContext;

    private final int TIME_CHANGE = 1;
    private final int DELEL_FILE = 2;

    public PrivateVoiceRecordingView(Context context) {
        super(context);
        myContext = context;
        init();
    }

    public PrivateVoiceRecordingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        myContext = context;
        init();
    }

    public PrivateVoiceRecordingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        myContext = context;
        init();
    }

    private void init() {
        rootView = LayoutInflater.from(myContext).inflate(R.layout.view_voice_recording, this);
        viewRootLl = rootView.findViewById(R.id.viewRootLl);
        tvRecordingTime = rootView.findViewById(R.id.tvRecordingTime);
        tvRecordingTip = rootView.findViewById(R.id.tvRecordingTip);
    }

    /**
     * 设置录制时间（毫秒，按整秒显示；50 秒起倒计时，60 秒自动结束）
     */
    private void setTime(int time) {
        lastRecordingDuration = (int) (time / 1000.0f);
        if (lastRecordingDuration < 10) {
            tvRecordingTime.setText("00:0" + lastRecordingDuration);
        } else if (lastRecordingDuration < 60) {
            if (lastRecordingDuration >= 50) {//倒计时10s
                tvRecordingTime.setText((60 - lastRecordingDuration) + "’’后结束录音");
            } else {
                tvRecordingTime.setText("00:" + lastRecordingDuration);
            }
            tvRecordingTip.setText(isSendMsg ? "松开发送，上滑取消" : "松开取消");
        } else if (lastRecordingDuration == 60) {
            RecordUtils.get().stopRecording();
            tvRecordingTip.setText("松开发送，上滑取消");
            tvRecordingTime.setText("00:00");
            rootView.setVisibility(GONE);
            isAuthSend = true;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TIME_CHANGE:
                    setTime((Integer) msg.obj);
                    break;
                case DELEL_FILE:
                    File file = new File((String) msg.obj);
                    if (file.exists()) {
                        file.delete();
                    }
                    break;
            }
        }
    };

    private class StopListener implements RecordUtils.RecodingListener {

        @Override
        public void stop(String fileName, int mMillisecondsElapsed) {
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
            handler.post(() -> sendStatusChange(true));
        }

        @Override
        public void time(int time) {
            Message msg = new Message();
            msg.what = TIME_CHANGE;
            msg.obj = time;
            handler.sendMessage(msg);
        }
    }

    /***
     * isSendMsg true 松开发送，false 松开取消
     */
    public void sendStatusChange(boolean isSendMsg) {
        viewRootLl.setBackgroundResource(isSendMsg ? R.drawable.waiting_bg : R.drawable.shape_app_40_red_btn);
        this.isSendMsg = isSendMsg;
    }

    /**
     * 底部事件集合
     */
    public void setActionListener(BottomActionListener listener) {
        this.listener = listener;
    }

    /**
     * 按住说话：私聊底部栏的语音输入区
     */
    public void setBottomTopView(final PrivateBottomActionLayout bottomActionLayout) {
        bottomActionLayout.inputAudioLl.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        boolean hasWriteStoragePermission = ContextCompat.checkSelfPermission(myContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                        boolean hasRecordPermission = ContextCompat.checkSelfPermission(myContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
                        if (!hasWriteStoragePermission || !hasRecordPermission) {
                            if (listener != null) {
                                listener.onAudioPermission();
                            }
                            return true;
                        }
                        bottomActionLayout.inputAudioLl.setBackgroundResource(R.drawable.shape_rectangle_radius_black);
                        bottomActionLayout.tvOnRecord.setText("松开发送");
                        if (!isInRecording) {
                            rootView.setVisibility(VISIBLE);
                            isInRecording = true;
                            isAuthSend = false;
                            RecordUtils.get().starRecording(new StopListener(), "");
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (!isAuthSend) {
                            if (event.getY() < -50) {
                                sendStatusChange(false);
                                tvRecordingTip.setText("松开取消");
                            } else {
                                sendStatusChange(true);
                                tvRecordingTip.setText("松开发送，上滑取消");
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        bottomActionLayout.inputAudioLl.setBackgroundResource(R.drawable.shape_rectangle_radius_withe);
                        bottomActionLayout.tvOnRecord.setText("按住说话");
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
