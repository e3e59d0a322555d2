// Stand-in for the NetEase IM SDK message attachment (custom attachments are serialized by the app).
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
