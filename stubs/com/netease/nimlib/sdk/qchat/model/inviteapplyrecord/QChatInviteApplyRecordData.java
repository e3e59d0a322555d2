// Stand-in for the QChat invite/apply record payload (no member is read by the callers).
package com.netease.nimlib.sdk.qchat.model.inviteapplyrecord;

import java.io.Serializable;

public class QChatInviteApplyRecordData implements Serializable {
}
