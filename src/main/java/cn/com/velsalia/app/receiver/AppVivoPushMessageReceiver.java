/*
 * Receives Vivo push callbacks through the NIM VivoPushMessageReceiver and passes each one to the
 * superclass before reading the message content or the data path.
 */
package cn.com.velsalia.app.receiver;

import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.sdk.mixpush.VivoPushMessageReceiver;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

/**
 * 接收VIVO透传消息和自定义消息。
 */
public class AppVivoPushMessageReceiver extends VivoPushMessageReceiver {

    public AppVivoPushMessageReceiver() {
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage upsNotificationMessage) {
        super.onNotificationMessageClicked(context, upsNotificationMessage);
        upsNotificationMessage.getContent();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // getData can be null for a broadcast that carries no URI, so it is checked before getPath
        // is read.
        if (intent.getData() != null) {
            intent.getData().getPath();
        }
    }

    /**
     * The registration id goes only to the superclass.
     */
    @Override
    public void onReceiveRegId(Context context, String s) {
        super.onReceiveRegId(context, s);
    }

    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage unvarnishedMessage) {
        super.onTransmissionMessage(context, unvarnishedMessage);
        unvarnishedMessage.getMessage();
    }
}
