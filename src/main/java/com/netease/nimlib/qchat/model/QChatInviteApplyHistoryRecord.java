/*
 * Represents one invite or apply history entry for a server, decoded from a PacketProperty by the
 * static parse method. parse starts from an empty instance and copies each of tags 1 to 10 only
 * when the payload has it. Absent tags leave the field at its Java default: null for the strings
 * and enums, 0 for the longs. Tags 2 and 4 arrive as ints and are turned into the type and status
 * enums. Once every tag is copied, the data field is derived from the filled record. There are no
 * setters, so fields change only inside parse.
 */
package com.netease.nimlib.qchat.model;

import androidx.annotation.NonNull;

import com.netease.nimlib.push.packet.property.PacketProperty;
import com.netease.nimlib.sdk.qchat.enums.QChatInviteApplyRecordStatus;
import com.netease.nimlib.sdk.qchat.enums.QChatInviteApplyRecordType;
import com.netease.nimlib.sdk.qchat.model.QChatInviteApplyRecord;
import com.netease.nimlib.sdk.qchat.model.inviteapplyrecord.QChatInviteApplyRecordData;

/**
 * 圈组邀请/申请历史信息的实现类
 */
public class QChatInviteApplyHistoryRecord implements QChatInviteApplyRecord {

    /**
     * This field and the others below stay at their defaults unless parse finds the matching tag.
     */
    private String accid;

    private QChatInviteApplyRecordType type;

    private long serverId;

    private QChatInviteApplyRecordStatus status;

    private long requestId;

    private long createTime;

    private long updateTime;

    private long expireTime;

    private QChatInviteApplyRecordData data;

    private String remark;

    private long recordId;

    /**
     * 获取圈组邀请/申请备注
     */
    public String getRemark() {
        return remark;
    }

    /**
     * 获取用户id
     */
    @Override
    public String getAccid() {
        return accid;
    }

    /**
     * 获取创建时间
     */
    @Override
    public long getCreateTime() {
        return createTime;
    }

    /**
     * 获取邀请/申请数据
     */
    @Override
    public QChatInviteApplyRecordData getData() {
        return data;
    }

    /**
     * 获取过期时间
     */
    @Override
    public long getExpireTime() {
        return expireTime;
    }

    /**
     * 获取记录ID
     */
    @Override
    public long getRecordId() {
        return recordId;
    }

    /**
     * 获取申请ID
     */
    @Override
    public long getRequestId() {
        return requestId;
    }

    /**
     * 获取圈组id
     */
    @Override
    public long getServerId() {
        return serverId;
    }

    /**
     * 获取圈组邀请/申请的状态
     */
    @Override
    public QChatInviteApplyRecordStatus getStatus() {
        return status;
    }

    /**
     * 获取圈组邀请/申请的类型
     */
    @Override
    public QChatInviteApplyRecordType getType() {
        return type;
    }

    /**
     * 获取更新时间
     */
    @Override
    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public String toString() {
        // Every field except remark is printed. data is wrapped in quotes and rendered by its own
        // toString.
        return "QChatInviteApplyHistoryRecord{" +
                "accid='" + accid + '\'' +
                ", type=" + type +
                ", serverId=" + serverId +
                ", status=" + status +
                ", requestId=" + requestId +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", expireTime=" + expireTime +
                ", data='" + data + '\'' +
                ", recordId=" + recordId +
                '}';
    }

    /**
     * Never returns null, but payload must be non-null because has() is called on it straight
     * away.
     */
    @NonNull
    public static QChatInviteApplyHistoryRecord parse(PacketProperty payload) {
        QChatInviteApplyHistoryRecord data = new QChatInviteApplyHistoryRecord();
        if (payload.has(1)) {
            data.accid = payload.getString(1);
        }
        if (payload.has(2)) {
            // The type is read as an int and converted by QChatInviteApplyRecordType.typeOfValue.
            // Status at tag 4 is handled the same way with its own enum.
            data.type = QChatInviteApplyRecordType.typeOfValue(payload.getInt(2));
        }
        if (payload.has(3)) {
            data.serverId = payload.getLong(3);
        }
        if (payload.has(4)) {
            data.status = QChatInviteApplyRecordStatus.typeOfValue(payload.getInt(4));
        }
        if (payload.has(5)) {
            data.requestId = payload.getLong(5);
        }
        if (payload.has(6)) {
            data.createTime = payload.getLong(6);
        }
        if (payload.has(7)) {
            data.updateTime = payload.getLong(7);
        }
        if (payload.has(8)) {
            data.expireTime = payload.getLong(8);
        }
        if (payload.has(9)) {
            // Tag 9 is the remark, which only getRemark exposes. It is not part of the interface
            // methods marked @Override and is left out of toString.
            data.remark = payload.getString(9);
        }
        if (payload.has(10)) {
            data.recordId = payload.getLong(10);
        }
        // The builder receives the whole record rather than single values. It is called after all
        // ten tag checks, so whatever it reads from the record is already filled in for this
        // payload.
        data.data = InviteApplyRecordDataBuilder.build(data);
        return data;
    }
}
