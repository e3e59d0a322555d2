/*
 * Creates Android notification channels chosen by device brand, and clears this app's posted
 * notifications. setPushConfig matches Build.BRAND against the brand constants and picks channel
 * IDs and titles. It calls two initializers, one using the call ring sound and one the new-message
 * sound. Both reach createNotificationChannel only on API 26 and up.
 */
package cn.com.velsalia.app.main.message.rtc.pushUtils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;

import cn.com.velsalia.app.R;

import com.fz.lic.baselibrary.base.StarterApp;
import com.heytap.msp.push.HeytapPushManager;

public class BasePushUtil {
    /**
     * Brands are matched with case-sensitive contains, hence separate lower-case and capitalised
     * forms.
     */
    public static String xiaomi = "xiaomi";
    private static String huawei = "huawei";
    private static String oppo = "oppo";
    public static String Redmi = "Redmi";
    public static String Xiaomi = "Xiaomi";
    private static String HUAWEI = "HUAWEI";
    private static String OPPO = "OPPO";

    /**
     * Cancels every notification this app has posted, returning quietly if the system service is
     * unavailable.
     */
    public static void cleanNotifiacationMsg() {
        NotificationManager manager = (NotificationManager) StarterApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        manager.cancelAll();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void createNotificationChannel(String channelID, String channelNAME, int level, int mseeage_sound) {
        NotificationChannel channel = new NotificationChannel(channelID, channelNAME, level);
        if (mseeage_sound != 0) {
            channel.setSound(Uri.parse(new StringBuilder().append("android.resource://").append(StarterApp.getInstance().getPackageName())
                    .append("/").append(mseeage_sound).toString()), Notification.AUDIO_ATTRIBUTES_DEFAULT);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            channel.setLightColor(Color.GREEN);
            channel.enableVibration(true);
            channel.enableLights(true);
        }
        NotificationManager notificationManager = (NotificationManager) StarterApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * 初始化通道
     */
    private static void initNotificationChannel(String title, String channel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(channel, title, NotificationManager.IMPORTANCE_HIGH, R.raw.rtc_invite_ring_30);
        }
    }

    private static void initNotificationNewMsgChannel(String title, String channel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(channel, title, NotificationManager.IMPORTANCE_HIGH, R.raw.ordinary_new_msg);
        }
    }

    /**
     * 初始化接收推送
     */
    public static void setPushConfig() {
        String brand = Build.BRAND;
        // Huawei gets both channels; Xiaomi and Redmi get none here; OPPO gets both and is asked
        // for notification permission through the Heytap push SDK; any other brand gets only the
        // message channel.
        if (brand.contains(HUAWEI) || brand.contains(huawei)) {
            initNotificationNewMsgChannel("新消息通知", "hw-new-msg");
            initNotificationChannel("音视频响铃", "hw-new-call");
        } else if (brand.contains(Xiaomi) || brand.contains(xiaomi) || brand.contains(Redmi)) {

        } else if (brand.contains(oppo)||brand.contains(OPPO)) {
            //oppo机型
            initNotificationNewMsgChannel("即时通讯", "channel_oppo_p2p");
            initNotificationChannel("音视频通话推送", "channel_oppo_rtc_call");
            HeytapPushManager.requestNotificationPermission();
        } else {
            //其它机型
            initNotificationNewMsgChannel("聊天消息-1", "133033");
        }
    }
}
