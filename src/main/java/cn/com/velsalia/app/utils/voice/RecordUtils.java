/*
 * Records audio through the library's singleton RecordManager and measures the recording's length
 * with a Timer. initRecord sets MP3 format (only while the recorder is idle), a 16000 Hz sample
 * rate and 8-bit PCM. starRecording points the recorder at a per-user directory, installs
 * listeners and starts both the recorder and the timer; stopRecording stops both. The static time
 * field, advanced by the timer, is what the result listener passes to RecodingListener.stop
 * together with the file path.
 */
package cn.com.velsalia.app.utils.voice;

import android.media.AudioFormat;

import cn.com.velsalia.app.base.AppFileConfig;
import cn.com.velsalia.app.user.UserUtils;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

import com.zlw.main.recorderlib.RecordManager;

import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

public class RecordUtils {
    /**
     * 录音时长
     */
    private static int time;
    /**
     * Only one timer runs at a time: starRecording cancels the previous one before replacing it.
     */
    private Timer timer;

    public static class SingletonHolder {
        private static final RecordUtils INSTANCE = new RecordUtils();

        private SingletonHolder() {
        }
    }

    public static synchronized RecordUtils get() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Builds FILE_VOICE/msc/<userId>/<current millis>.mp3. mkdirs creates every segment of that
     * string as a directory, the last one included, and the same string becomes the recorder's
     * output directory.
     */
    public String createUserVoicePath(long userId) {
        StringBuilder voicePath = new StringBuilder();
        voicePath.append(AppFileConfig.FILE_VOICE).append(File.separator).append("msc").append(File.separator).append(userId)
                .append(File.separator).append(System.currentTimeMillis())
                .append(".mp3");
        File file = new File(voicePath.toString());
        if (!file.exists()) {
            file.mkdirs();
        }
        return voicePath.toString();
    }

    public void initRecord() {
        // the format can only be changed while the recorder is idle
        if (RecordManager.getInstance().getState() == RecordHelper.RecordState.IDLE) {
            RecordManager.getInstance().getRecordConfig().setFormat(RecordConfig.RecordFormat.MP3);
        }
        RecordManager.getInstance().changeRecordConfig(
                RecordManager.getInstance().getRecordConfig().setSampleRate(16000));
        RecordManager.getInstance().changeRecordConfig(
                RecordManager.getInstance().getRecordConfig().setEncodingConfig(AudioFormat.ENCODING_PCM_8BIT));

    }

    public void starRecording(final RecodingListener recodingListener, String voicePath) {

        // Each recording gets a fresh timestamped directory under the current user's id.
        RecordManager.getInstance().changeRecordDir(createUserVoicePath(UserUtils.getCurUserId()));

        RecordManager.getInstance().setRecordStateListener(
                new RecordStateListener() {
                    @Override
                    public void onStateChange(RecordHelper.RecordState state) {
                    }

                    @Override
                    public void onError(String error) {
                    }
                });
        RecordManager.getInstance().setRecordResultListener(
                new RecordResultListener() {
                    @Override
                    public void onResult(File result) {
                        if (recodingListener != null) {
                            // Reports the file path together with whatever count time holds when
                            // the recorder delivers the file.
                            recodingListener.stop(result.getPath(), time);
                        }
                    }
                });

        // Without init only a log line is written, and the timer below is started either way.
        RecordManager.getInstance().start();

        // Reset before the new timer starts so counting begins at zero. Ticks come every 300 ms,
        // the first 300 ms after scheduling, so after about one second three ticks have run and
        // time is 900.
        time = 0;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                time = time + 300;
                if (recodingListener != null) {
                    // Runs on the Timer's own background thread, not the main thread.
                    recodingListener.time(time);
                }
            }
        }, 300, 300);

    }

    /**
     * Asks the recorder to stop. Cancelling the timer freezes the time at the last tick.
     */
    public void stopRecording() {
        RecordManager.getInstance().stop();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface RecodingListener {
        void stop(String path, int time);

        void time(int time);
    }

}
