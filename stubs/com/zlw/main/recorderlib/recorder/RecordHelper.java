// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib). The microphone is a device, so this plain stand-in records
// nothing: start/stop move through the recorder states and stop writes a silent file of the elapsed length in the chosen
// format (MP3 frames, WAV or raw PCM), then reports it to the result listener on the main thread.
package com.zlw.main.recorderlib.recorder;

import android.media.AudioFormat;
import android.os.Handler;
import android.os.Looper;

import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class RecordHelper {
    public enum RecordState { IDLE, RECORDING, PAUSE, STOP, FINISH }

    private static final RecordHelper INSTANCE = new RecordHelper();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile RecordState state = RecordState.IDLE;
    private RecordStateListener recordStateListener;
    private RecordResultListener recordResultListener;
    private RecordConfig currentConfig;
    private String resultPath;
    private long startedAt;
    private long recordedMs;

    private RecordHelper() {
    }

    public static RecordHelper getInstance() { return INSTANCE; }

    public RecordState getState() { return state; }

    public void setRecordStateListener(RecordStateListener listener) { recordStateListener = listener; }

    public void setRecordResultListener(RecordResultListener listener) { recordResultListener = listener; }

    public void start(String filePath, RecordConfig config) {
        if (state != RecordState.IDLE && state != RecordState.STOP) return;
        currentConfig = config;
        resultPath = filePath;
        recordedMs = 0;
        startedAt = System.currentTimeMillis();
        setState(RecordState.RECORDING);
    }

    public void pause() {
        if (state != RecordState.RECORDING) return;
        recordedMs += System.currentTimeMillis() - startedAt;
        setState(RecordState.PAUSE);
    }

    public void resume() {
        if (state != RecordState.PAUSE) return;
        startedAt = System.currentTimeMillis();
        setState(RecordState.RECORDING);
    }

    public void stop() {
        if (state == RecordState.IDLE) return;
        if (state == RecordState.RECORDING) recordedMs += System.currentTimeMillis() - startedAt;
        setState(RecordState.STOP);
        try {
            File file = new File(resultPath);
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) dir.mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                writeSilence(out, currentConfig, recordedMs);
            }
            setState(RecordState.FINISH);
            main.post(() -> {
                if (recordResultListener != null) recordResultListener.onResult(file);
            });
        } catch (IOException | RuntimeException e) {
            main.post(() -> {
                if (recordStateListener != null) recordStateListener.onError("录音失败：" + e.getMessage());
            });
        }
        setState(RecordState.IDLE);
    }

    private void setState(RecordState newState) {
        state = newState;
        main.post(() -> {
            if (recordStateListener != null) recordStateListener.onStateChange(newState);
        });
    }

    private static void writeSilence(OutputStream out, RecordConfig config, long ms) throws IOException {
        int rate = config.getSampleRate();
        int bytesPerSample = config.getEncodingConfig() == AudioFormat.ENCODING_PCM_8BIT ? 1 : 2;
        int channels = config.getChannelConfig() == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        if (config.getFormat() == RecordConfig.RecordFormat.MP3) {
            // MPEG-1 layer III, 128 kbit/s, 44.1 kHz, mono: 417-byte frames of 1152 samples; zeroed side info decodes to silence.
            long frames = Math.max(1, ms * 44100 / 1152 / 1000);
            byte[] frame = new byte[417];
            frame[0] = (byte) 0xFF;
            frame[1] = (byte) 0xFB;
            frame[2] = (byte) 0x90;
            frame[3] = (byte) 0xC0;
            for (long i = 0; i < frames; i++) out.write(frame);
            return;
        }
        long dataLen = ms * rate / 1000 * bytesPerSample * channels;
        byte silence = (byte) (bytesPerSample == 1 ? 0x80 : 0);
        if (config.getFormat() == RecordConfig.RecordFormat.WAV) {
            out.write(new byte[]{'R', 'I', 'F', 'F'});
            le(out, 36 + dataLen, 4);
            out.write(new byte[]{'W', 'A', 'V', 'E', 'f', 'm', 't', ' '});
            le(out, 16, 4);
            le(out, 1, 2);
            le(out, channels, 2);
            le(out, rate, 4);
            le(out, (long) rate * channels * bytesPerSample, 4);
            le(out, channels * bytesPerSample, 2);
            le(out, bytesPerSample * 8, 2);
            out.write(new byte[]{'d', 'a', 't', 'a'});
            le(out, dataLen, 4);
        }
        byte[] chunk = new byte[4096];
        java.util.Arrays.fill(chunk, silence);
        for (long left = dataLen; left > 0; left -= chunk.length) out.write(chunk, 0, (int) Math.min(chunk.length, left));
    }

    private static void le(OutputStream out, long v, int n) throws IOException {
        for (int i = 0; i < n; i++) out.write((int) (v >> (8 * i)) & 0xFF);
    }
}
