/*
 * Process-wide mutable settings held in one singleton. isPbEnabled resolves its flag lazily from
 * manifest metadata and caches the result.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * SDK全局配置
 *
 */
public class SdkConfig {
    public static final SdkConfig INSTANCE = new SdkConfig();

    /**
     * PB 开关
     */
    public Boolean pbEnabled;

    /**
     * 禁止存储功能
     */
    public Boolean storageOptOut;

    /**
     * 持有上下文
     */
    public Context context;

    public String appKey;

    public Boolean cachedFlag;

    /**
     * 是否启用 PB，默认启用
     */
    @NonNull
    public Boolean isPbEnabled() {
        // Null means the flag is not resolved yet, so a value assigned before the first call takes
        // precedence over the manifest.
        if (this.pbEnabled == null) {
            boolean enable = true;
            // 读取 PB_ENABLED 配置
            Object flag = ManifestReader.getMetaData(this.context, "com.openinstall.PB_ENABLED");
            if (flag != null) {
                try {
                    // parseBoolean yields true only for "true", ignoring case, so "1" or "yes"
                    // give false. A missing entry keeps the default of true.
                    enable = Boolean.parseBoolean(String.valueOf(flag));
                } catch (Exception e) {
                    // ignore
                }
            }
            this.pbEnabled = enable;
        }
        return this.pbEnabled;
    }

}
