/*
 * Operation names carried in the "operation" field of custom message JSON. NIMCustomAttachParser
 * switches on these exact, case-sensitive strings to pick an attachment class. Changing a value
 * stops matching messages that carry the old string, and any value without a case there falls back
 * to DefaultCustomAttachment.
 */
package cn.com.velsalia.app.main.message.attachment.base;

public interface CustomAttachmentType {

    public static final String defaultStr = "";

    /**
     * Payment, coupon, report, invite-reward and withdrawal notices; each maps to its own
     * attachment class in NIMCustomAttachParser.
     */
    public static final String PayOrderPaid = "pay_order_paid";
    public static final String CreateUserCoupon = "create_user_coupon";
    public static final String CreateUserReport = "create_user_report";
    public static final String UserReportProcess = "user_report_process";
    public static final String ReturnUserCoupon = "return_user_coupon";
    public static final String UserInviteRewardSend = "user_invite_reward_send";
    public static final String Create_withdrawal_order = "create_withdrawal_order";
    public static final String Review_withdrawal_order = "review_withdrawal_order";

    // 陪玩认证
    public static final String VerifyGod           = "apply_verify_god";
    /**
     * Each verification request has a separate "_result" operation, with its own attachment class
     * for the reply.
     */
    public static final String VerifyGodResult    = "apply_verify_god_result";
    public static final String VerifyGodTag        = "apply_verify_tag";
    public static final String VerifyGodTagResult = "apply_verify_tag_result";
    public static final String VerifyGodLevel         = "apply_verify_level";
    public static final String VerifyGodLevelResult  = "apply_verify_level_result";

    // 聊天相关
    public static final String ChatImageMsg = "image_msg";
    public static final String ChatAudioMsg = "audio_msg";
    /**
     * This value is "receive_gift", without the "_msg" suffix that the image and audio types
     * carry, and it must be matched exactly as written.
     */
    public static final String CHATReceiveGiftMsg = "receive_gift";

    // 创建订单
    public static final String CreateGodOrder = "create_god_order";

    // 接单
    public static final String ReceiveGodOrder = "receive_god_order";

    // 开始
    public static final String StartGodOrder = "start_god_order";

    // 暂停
    public static final String PauseGodOrder = "pause_god_order";

    // 邀请接单
    public static final String InviteGodOrder = "invite_god_order";

    // 取消订单
    public static final String CancelGodOrder = "cancel_god_order";

    // 完成订单
    public static final String CompleteGodOrder = "complete_god_order";

    // 新抢单
    public static final String NewGrab = "new_grab_msg";

    // 正在抢单
    public static final String NewGrabIng = "new_grab_ing_msg";

    // 抢单成功
    public static final String NewGrabSuccess = "new_grab_success_msg";

    // 申请售后
    public static final String AfterOrderApply = "after_order_apply";

    // 审核售后
    public static final String AfterOrderReview = "after_order_review";

    // 申请取消订单
    public static final String CancelOrderApply = "cancel_order_apply";

    // 审核取消订单
    public static final String CancelOrderReview = "cancel_order_review";

    // 违规提醒
    public static final String ViolationWaring = "violation_waring_msg";



    /**
     * Call messages, which NIMCustomAttachParser turns into RtcCallAttachment.
     */
    public static final String RtcCallMsg = "rtc_call_msg";

}
