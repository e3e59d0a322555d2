package cn.com.velsalia.app.base;

import android.os.Environment;

import com.fz.lic.baselibrary.base.StarterApp;

import java.io.File;

/**
 * 文件配置信息
 */
public class AppFileConfig {
    /**
     * SD卡目录
     */
    public static final String SDCARD_DIR = StarterApp.getInstance().getExternalCacheDir().getAbsolutePath();
    /**
     * APP存储根目录
     */
    public static final String APP = StarterApp.getInstance().getFilesDir().getAbsolutePath();

    /**
     * APK文件目录
     */
    public static final String FILE_APK = SDCARD_DIR + File.separator + "apkFile";
    /**
     * 头像文件目录
     */
    public static final String FILE_AUTH_AVATAR = SDCARD_DIR + File.separator + "avatar";
    /**
     * 语音文件目录
     */
    public static final String FILE_VOICE = SDCARD_DIR + File.separator + "voice";
    /**
     * 礼物文件目录
     */
    public static final String FILE_GIFT = SDCARD_DIR + File.separator + "gift";
    /**
     * 分享文件目录
     */
    public static final String FILE_SHARE = Environment.getExternalStorageDirectory().getPath() + File.separator + "share";
    /**
     * 视频文件目录
     */
    public static final String FILE_VIDEO = SDCARD_DIR + File.separator + "video";

    /**
     * re_safe
     */
    public static final String FILE_RE_SAFE = SDCARD_DIR + File.separator + "re_safe";

    /**
     * NIM log
     */
    public static final String FILE_NIM_LOG = SDCARD_DIR + File.separator + "log";

    /**
     * SDCARD_APP
     */
    public static final String SDCARD_APP = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/umi";

}
