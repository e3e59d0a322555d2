// Stand-in for the NetEase IM SDK parser of custom attachment JSON (registered by the app).
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
