// Stand-in for the NetEase IM SDK message implementation (the record kept by the local store).
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageKey;
import com.netease.nimlib.standin.NimStore;

public class IMMessageImpl implements IMMessage {
    public String uuid;
    public long serverId;
    /** Insertion order; breaks ties between messages with the same time. */
    public long seq;
    public String sessionId;
    public SessionTypeEnum sessionType = SessionTypeEnum.P2P;
    public String fromAccount;
    public MsgTypeEnum msgType = MsgTypeEnum.text;
    public MsgDirectionEnum direct = MsgDirectionEnum.Out;
    public String content;
    public transient MsgAttachment attachment;
    /** Attachment JSON as the app's attachment wrote it; parsed again with the registered parser. */
    public String attachJson;
    public MsgStatusEnum status = MsgStatusEnum.sending;
    public long time;
    public String pushContent;
    /** True while the message counts towards its session's unread count. */
    public boolean unread;

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public long getServerId() {
        return serverId;
    }

    @Override
    public MessageKey getMessageKey() {
        return new MessageKey(serverId);
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public MsgAttachment getAttachment() {
        if (attachment == null && attachJson != null) {
            attachment = NimStore.get().parseAttachment(attachJson);
        }
        return attachment;
    }

    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
        try {
            this.attachJson = attachment != null ? attachment.toJson(false) : null;
        } catch (RuntimeException e) {
            // keeps the last JSON the attachment could write
        }
    }

    @Override
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public String getPushContent() {
        return pushContent;
    }

    @Override
    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IMMessageImpl && uuid != null && uuid.equals(((IMMessageImpl) o).uuid);
    }

    @Override
    public int hashCode() {
        return uuid != null ? uuid.hashCode() : 0;
    }
}
