// Stand-in for the QChat media video view (a plain view; no video is rendered here).
package com.netease.nimlib.sdk.qcmedia.model;

import android.content.Context;
import android.view.View;

public class QChatMediaVideoView extends View {
    public QChatMediaVideoView(Context context) {
        super(context);
    }
}
