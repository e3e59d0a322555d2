// Stand-in for the NetEase IM SDK key that identifies a message.
package com.netease.nimlib.sdk.msg.model;

public class MessageKey {
    private final long serverId;

    public MessageKey(long serverId) {
        this.serverId = serverId;
    }

    public long getServerId() {
        return serverId;
    }
}
