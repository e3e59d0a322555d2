/*
 * Processor registered with CustomAttachParser that maps an operation string from
 * CustomAttachmentType to a new, still-empty attachment of the matching class. CustomAttachParser
 * then fills that attachment through fromJson. A type with no case returns null, which leaves the
 * message to other processors or to DefaultCustomAttachment. The data argument is not read here.
 */
package cn.com.velsalia.app.main.message.attachment.base;

import cn.com.velsalia.app.main.message.attachment.chat.ChatAudioAttachment;
import cn.com.velsalia.app.main.message.attachment.chat.ChatGiftAttachment;
import cn.com.velsalia.app.main.message.attachment.chat.ChatImgAttachment;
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
import cn.com.velsalia.app.main.message.attachment.order.InviteGodAttachment;
import cn.com.velsalia.app.main.message.attachment.order.NewGrabAttachment;
import cn.com.velsalia.app.main.message.attachment.order.NewGrabIngAttachment;
import cn.com.velsalia.app.main.message.attachment.order.NewGrabSuccessAttachment;
import cn.com.velsalia.app.main.message.attachment.order.PauseOrderAttachment;
import cn.com.velsalia.app.main.message.attachment.order.ReceiveGodOrderAttachment;
import cn.com.velsalia.app.main.message.attachment.order.StartOrderAttachment;
import cn.com.velsalia.app.main.message.attachment.pay.PayOrderPaidAttachment;
import cn.com.velsalia.app.main.message.attachment.rtc.RtcCallAttachment;
import cn.com.velsalia.app.main.message.attachment.user.CreateUserCouponAttachment;
import cn.com.velsalia.app.main.message.attachment.user.CreateUserReportAttachment;
import cn.com.velsalia.app.main.message.attachment.user.ReturnUserCouponAttachment;
import cn.com.velsalia.app.main.message.attachment.user.UserInviteRewardSendAttachment;
import cn.com.velsalia.app.main.message.attachment.user.UserReportProcessAttachment;
import cn.com.velsalia.app.main.message.attachment.user.ViolationWaringAttachment;
import cn.com.velsalia.app.main.message.attachment.withdrawal.CreateWithdrawalAttachment;
import cn.com.velsalia.app.main.message.attachment.withdrawal.WithdrawalReviewAttachment;

import com.alibaba.fastjson.JSONObject;

public class NIMCustomAttachParser implements CustomAttachParser.CustomAttachProcessor
{

    /**
     * Each call returns a new object. The class does not override equals, so two registered
     * instances are both kept in CustomAttachParser's set and both are asked.
     */
    public static NIMCustomAttachParser newInstance()
    {
        return new NIMCustomAttachParser();
    }

    /**
     * Example: "pay_order_paid" yields a new PayOrderPaidAttachment and "foo_bar" yields null. A
     * null type makes the String switch throw NullPointerException, which CustomAttachParser.parse
     * catches, so that message parses to null.
     */
    @Override
    public CustomAttachment process(String type, JSONObject data)
    {

        CustomAttachment attachment = null;
        switch (type) {
            // Account and money notices: payments, coupons, reports, invite rewards and
            // withdrawals.
            case CustomAttachmentType.PayOrderPaid:
                attachment = new PayOrderPaidAttachment();
                break;
            case CustomAttachmentType.CreateUserCoupon:
                attachment = new CreateUserCouponAttachment();
                break;
            case CustomAttachmentType.CreateUserReport:
                attachment = new CreateUserReportAttachment();
                break;
            case CustomAttachmentType.UserReportProcess:
                attachment = new UserReportProcessAttachment();
                break;
            case CustomAttachmentType.ReturnUserCoupon:
                attachment = new ReturnUserCouponAttachment();
                break;
            case CustomAttachmentType.UserInviteRewardSend:
                attachment = new UserInviteRewardSendAttachment();
                break;
            case CustomAttachmentType.Create_withdrawal_order:
                attachment = new CreateWithdrawalAttachment();
                break;
            case CustomAttachmentType.Review_withdrawal_order:
                attachment = new WithdrawalReviewAttachment();
                break;
            // Verification requests and their results map to separate classes, so a result message
            // is never read by the request's parser.
            case CustomAttachmentType.VerifyGod:               // 申请认证
                attachment = new VerifyGodAttachment();
                break;
            case CustomAttachmentType.VerifyGodResult:        // 陪玩认证结果
                attachment = new VerifyGodResultAttachment();
                break;
            case CustomAttachmentType.VerifyGodTag:            // 给陪玩打标签
                attachment = new VerifyGodTagAttachment();
                break;
            case CustomAttachmentType.VerifyGodTagResult:     // 给陪玩打标签结果
                attachment = new VerifyGodTagResultAttachment();
                break;
            case CustomAttachmentType.VerifyGodLevel:          // 检测级别
                attachment = new VerifyGodLevelAttachment();
                break;
            case CustomAttachmentType.VerifyGodLevelResult:   // 检测级别结果
                attachment = new VerifyGodLevelResultAttachment();
                break;
            // Chat payloads: image, audio and gift messages.
            case CustomAttachmentType.ChatImageMsg:
                attachment = new ChatImgAttachment();
                break;
            case CustomAttachmentType.ChatAudioMsg:
                attachment = new ChatAudioAttachment();
                break;
            case CustomAttachmentType.CHATReceiveGiftMsg:
                attachment = new ChatGiftAttachment();
                break;

            // Order lifecycle. Several class names differ from their constants: InviteGodOrder
            // maps to InviteGodAttachment, PauseGodOrder to PauseOrderAttachment, StartGodOrder to
            // StartOrderAttachment and CompleteGodOrder to CompleteOrderAttachment. Search by
            // constant when tracing a type.
            case CustomAttachmentType.CreateGodOrder:
                attachment = new CreateGodOrderAttachment();
                break;
            case CustomAttachmentType.ReceiveGodOrder:
                attachment = new ReceiveGodOrderAttachment();
                break;
            case CustomAttachmentType.InviteGodOrder:
                attachment = new InviteGodAttachment();
                break;
            case CustomAttachmentType.CancelGodOrder:
                attachment = new CancelGodOrderAttachment();
                break;
            case CustomAttachmentType.PauseGodOrder:
                attachment = new PauseOrderAttachment();
                break;
            case CustomAttachmentType.StartGodOrder:
                attachment = new StartOrderAttachment();
                break;
            case CustomAttachmentType.CompleteGodOrder:
                attachment = new CompleteOrderAttachment();
                break;
            // Grab flow: a new grab offer, a grab in progress and a grab success each get their
            // own class.
            case CustomAttachmentType.NewGrab:
                attachment = new NewGrabAttachment();
                break;
            case CustomAttachmentType.NewGrabIng:
                attachment = new NewGrabIngAttachment();
                break;
            case CustomAttachmentType.NewGrabSuccess:
                attachment = new NewGrabSuccessAttachment();
                break;
            // After-sale requests and their reviews.
            case CustomAttachmentType.AfterOrderApply:
                attachment = new AfterOrderApplyAttachment();
                break;

            case CustomAttachmentType.AfterOrderReview:
                attachment = new AfterOrderReviewAttachment();
                break;

            // Cancellation requests and reviews, kept apart from CancelGodOrder, which maps to
            // CancelGodOrderAttachment.
            case CustomAttachmentType.CancelOrderApply:
                attachment = new CancelOrderApplyAttachment();
                break;

            case CustomAttachmentType.CancelOrderReview:
                attachment = new CancelOrderReviewAttachment();
                break;
            // Matched against the value "violation_waring_msg" exactly as spelled in
            // CustomAttachmentType.
            case CustomAttachmentType.ViolationWaring:
                attachment = new ViolationWaringAttachment();
                break;
            // Call messages.
            case CustomAttachmentType.RtcCallMsg:
                attachment = new RtcCallAttachment();
                break;

        }
        // There is no default branch, so an unmatched type leaves attachment null. A new operation
        // needs a constant, an attachment class and a case here. With only the constant, its
        // messages arrive as DefaultCustomAttachment.
        return attachment;
    }
}
