/*
 * Starts targetClass from context through an explicit Intent with no extras or flags.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

/**
 * 页面启动辅助类
 */
public final class ActivityLauncher {

    public static void launch(Context context, Class<?> targetClass) {
        Intent intent = new Intent(context, targetClass);
        context.startActivity(intent);
    }
}
