/*
 * Subclasses the NIM HWPushService so that each Huawei push callback is handed to the superclass
 * first and then logged under the tag TestHwService.
 */
package cn.com.velsalia.app.receiver;

import com.efs.sdk.base.core.util.Log;
import com.huawei.hms.push.RemoteMessage;
import com.netease.nimlib.mixpush.hw.HWPushService;

public class AppHwService extends HWPushService {
    public AppHwService() {
    }

    /**
     * Every override calls super before it logs. Removing a super call would stop the base service
     * from handling that event.
     */
    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
        Log.d("TestHwService", "onDeletedMessages");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d("TestHwService", "onMessageReceived");
    }

    @Override
    public void onMessageSent(String s) {
        super.onMessageSent(s);
        Log.d("TestHwService", "onMessageSent");
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.d("TestHwService", "onNewToken");
    }

    @Override
    public void onSendError(String s, Exception e) {
        super.onSendError(s, e);
        Log.d("TestHwService", "onSendError");
    }
}
