/*
 * Call status codes carried by call attachments; RtcManger switches on them to open the call
 * screen, join the channel or end the call.
 */
package cn.com.velsalia.app.main.message.rtc;

public class RtcConstant {
    public static final int CALL_STATUS_INVITE = 1;
    public static final int CALL_STATUS_INVITE_AGREE = 2;
    public static final int CALL_STATUS_INVITE_REFUSE = 3;
    public static final int CALL_STATUS_INVITE_CANCEL = 4;
    public static final int CALL_STATUS_INVITE_UN_FIND = 5;
    public static final int CALL_STATUS_INVITE_BUSY = 6;
    public static final int CALL_STATUS_END = 7;
}
