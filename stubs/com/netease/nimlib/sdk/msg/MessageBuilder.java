// Stand-in for the NetEase IM SDK message builder: outgoing messages from the logged-in account.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.standin.NimStore;

public class MessageBuilder {
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        IMMessageImpl msg = NimStore.get().newMessage(sessionId, sessionType, NimStore.get().getAccount(), MsgTypeEnum.text);
        msg.content = text;
        return msg;
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, MsgAttachment attachment) {
        IMMessageImpl msg = NimStore.get().newMessage(sessionId, sessionType, NimStore.get().getAccount(), MsgTypeEnum.custom);
        msg.setAttachment(attachment);
        return msg;
    }

    /** A query anchor only: it is never stored; time 0 means "from the newest message". */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        IMMessageImpl msg = new IMMessageImpl();
        msg.sessionId = sessionId;
        msg.sessionType = sessionType;
        msg.msgType = MsgTypeEnum.undef;
        msg.time = time;
        return msg;
    }
}
