// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib): entry point; keeps the config and folder, names the output file
// and drives the (plain, silent) RecordHelper.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.util.Log;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordManager {
    private static final String TAG = "RecordManager";
    private static volatile RecordManager instance;
    private Application context;
    private RecordConfig currentConfig = new RecordConfig();

    private RecordManager() {
    }

    public static RecordManager getInstance() {
        if (instance == null) {
            synchronized (RecordManager.class) {
                if (instance == null) instance = new RecordManager();
            }
        }
        return instance;
    }

    public void init(Application application, boolean showLog) { this.context = application; }

    public void start() {
        if (context == null) {
            Log.e(TAG, "未进行初始化");
            return;
        }
        String dir = currentConfig.getRecordDir();
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            Log.e(TAG, "文件夹创建失败：" + dir);
            return;
        }
        String name = "record_" + new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.SIMPLIFIED_CHINESE).format(new Date());
        String path = dir.endsWith(File.separator) ? dir + name : dir + File.separator + name;
        RecordHelper.getInstance().start(path + currentConfig.getFormat().getExtension(), currentConfig);
    }

    public void pause() { RecordHelper.getInstance().pause(); }

    public void resume() { RecordHelper.getInstance().resume(); }

    public void stop() {
        if (context == null) return;
        RecordHelper.getInstance().stop();
    }

    public RecordHelper.RecordState getState() { return RecordHelper.getInstance().getState(); }

    public void setRecordStateListener(RecordStateListener listener) { RecordHelper.getInstance().setRecordStateListener(listener); }

    public void setRecordResultListener(RecordResultListener listener) { RecordHelper.getInstance().setRecordResultListener(listener); }

    public boolean changeRecordConfig(RecordConfig recordConfig) {
        if (getState() != RecordHelper.RecordState.IDLE) return false;
        currentConfig = recordConfig;
        return true;
    }

    public RecordConfig getRecordConfig() { return currentConfig; }

    public void changeRecordDir(String recordDir) { currentConfig.setRecordDir(recordDir); }
}
