/*
 * Call state response: the APIResult fields plus call and user ids, channel name and token,
 * duration, status, type and accept time. It shares most fields with InviteCallResultBean but is
 * not Parcelable, and it adds duration and accept_time. Values are only stored; nothing here
 * derives duration from accept_time or checks the status.
 */
package cn.com.velsalia.app.http.bean.rtc;

import com.fz.lic.baselibrary.http.bean.APIResult;

public class RtcBean extends APIResult {

    private long call_id;
    private long user_id;
    private long to_user_id;
    private String channel_name;
    private String channel_token;
    /**
     * Units of duration and accept_time are whatever the source sends; nothing here converts them.
     */
    private int duration;
    private int call_status;
    /**
     * call_type is a String, so compare it with ReqInviteCall.CALL_TYPE_AUDIO or CALL_TYPE_VIDEO
     * using equals, not ==.
     */
    private String call_type;
    private long accept_time;

    public long getAccept_time() {
        return accept_time;
    }

    public long getCall_id() {
        return call_id;
    }

    public int getCall_status() {
        return call_status;
    }

    public String getCall_type() {
        return call_type;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public String getChannel_token() {
        return channel_token;
    }

    public int getDuration() {
        return duration;
    }

    public long getTo_user_id() {
        return to_user_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setAccept_time(long accept_time) {
        this.accept_time = accept_time;
    }

    public void setCall_id(long call_id) {
        this.call_id = call_id;
    }

    public void setCall_status(int call_status) {
        this.call_status = call_status;
    }

    public void setCall_type(String call_type) {
        this.call_type = call_type;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setChannel_token(String channel_token) {
        this.channel_token = channel_token;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setTo_user_id(long to_user_id) {
        this.to_user_id = to_user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}
