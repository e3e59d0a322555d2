/*
 * Copies the context from SdkConfig.INSTANCE once, when the holder is constructed.
 */
package app.core;

import android.content.Context;

/**
 * 应用上下文持有者
 */
public class AppContextHolder extends SdkContext {
    public final Context context;

    public AppContextHolder() {
        // 初始化应用上下文
        this.context = SdkConfig.INSTANCE.context;
    }
}
