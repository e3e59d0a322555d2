// Stand-in for OPPO/HeyTap push (com.heytap.msp.push): no push service runs here, so the SDK's own notification-permission
// request does nothing (the app asks for that permission itself).
package com.heytap.msp.push;

public class HeytapPushManager {
    public static void requestNotificationPermission() {
    }
}
