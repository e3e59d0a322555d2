/*
 * Holds one sub-channel member of a server, built by parse from a PacketProperty whose tags 1 to 7
 * map to server id, channel id, avatar, user id, nick, create time and update time. Every field is
 * final and set once in the constructor. The getters return those fields unchanged, and toString
 * assembles a log line from them.
 */
package com.netease.nimlib.qchat.model;

import com.netease.nimlib.log.desensitize.LogDesensitizer;
import com.netease.nimlib.push.packet.property.PacketProperty;
import com.netease.nimlib.sdk.qchat.model.QChatChannelMember;

/**
 * 圈组子频道成员struct
 */
public class QChatChannelMemberImpl implements QChatChannelMember {

    /**
     * 圈组id
     */
    private final long serverId;

    /**
     * 子频道id
     */
    private final long channelId;

    /**
     * 头像
     */
    private final String avatar;

    /**
     * 用户id
     */
    private final String accid;

    /**
     * 昵称
     */
    private final String nick;

    /**
     * 创建时间
     */
    private final long createTime;

    /**
     * 更新时间
     */
    private final long updateTime;

    public QChatChannelMemberImpl(long serverId, long channelId, String avatar, String accid, String nick, long createTime, long updateTime) {
        this.serverId = serverId;
        this.channelId = channelId;
        this.avatar = avatar;
        this.accid = accid;
        this.nick = nick;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    /**
     * Returns null only when the payload itself is null. Otherwise it reads all seven tags
     * directly without checking has() first, so each one is taken as the payload reports it. The
     * values go to the constructor in its parameter order, with tag 1 first.
     */
    public static QChatChannelMemberImpl parse(PacketProperty payload) {
        if (payload == null) {
            return null;
        }
        long sid = payload.getLong(1);
        long cid = payload.getLong(2);
        // Tag 3 is read into a local called icon and passed on as the avatar field.
        String icon = payload.getString(3);
        String accid = payload.getString(4);
        String nick = payload.getString(5);
        long createTime = payload.getLong(6);
        long updateTime = payload.getLong(7);
        return new QChatChannelMemberImpl(sid, cid, icon, accid, nick, createTime, updateTime);
    }

    /**
     * 获取用户id
     */
    @Override
    public String getAccid() {
        return accid;
    }

    /**
     * 获取头像
     */
    @Override
    public String getAvatar() {
        return avatar;
    }

    /**
     * 获取子频道id
     */
    @Override
    public long getChannelId() {
        return channelId;
    }

    /**
     * 获取创建时间
     */
    @Override
    public long getCreateTime() {
        return createTime;
    }

    /**
     * 获取昵称
     */
    @Override
    public String getNick() {
        return nick;
    }

    /**
     * 获取圈组ID
     */
    @Override
    public long getServerId() {
        return serverId;
    }

    /**
     * 获取更新时间
     */
    @Override
    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * Only the nick goes through LogDesensitizer. Avatar, user id and the numeric fields are
     * printed as stored.
     */
    @Override
    public String toString() {
        // 昵称在日志输出前脱敏
        return "QChatChannelMemberImpl{" +
                "serverId=" + serverId +
                ", channelId=" + channelId +
                ", avatar='" + avatar + '\'' +
                ", accid='" + accid + '\'' +
                ", nick='" + LogDesensitizer.mask((CharSequence) nick) + '\'' +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                '}';
    }
}
