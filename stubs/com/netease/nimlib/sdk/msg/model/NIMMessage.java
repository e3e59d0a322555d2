// Stand-in for the NetEase IM SDK base message type.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public interface NIMMessage {
    MsgAttachment getAttachment();
}
