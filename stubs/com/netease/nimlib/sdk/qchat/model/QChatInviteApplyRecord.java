// Stand-in for the QChat invite/apply record interface.
package com.netease.nimlib.sdk.qchat.model;

import com.netease.nimlib.sdk.qchat.enums.QChatInviteApplyRecordStatus;
import com.netease.nimlib.sdk.qchat.enums.QChatInviteApplyRecordType;
import com.netease.nimlib.sdk.qchat.model.inviteapplyrecord.QChatInviteApplyRecordData;

import java.io.Serializable;

public interface QChatInviteApplyRecord extends Serializable {
    String getAccid();

    QChatInviteApplyRecordType getType();

    long getServerId();

    QChatInviteApplyRecordStatus getStatus();

    long getRequestId();

    long getCreateTime();

    long getUpdateTime();

    long getExpireTime();

    QChatInviteApplyRecordData getData();

    long getRecordId();
}
