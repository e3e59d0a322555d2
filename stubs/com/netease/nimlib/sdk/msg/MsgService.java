// Stand-in for the NetEase IM SDK message service: history, recent contacts and unread counts kept on the device.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.standin.NimStore;

import java.util.List;

public class MsgService {
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        NimStore.get().setParser(parser);
    }

    /**
     * resend is ignored here; the SDK uses true to resend a message whose send failed.
     */
    public InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
        return NimStore.get().send(msg);
    }

    public InvocationFuture<Void> saveMessageToLocal(IMMessage msg, boolean notify) {
        NimStore.get().saveLocal(msg, notify);
        return NimStore.success(null);
    }

    public void updateIMMessage(IMMessage msg) {
        NimStore.get().update(msg);
    }

    public void deleteChattingHistory(IMMessage msg) {
        NimStore.get().delete(msg);
    }

    public void clearChattingHistory(String account, SessionTypeEnum sessionType, boolean sendAck) {
        NimStore.get().clearSession(account, sessionType);
    }

    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        NimStore.get().clearUnread(account, sessionType);
    }

    public int getUnreadCountBySessionType(SessionTypeEnum sessionType) {
        return NimStore.get().unreadCount(sessionType);
    }

    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        return NimStore.success(NimStore.get().query(anchor, direction, limit, asc));
    }

    public InvocationFuture<List<IMMessage>> queryUnreadMessageList(String account, SessionTypeEnum sessionType) {
        return NimStore.success(NimStore.get().unreadList(account, sessionType));
    }

    /** Newest first; the anchor (null for the newest) and direction page through older contacts. */
    public InvocationFuture<List<RecentContact>> queryRecentContacts(RecentContact anchor, QueryDirectionEnum direction, int limit) {
        // direction is ignored in this stub, while the SDK uses it to choose which side of the
        // anchor to page.
        return NimStore.success(NimStore.get().recents(anchor, limit));
    }

    public RecentContact queryRecentContact(String account, SessionTypeEnum sessionType) {
        return NimStore.get().recent(account, sessionType);
    }
}
