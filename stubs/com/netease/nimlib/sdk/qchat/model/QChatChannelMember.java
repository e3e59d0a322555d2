// Stand-in for the QChat channel member interface.
package com.netease.nimlib.sdk.qchat.model;

import java.io.Serializable;

public interface QChatChannelMember extends Serializable {
    long getServerId();

    long getChannelId();

    String getAvatar();

    String getAccid();

    String getNick();

    long getCreateTime();

    long getUpdateTime();
}
