/*
 * Extends HmsMessageService to log each received Huawei message before the superclass handles it.
 */
package cn.com.velsalia.app.receiver;

import com.efs.sdk.base.core.util.Log;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

public class HwHmsMessageService extends HmsMessageService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("TestHwService", "onMessageReceived1111");
        super.onMessageReceived(remoteMessage);
    }
}
