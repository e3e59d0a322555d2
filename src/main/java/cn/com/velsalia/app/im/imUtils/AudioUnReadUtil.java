/*
 * Marks voice messages as played in shared preferences, one boolean per key; nothing here ever
 * resets a key to false.
 */
package cn.com.velsalia.app.im.imUtils;

import cn.com.velsalia.app.utils.sp.SharedPreferenceUtil;

/**
 * 语音消息已读状态，按发送者账号和消息的服务器 id 保存在本地
 */
public class AudioUnReadUtil {

    /**
     * Example: uid 12 and serverId 345 give audio_read_12_345; the separator keeps uid 1 with
     * serverId 23 apart from that key.
     */
    private static String key(long uid, long serverId) {
        return "audio_read_" + uid + "_" + serverId;
    }

    /**
     * @return true 已播放过
     */
    public static boolean checkMsgIsRead(long uid, long serverId) {
        return SharedPreferenceUtil.getBoolean(key(uid, serverId), false);
    }

    public static void saveMsgReadStatus(long uid, long serverId) {
        SharedPreferenceUtil.setBoolean(key(uid, serverId), true);
    }
}
