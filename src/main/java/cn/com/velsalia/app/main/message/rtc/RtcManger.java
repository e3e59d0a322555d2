/*
 * Drives the call flow from IM messages. checkRtcMsgIsValid picks the newest call attachment in a
 * list and opens the call screen when it is an invitation from someone else. checkRtcStatusMsg
 * broadcasts each status attachment, then joins the channel on agree or plays the end sound and
 * clears the floating window on refuse, not found or end. Two static fields hold the current call:
 * the invite message being shown and the result of an outgoing invite, and joining prefers the
 * latter. overAndCleanCache clears both.
 */
package cn.com.velsalia.app.main.message.rtc;

import event.EventBus;

import cn.com.velsalia.app.http.bean.rtc.InviteCallResultBean;
import cn.com.velsalia.app.main.message.attachment.rtc.RtcCallAttachment;
import cn.com.velsalia.app.main.message.rtc.floating.RtcFloating;
import cn.com.velsalia.app.main.message.rtc.view.RtcAudioActivity;
import cn.com.velsalia.app.main.message.rtc.view.RtcVideoActivity;
import cn.com.velsalia.app.user.UserUtils;

import com.fz.lic.baselibrary.base.StarterApp;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class RtcManger {
    private static final String TAG = "cn.com.velsalia.app.main.message.rtc.RtcManger";

    /**
     * Set by showRtcInvite; when no outgoing invite result is stored, its attachment supplies the
     * token and channel for joining.
     */
    public static IMMessage curShowMsg;
    /**
     * Result of this side's outgoing invite; cleared on refuse, not found and end.
     */
    public static InviteCallResultBean inviteCallResultBean;

    /**
     * 1.更新到最后一条数据
     * 2.判断最后一条数据是不是处于呼叫状态
     */
    public static void checkRtcMsgIsValid(List<IMMessage> msgList) {

        RtcCallAttachment curRtcAttachment = null;
        IMMessage curMsg = null;

        long msgSendTime = 0;
        for (int i = 0; i < msgList.size(); i++) {
            IMMessage msg = msgList.get(i);
            if (msg.getAttachment() instanceof RtcCallAttachment) {
                RtcCallAttachment rtcCallAttachment = (RtcCallAttachment) msg.getAttachment();
                if (curRtcAttachment == null) {
                    curRtcAttachment = rtcCallAttachment;
                    curMsg = msg;
                    msgSendTime = msg.getTime();
                } else if(msg.getTime() > msgSendTime){
                    /**
                     * 当前消息比已存储的更新
                     */
                    curRtcAttachment = rtcCallAttachment;
                    curMsg = msg;
                    msgSendTime = msg.getTime();
                }
            }
        }

        if (curRtcAttachment != null) {
            int status = curRtcAttachment.getCallStatus();

            switch (status) {
                case RtcConstant.CALL_STATUS_INVITE:
                    // The sender's account is compared with the current user id as text, so your
                    // own invitation never opens the incoming-call screen.
                    if (!curMsg.getFromAccount().equals(UserUtils.getCurUserId() + "")) {
                        showRtcInvite(curRtcAttachment,curMsg);
                    }
                    break;

                case RtcConstant.CALL_STATUS_INVITE_AGREE:
                case RtcConstant.CALL_STATUS_INVITE_REFUSE:
                case RtcConstant.CALL_STATUS_INVITE_CANCEL:
                case RtcConstant.CALL_STATUS_INVITE_UN_FIND:
                case RtcConstant.CALL_STATUS_END:
                    break;
            }
        }
    }

    /**
     * Call type "audio" or "video" picks the screen. Any other type stores the message but opens
     * nothing.
     */
    public static void showRtcInvite(RtcCallAttachment curRtcAttachment,IMMessage msg) {
        RtcManger.curShowMsg = msg;

        if (curRtcAttachment.getCallType().equals("audio")){
            RtcAudioActivity.startActivity(StarterApp.appContext());
        } else if (curRtcAttachment.getCallType().equals("video")){
            RtcVideoActivity.startActivity(StarterApp.appContext());
        }
    }

    /**
     * The attachment is posted before the switch, so subscribers see every status, busy included.
     */
    public static void checkRtcStatusMsg(RtcCallAttachment attachment) {

        EventBus.getInstance().post(attachment);
        switch (attachment.getCallStatus()) {
            case RtcConstant.CALL_STATUS_INVITE_AGREE:
                RtcUtils.onStopRing();
                // An outgoing invite's stored result wins. Otherwise the receiving side joins with
                // the token and channel from the shown invite message, whose attachment is cast
                // without a check.
                if (getInviteCallResultBean() != null){
                    AgoraUtils.joinChannel(StarterApp.appContext(),getInviteCallResultBean().getChannel_token(),getInviteCallResultBean().getChannel_name());
                } else if (getCurShowMsg() != null){
                    RtcCallAttachment a = (RtcCallAttachment) getCurShowMsg().getAttachment();
                    AgoraUtils.joinChannel(StarterApp.appContext(),a.getChannelToken(),a.getChannelName());
                }

                RtcFloating.InviteSuccess();
                break;
            case RtcConstant.CALL_STATUS_INVITE_REFUSE:
            case RtcConstant.CALL_STATUS_INVITE_UN_FIND:
                RtcManger.setInviteCallResultBean(null);
                RtcUtils.rtcEndRing(StarterApp.appContext());
                RtcFloating.removeRtcFloating();
                break;
            case RtcConstant.CALL_STATUS_INVITE_CANCEL:
                RtcUtils.rtcEndRing(StarterApp.appContext());
                break;
            // Clears the cached call, plays the end sound, removes the floating window and leaves
            // the channel, then falls through to the busy case, which only breaks.
            case RtcConstant.CALL_STATUS_END:
                RtcManger.overAndCleanCache();
                RtcUtils.rtcEndRing(StarterApp.appContext());
                RtcFloating.removeRtcFloating();
                AgoraUtils.leaveChannel();
            case RtcConstant.CALL_STATUS_INVITE_BUSY:
                break;
        }
    }

    public static IMMessage getCurShowMsg(){
        return curShowMsg;
    }

    public static void setCurShowMsg(IMMessage msg){
        RtcManger.curShowMsg = msg;
    }

    public static void setInviteCallResultBean(InviteCallResultBean b){
        RtcManger.inviteCallResultBean = b;
    }

    public static InviteCallResultBean getInviteCallResultBean(){
        return inviteCallResultBean;
    }

    public static void overAndCleanCache(){
        curShowMsg = null;
        inviteCallResultBean = null;
    }
}
