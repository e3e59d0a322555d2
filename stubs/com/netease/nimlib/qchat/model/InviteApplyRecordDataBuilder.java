// Stand-in for the QChat builder of an invite/apply record's payload (the record carries no payload fields here).
package com.netease.nimlib.qchat.model;

import com.netease.nimlib.sdk.qchat.model.inviteapplyrecord.QChatInviteApplyRecordData;

public class InviteApplyRecordDataBuilder {
    public static QChatInviteApplyRecordData build(QChatInviteApplyHistoryRecord record) {
        return new QChatInviteApplyRecordData();
    }
}
