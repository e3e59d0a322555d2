/*
 * A plain BroadcastReceiver that declares Xiaomi push callback signatures, none of which this
 * class calls itself.
 */
package cn.com.velsalia.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

/**
 * Xiaomi push receiver whose callbacks are all empty; onReceive is final and ignores every broadcast.
 */
public class MiPushMessageReceiver extends BroadcastReceiver {
    /**
     * Declared final, so a subclass cannot change how broadcasts are handled. The callbacks below
     * run only when other code calls them directly.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onRequirePermissions(Context context, String[] permissions) {
    }

}
