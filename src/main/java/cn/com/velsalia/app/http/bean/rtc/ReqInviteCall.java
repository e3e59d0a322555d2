/*
 * Request to invite another user to a call, naming the callee and a call type.
 */
package cn.com.velsalia.app.http.bean.rtc;

public class ReqInviteCall {
    /**
     * These are the values offered for call_type. The setter accepts any string and checks it
     * against neither.
     */
    public static final String CALL_TYPE_AUDIO = "audio";
    public static final String CALL_TYPE_VIDEO = "video";
    private String call_type;
    private long to_user_id;

    public String getCall_type() {
        return call_type;
    }

    public long getTo_user_id() {
        return to_user_id;
    }

    public void setCall_type(String call_type) {
        this.call_type = call_type;
    }

    public void setTo_user_id(long to_user_id) {
        this.to_user_id = to_user_id;
    }
}
