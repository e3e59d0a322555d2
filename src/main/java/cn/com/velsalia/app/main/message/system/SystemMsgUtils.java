/*
 * Sorts messages from the system account into notify, apply and order groups by the class of their
 * custom attachment, and filters lists by that group. getSystemMsgType is the single place that
 * maps attachment classes to SystemFragmentsActivity's SYSTEM_* values and returns -1 for anything
 * else. getSystemMsgByType walks a list once and keeps matches in their original order. An
 * attachment class missing from all three checks here appears in no category screen.
 */
package cn.com.velsalia.app.main.message.system;

import cn.com.velsalia.app.main.message.attachment.god.VerifyGodAttachment;
import cn.com.velsalia.app.main.message.attachment.god.VerifyGodLevelAttachment;
import cn.com.velsalia.app.main.message.attachment.god.VerifyGodLevelResultAttachment;
import cn.com.velsalia.app.main.message.attachment.god.VerifyGodResultAttachment;
import cn.com.velsalia.app.main.message.attachment.god.VerifyGodTagAttachment;
import cn.com.velsalia.app.main.message.attachment.god.VerifyGodTagResultAttachment;
import cn.com.velsalia.app.main.message.attachment.order.AfterOrderApplyAttachment;
import cn.com.velsalia.app.main.message.attachment.order.AfterOrderReviewAttachment;
import cn.com.velsalia.app.main.message.attachment.order.CancelGodOrderAttachment;
import cn.com.velsalia.app.main.message.attachment.order.CancelOrderApplyAttachment;
import cn.com.velsalia.app.main.message.attachment.order.CancelOrderReviewAttachment;
import cn.com.velsalia.app.main.message.attachment.order.CompleteOrderAttachment;
import cn.com.velsalia.app.main.message.attachment.order.CreateGodOrderAttachment;
import cn.com.velsalia.app.main.message.attachment.order.NewGrabAttachment;
import cn.com.velsalia.app.main.message.attachment.order.NewGrabSuccessAttachment;
import cn.com.velsalia.app.main.message.attachment.order.PauseOrderAttachment;
import cn.com.velsalia.app.main.message.attachment.order.ReceiveGodOrderAttachment;
import cn.com.velsalia.app.main.message.attachment.order.StartOrderAttachment;
import cn.com.velsalia.app.main.message.attachment.pay.PayOrderPaidAttachment;
import cn.com.velsalia.app.main.message.attachment.user.CreateUserCouponAttachment;
import cn.com.velsalia.app.main.message.attachment.user.CreateUserReportAttachment;
import cn.com.velsalia.app.main.message.attachment.user.ReturnUserCouponAttachment;
import cn.com.velsalia.app.main.message.attachment.user.UserInviteRewardSendAttachment;
import cn.com.velsalia.app.main.message.attachment.user.UserReportProcessAttachment;
import cn.com.velsalia.app.main.message.attachment.user.ViolationWaringAttachment;
import cn.com.velsalia.app.main.message.attachment.withdrawal.CreateWithdrawalAttachment;
import cn.com.velsalia.app.main.message.attachment.withdrawal.WithdrawalReviewAttachment;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息分类：0 通知，1 申请，2 订单（与 SystemFragmentsActivity 的 SYSTEM_* 相同）
 */
public class SystemMsgUtils {

    /**
     * 按分类筛选系统消息，保持原顺序
     *
     * @param type        0 通知，1 申请，2 订单
     * @param msgList     系统账号的消息
     * @param withUnknown true 时不属于任何分类的消息也保留
     */
    public static List<IMMessage> getSystemMsgByType(int type, List<IMMessage> msgList, boolean withUnknown) {
        // A new list is always returned, never the input, and a null input gives an empty list
        // rather than null.
        List<IMMessage> result = new ArrayList<>();
        if (msgList == null) {
            return result;
        }
        for (IMMessage message : msgList) {
            // The classification is computed afresh for each message, and the input list is never
            // modified.
            int msgType = getSystemMsgType(message);
            // For example, type 2 over [order, notify, text] gives [order] when withUnknown is
            // false and [order, text] when true; passing -1 with withUnknown false returns exactly
            // the unclassified messages.
            if (msgType == type || (withUnknown && msgType == -1)) {
                result.add(message);
            }
        }
        return result;
    }

    /**
     * @return 消息的分类，不是已知的系统消息时返回 -1
     */
    public static int getSystemMsgType(IMMessage message) {
        // Null and non-custom messages (text, image and so on) can never belong to a category.
        if (message == null || !MsgTypeEnum.custom.equals(message.getMsgType())) {
            return -1;
        }
        // A custom message whose attachment is null, or is none of the classes below, fails every
        // instanceof and falls through to -1.
        MsgAttachment attachment = message.getAttachment();
        // Report, violation warning, coupon, invite reward and withdrawal notices count as notify.
        if (attachment instanceof CreateUserReportAttachment
                || attachment instanceof UserReportProcessAttachment
                || attachment instanceof ViolationWaringAttachment
                || attachment instanceof CreateUserCouponAttachment
                || attachment instanceof ReturnUserCouponAttachment
                || attachment instanceof UserInviteRewardSendAttachment
                || attachment instanceof CreateWithdrawalAttachment
                || attachment instanceof WithdrawalReviewAttachment) {
            return SystemFragmentsActivity.SYSTEM_NOTIFY;
        }
        // The six VerifyGod* request and result attachments count as apply.
        if (attachment instanceof VerifyGodAttachment
                || attachment instanceof VerifyGodResultAttachment
                || attachment instanceof VerifyGodLevelAttachment
                || attachment instanceof VerifyGodLevelResultAttachment
                || attachment instanceof VerifyGodTagAttachment
                || attachment instanceof VerifyGodTagResultAttachment) {
            return SystemFragmentsActivity.SYSTEM_APPLY;
        }
        // Order lifecycle, payment and grab attachments count as order; the groups are tested in
        // this order, so a class matching an earlier group is classified there first.
        if (attachment instanceof CreateGodOrderAttachment
                || attachment instanceof ReceiveGodOrderAttachment
                || attachment instanceof CancelGodOrderAttachment
                || attachment instanceof StartOrderAttachment
                || attachment instanceof PauseOrderAttachment
                || attachment instanceof CancelOrderApplyAttachment
                || attachment instanceof CancelOrderReviewAttachment
                || attachment instanceof CompleteOrderAttachment
                || attachment instanceof AfterOrderApplyAttachment
                || attachment instanceof AfterOrderReviewAttachment
                || attachment instanceof PayOrderPaidAttachment
                || attachment instanceof NewGrabAttachment
                || attachment instanceof NewGrabSuccessAttachment) {
            return SystemFragmentsActivity.SYSTEM_ORDER;
        }
        // -1 is also the value getSystemMsgByType keeps when withUnknown is true.
        return -1;
    }
}
