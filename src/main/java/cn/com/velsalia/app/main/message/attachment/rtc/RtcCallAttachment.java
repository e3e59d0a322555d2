/*
 * Carries the details of an audio or video call (id, type, channel name and token, duration,
 * status) as a custom attachment and converts them to and from a fastjson JSONObject. packData
 * writes each field under the key held in the matching constant, and parseData reads the same keys
 * back, so packing and then parsing restores the same values. Fields are filled either through the
 * setters or through the six-argument constructor.
 */
package cn.com.velsalia.app.main.message.attachment.rtc;

import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 视频或者音频通话消息
 */
public class RtcCallAttachment extends CustomAttachment {

    private final String KEY_CALL_ID = "call_id";

    private final String KEY_CALL_TYPE = "call_type";

    private final String KEY_CHANNEL_NAME = "channel_name";

    private final String KEY_CHANNEL_TOKEN = "channel_token";

    private final String KEY_DURATION = "duration";

    private final String KEY_CALL_STATUS = "call_status";

    //call id
    private long callId;
    //通话类型
    private String callType;
    //channel name
    private String channelName;
    //channel token
    private String channelToken;
    //音视频通话时长
    private int duration;
    //通话状态
    private int callStatus;

    public RtcCallAttachment() {
        super("rtc_call_msg");
    }

    public long getCallId() {
        return callId;
    }

    public int getCallStatus() {
        return callStatus;
    }

    public String getCallType() {
        return callType;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelToken() {
        return channelToken;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_CALL_ID, callId);
        data.put(KEY_CALL_TYPE, callType);
        data.put(KEY_CHANNEL_NAME, channelName);
        data.put(KEY_CHANNEL_TOKEN, channelToken);
        data.put(KEY_DURATION, duration);
        data.put(KEY_CALL_STATUS, callStatus);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // getLongValue yields 0 when call_id is absent, so a missing id parses as 0 instead of
        // failing.
        callId = data.getLongValue(KEY_CALL_ID);
        callType = data.getString(KEY_CALL_TYPE);
        channelName = data.getString(KEY_CHANNEL_NAME);
        channelToken = data.getString(KEY_CHANNEL_TOKEN);
        // duration may be left out of the data, and getInteger would then return null, which
        // cannot be unboxed into the int. When the key is absent the field keeps its current
        // value, which is 0 on a new instance.
        if(data.containsKey(KEY_DURATION)){
            duration = data.getInteger(KEY_DURATION);
        }
        // call_status has no such guard, so the key must be present with a number.
        callStatus = data.getInteger(KEY_CALL_STATUS);
    }

    public void setCallId(long callId) {
        this.callId = callId;
    }

    public void setCallStatus(int callStatus) {
        this.callStatus = callStatus;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelToken(String channelToken) {
        this.channelToken = channelToken;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Calls this() first so "rtc_call_msg" reaches the base constructor before the fields are set.
     */
    public RtcCallAttachment(long callId, String callType, String channelName, String channelToken, int duration, int callStatus) {
        this();
        this.callId = callId;
        this.callType = callType;
        this.channelName = channelName;
        this.channelToken = channelToken;
        this.duration = duration;
        this.callStatus = callStatus;
    }
}
