/*
 * Turns the error code strings sent back by a server into Chinese messages for the user. Each code
 * is a String constant whose value is the same as its name. The comments group them by area: 大神,
 * users, gifts, ordering and grabbing, dispatch, orders, withdrawal, moments, common, tags and
 * requests. The one static method switches on the incoming code and returns the matching message.
 * Codes it doesn't know come back unchanged, and null is rejected. The class keeps no mutable
 * state, so calls need no set-up or order.
 */
package cn.com.velsalia.app.utils;

import java.util.Objects;

/**
 * 公共的错误编码错误转义为中文错误
 */
public class PublicServerErrorToStr {
    /**
     * 账号在其他设备登录
     */
    public static final String KICKED_BY_OTHER_DEVICE_ERROR = "KICKED_BY_OTHER_DEVICE_ERROR";
    /**
     * This constant and the ones through REQ_TOO_MANY_REQUEST_ERROR are public, so other classes
     * can compare against them, while the rest are private and used only as case labels below.
     * Because each value equals its name, a server code such as "MOMENT_NOT_FOUND_ERROR" matches
     * its label exactly. The labels also need distinct values, since two constants with the same
     * string would be duplicate case labels and fail to compile.
     */
    public static final String MOMENT_NOT_FOUND_ERROR = "MOMENT_NOT_FOUND_ERROR";
    public static final String MOMENT_COMMENT_IS_LIKE_ERROR = "MOMENT_COMMENT_IS_LIKE_ERROR";
    public static final String MOMENT_COMMENT_IS_NOT_LIKE_ERROR = "MOMENT_COMMENT_IS_NOT_LIKE_ERROR";
    public static final String MOMENT_COMMENT_REPLY_NOT_FOUND_ERROR = "MOMENT_COMMENT_REPLY_NOT_FOUND_ERROR";
    public static final String MOMENT_COMMENT_NOT_FOUND_ERROR = "MOMENT_COMMENT_NOT_FOUND_ERROR";
    public static final String MOMENT_COMMENT_CONTENT_ERROR = "MOMENT_COMMENT_CONTENT_ERROR";
    public static final String MOMENT_COMMENT_NOT_GREEN_ERROR = "MOMENT_COMMENT_NOT_GREEN_ERROR";
    public static final String GOD_ONE_CLICK_NOT_FOUND_ERROR = "GOD_ONE_CLICK_NOT_FOUND_ERROR";
    public static final String RTC_INVITE_IS_SELF_ERROR = "RTC_INVITE_IS_SELF_ERROR";
    public static final String GOD_NOT_FOUND_ERROR = "GOD_NOT_FOUND_ERROR";
    public static final String RTC_CALL_TO_USER_NOT_FOUND_ERROR = "RTC_CALL_TO_USER_NOT_FOUND_ERROR";
    public static final String RTC_CALL_OTHER_BUSY_ERROR = "RTC_CALL_OTHER_BUSY_ERROR";
    public static final String RTC_CALL_SELF_BUSY_ERROR = "RTC_CALL_SELF_BUSY_ERROR";
    /**
     * Maps to a general "操作过于频繁" message. SEND_SMS_LIMIT gives a similar message that names SMS
     * sending.
     */
    public static final String REQ_TOO_MANY_REQUEST_ERROR = "REQ_TOO_MANY_REQUEST_ERROR";
    // 服务器内部错误
    private static final String SERVER_INTERNAL_ERROR = "SERVER_INTERNAL_ERROR";
    // 1. 大神相关
    // 大神未认证
    private static final String GOD_NOT_VERIFY_ERROR = "GOD_NOT_VERIFY_ERROR";
    // 未找到大神相关游戏
    private static final String GOD_GAMES_NOT_FOUND_ERROR = "GOD_GAMES_NOT_FOUND_ERROR";
    // 修改的属性不合法
    private static final String GOD_ATTRS_ERROR = "GOD_ATTRS_ERROR";
    // 等级申请相关
    // 该标签申请已通过，请勿重复提交
    private static final String GOD_TAG_IS_ENABLE_ERROR = "GOD_TAG_IS_ENABLE_ERROR";
    // 该标签申请正在审核中，请勿重复提交
    private static final String GOD_TAG_IS_REVIEW_ERROR = "GOD_TAG_IS_REVIEW_ERROR";
    // 申请的属性不合法
    private static final String TAG_ATTR_ERROR = "TAG_ATTR_ERROR";
    // 标签图片地址不合法
    private static final String TAG_IMAGES_ERROR = "TAG_IMAGES_ERROR";
    // 申请的游戏不合法
    private static final String LEVEL_GAME_ERROR = "LEVEL_GAME_ERROR";
    // 申请的截图不合法
    private static final String LEVEL_IMAGE_ERROR = "LEVEL_IMAGE_ERROR";
    // 该级别等级申请正在审核中，请勿重复提交
    private static final String LEVEL_IS_REVIEW_ERROR = "LEVEL_IS_REVIEW_ERROR";
    // 申请的属性不合法 同 TAG_ATTR_ERROR
    private static final String LEVEL_ATTR_ERROR = "LEVEL_ATTR_ERROR";
    // 大神技能
    // 大神技能未找到
    private static final String GOD_SKILL_NOT_FOUND_ERROR = "GOD_SKILL_NOT_FOUND_ERROR";
    // 2. 用户相关错误
    // 短信发送过于频繁
    private static final String SEND_SMS_LIMIT = "SEND_SMS_LIMIT";
    // 用户无法找到
    private static final String USER_NOT_FOUND_ERROR = "USER_NOT_FOUND_ERROR";
    // 手机号不合法
    private static final String PHONE_NUMBER_ERROR = "PHONE_NUMBER_ERROR";
    // 手机号码不正确
    private static final String SMS_PHONE_NUMBER_ERROR = "SMS_PHONE_NUMBER_ERROR";
    // 验证码错误
    private static final String SMS_CODE_ERROR = "SMS_CODE_ERROR";
    // 支付密码不合法
    private static final String USER_PAY_PASSWORD_ERROR = "USER_PAY_PASSWORD_ERROR";
    // 支付密码错误
    private static final String GOD_ORDER_PASSWORD_ERROR = "GOD_ORDER_PASSWORD_ERROR";// && WD_ORDER_PAY_PASSWORD_ERROR
    // 该手机号码已被绑定
    private static final String USER_MOBILE_EXISTS_ERROR = "USER_MOBILE_EXISTS_ERROR";
    //修改用户接口
    // 昵称不合法
    private static final String USER_NICKNAME_ERROR = "USER_NICKNAME_ERROR";
    // 更新用户参数错误
    private static final String USER_UPDATE_PARAMS_ERROR = "USER_UPDATE_PARAMS_ERROR";
    // 头像地址不正确
    private static final String USER_AVATAR_ERROR = "USER_AVATAR_ERROR";
    // 生日不合法
    private static final String USER_BIRTHDAY_ERROR = "USER_BIRTHDAY_ERROR";
    // 性别不合法
    private static final String USER_GENDER_ERROR = "USER_GENDER_ERROR";
    // 签名不合法
    private static final String USER_SIGN_ERROR = "USER_SIGN_ERROR";
    // 省市不合法
    private static final String USER_CITY_ERROR = "USER_CITY_ERROR";
    // 认证接口
    // 姓名错误
    private static final String USER_REAL_NAME_ERROR = "USER_REAL_NAME_ERROR";
    // 身份证号码错误
    private static final String USER_ID_CARD_ERROR = "USER_ID_CARD_ERROR";
    // 身份证和姓名已达到使用上限
    private static final String USER_REAL_NAME_LIMIT_ERROR = "USER_REAL_NAME_LIMIT_ERROR";
    // 一键登录token异常
    private static final String PNS_CODE_ERROR = "PNS_CODE_ERROR";
    // 语音签名地址不正确
    private static final String USER_AUDIO_ERROR = "USER_AUDIO_ERROR";
    // 3. 礼物
    // 没有找到礼物
    private static final String GIFT_NOT_FOUND = "GIFT_NOT_FOUND";
    // 不能给自己送礼
    private static final String GIFT_NOT_SELF_ERROR = "GIFT_NOT_SELF_ERROR";
    // 礼物赠送场景错误
    private static final String GIFT_ONLY_USE_CHAT_SCENE_ERROR = "GIFT_ONLY_USE_CHAT_SCENE_ERROR";
    // 背包礼物个数不足
    private static final String GIFT_BACKPACK_NOT_QUANTITY_ERROR = "GIFT_BACKPACK_NOT_QUANTITY_ERROR";
    // 该用户不存在
    private static final String GIFT_TARGET_USER_NOT_FOUND_ERROR = "GIFT_TARGET_USER_NOT_FOUND_ERROR";
    // 余额不足
    private static final String GIFT_SEND_GOLD_NOT_ENOUGH_ERROR = "GIFT_SEND_GOLD_NOT_ENOUGH_ERROR";
    // 4. 下单与抢单
    // 不能给自己下单
    private static final String GOD_ORDER_NOT_SELF = "GOD_ORDER_NOT_SELF";
    // 游戏列表未找到
    private static final String GAME_NOT_FOUND = "GAME_NOT_FOUND";
    // 未找到对应商品
    private static final String GOODS_NOT_FOUND_ERROR = "GOODS_NOT_FOUND_ERROR";
    // 金币不足，请充值
    private static final String GOD_ORDER_GOLD_NOT_ENOUGH = "GOD_ORDER_GOLD_NOT_ENOUGH";
    // 重复抢单
    private static final String GOD_GRAB_IS_REPEAT = "GOD_GRAB_IS_REPEAT";
    // 本次抢单已结束
    private static final String GOD_GRAB_IS_END_ERROR = "GOD_GRAB_IS_END_ERROR";
    // 抢单信息不存在
    private static final String GOD_GRAB_NOT_FOUND_ERROR = "GOD_GRAB_NOT_FOUND_ERROR";
    // "GOD_GRAB_CLICK_CHECK_GREEN_ERROR  GOD_GRAB_TEXT_AUDIO_ERROR" -> 抢单内容不合法
    private static final String GOD_GRAB_CLICK_CHECK_GREEN_ERROR = "GOD_GRAB_CLICK_CHECK_GREEN_ERROR";
    /**
     * This code has no comment of its own. It shares the "抢单内容不合法" message with the constant above
     * through the grouped case labels in the switch.
     */
    private static final String GOD_GRAB_TEXT_AUDIO_ERROR = "GOD_GRAB_TEXT_AUDIO_ERROR";
    // 大神服务价格不合法
    private static final String GOD_SERVICE_GOLD_ERROR = "GOD_SERVICE_GOLD_ERROR";
    // 设置的时间格式错误
    private static final String GOD_GRAB_SETTING_ERROR = "GOD_GRAB_SETTING_ERROR";
    // 请优先设置接单时段与接单周期
    private static final String GOD_GRAB_SETTING_NEED_TIME_ERROR = "GOD_GRAB_SETTING_NEED_TIME_ERROR";
    // 未找到指定游戏的属性列表
    private static final String GOD_ATTRS_NOT_FOUND_ERROR = "GOD_ATTRS_NOT_FOUND_ERROR";
    // 优惠信息不合法
    private static final String GOD_DISCOUNT_ATTR_ERROR = "GOD_DISCOUNT_ATTR_ERROR";
    // 5. 派单相关
    // 正在匹配中，请勿重复操作
    private static final String GOD_ONE_CLICK_CREATE_REPEAT_ERROR = "GOD_ONE_CLICK_CREATE_REPEAT_ERROR";
    // 大神没有开启接单
    private static final String GOD_ORDER_IS_NOT_OPEN_SERVICE = "GOD_ORDER_IS_NOT_OPEN_SERVICE";
    // 对方不是大神无法下单
    private static final String GOD_ORDER_IS_NOT_GOD = "GOD_ORDER_IS_NOT_GOD";
    // 6. 订单相关
    // 支付密码错误
    private static final String WD_ORDER_PAY_PASSWORD_ERROR = "WD_ORDER_PAY_PASSWORD_ERROR";
    // 未找到订单
    private static final String GOD_ORDER_NOT_FOUND = "GOD_ORDER_NOT_FOUND";
    // 订单状态错误
    private static final String GOD_ORDER_STATUS_ERROR = "GOD_ORDER_STATUS_ERROR";
    // 申请截图不合法
    private static final String GOD_ORDER_IMAGE_ERROR = "GOD_ORDER_IMAGE_ERROR";
    // 该订单已过售后保护期
    private static final String GOD_ORDER_AFTER_SALE_ERROR = "GOD_ORDER_AFTER_SALE_ERROR";
    // 还有售后中的订单，无法提现
    private static final String WD_ORDER_HAVE_AFTER_ERROR = "WD_ORDER_HAVE_AFTER_ERROR";
    // 评价过了
    private static final String GOD_ORDER_IS_EVALUATED = "GOD_ORDER_IS_EVALUATED";
    // 未到可以完成订单的时间
    private static final String GOD_ORDER_COMPLETE_MIN_TIME = "GOD_ORDER_COMPLETE_MIN_TIME";
    // 评价图片地址不合法
    private static final String GOD_ORDER_EVALUATE_IMAGE_ERROR = "GOD_ORDER_EVALUATE_IMAGE_ERROR";
    // 取消原因不合法
    private static final String GOD_ONE_CLICK_CANCEL_REASON_ERROR = "GOD_ONE_CLICK_CANCEL_REASON_ERROR";
    // 7. 提现相关
    // 提现米粒不足最小米粒
    private static final String WD_MIN_INCOME_GOLD_ERROR = "WD_MIN_INCOME_GOLD_ERROR";
    // 提现米粒余额不足
    private static final String WD_INCOME_GOLD_NOT_ENOUGH_ERROR = "WD_INCOME_GOLD_NOT_ENOUGH_ERROR";
    // 提现需要实名
    private static final String WD_NEED_REAL_NAME_ERROR = "WD_NEED_REAL_NAME_ERROR";
    // 未绑定提现方式
    private static final String WD_BIND_NOT_FOUND_ERROR = "WD_BIND_NOT_FOUND_ERROR";
    // 8. 动态相关
    // 点赞过于频繁，请稍后重试
    private static final String MOMENT_IS_LIKE_ERROR = "MOMENT_IS_LIKE_ERROR";
    // 动态内容不正确
    private static final String MOMENT_CONTENT_ERROR = "MOMENT_CONTENT_ERROR";
    // 动态内容违规
    private static final String MOMENT_NOT_GREEN_ERROR = "MOMENT_NOT_GREEN_ERROR";
    // 9. 公共相关
    // 配置未找到
    private static final String CONFIG_NOT_FOUND = "CONFIG_NOT_FOUND";
    // 已经是最新版本
    private static final String VERSION_NOT_FOUND_ERROR = "VERSION_NOT_FOUND_ERROR";
    // 反馈图片地址不合法
    private static final String USER_FEEDBACK_IMAGE_ERROR = "USER_FEEDBACK_IMAGE_ERROR";
    // 举报截图不合法
    private static final String USER_REPORT_IMAGE_ERROR = "USER_REPORT_IMAGE_ERROR";
    // 不能举报自己
    private static final String USER_REPORT_IS_SELF_ERROR = "USER_REPORT_IS_SELF_ERROR";
    // 该账号已被注销
    private static final String USER_IS_DELETE_ERROR = "USER_IS_DELETE_ERROR";
    // 10. 游戏标签
    // 标签未找到
    private static final String TAG_NOT_FOUND_ERROR = "TAG_NOT_FOUND_ERROR";
    // 11. 请求相关的错误
    // API不存在
    private static final String API_NOT_FOUND = "API_NOT_FOUND";
    // 请求方法错误
    private static final String API_METHOD_NOT_ALLOW = "API_METHOD_NOT_ALLOW";
    // 重复提交更新
    private static final String API_RESUBMIT_NOT_ALLOW = "API_RESUBMIT_NOT_ALLOW";
    // Act请求令牌错误
    private static final String ACCESS_TOKEN_ERROR = "ACCESS_TOKEN_ERROR";
    // Req请求内容体不合法
    private static final String REQ_BODY_IS_INVALID = "REQ_BODY_IS_INVALID";
    // Req请求验证错误
    private static final String REQ_VALIDATOR_ERROR = "REQ_VALIDATOR_ERROR";
    // Req请求鉴权错误
    private static final String REQ_UNAUTHORIZED_ERROR = "REQ_UNAUTHORIZED_ERROR";
    // Req请求禁止错误
    private static final String REQ_FORBIDDEN_ERROR = "REQ_FORBIDDEN_ERROR";
    // Req重复提交表单数据
    private static final String REQ_RESUBMIT_ERROR = "REQ_RESUBMIT_ERROR";
    // Req签名验证不通过
    private static final String REQ_SIGNATURE_INVALID = "REQ_SIGNATURE_INVALID";
    /**
     *   将错误编码转化为错误的中文返回，未知编码原样返回
     *   @return 字符串
     */
    public static String ErrorStrToEncode(String code){
        // requireNonNull makes a null code throw NullPointerException here, so the method never
        // returns null. String case labels must be compile-time constants, which the static final
        // fields with literal values are. Matching uses String.equals, so it is exact and
        // case-sensitive: "user_not_found_error" hits no case and is returned as given.
        switch(Objects.requireNonNull(code)){
            // The parameter code is reused as the result. Each case overwrites it with the message
            // and breaks, so no message leaks into the next case. Only the deliberately stacked
            // labels share text.
            case USER_NOT_FOUND_ERROR:
                code="用户无法找到";break;
            case GOD_NOT_FOUND_ERROR:
                // The message says no 大神 was matched ("未匹配到大神"). The wording is more specific than
                // a plain "not found".
                code="未匹配到大神";break;
            case GOD_GAMES_NOT_FOUND_ERROR:
                code="未找到大神相关游戏";break;
            // The two withdrawal checks are told apart: this one means the income balance is too
            // low, and WD_MIN_INCOME_GOLD_ERROR means the amount is below the minimum.
            case WD_INCOME_GOLD_NOT_ENOUGH_ERROR:
                code="提现米粒余额不足";break;
            case WD_MIN_INCOME_GOLD_ERROR:
                code="提现米粒不足最小米粒";break;
            // The two stacked labels share one message. Both "GOD_ORDER_PASSWORD_ERROR" and
            // "WD_ORDER_PAY_PASSWORD_ERROR" return "支付密码错误", which matches the "&&" note on the
            // first constant's declaration.
            case GOD_ORDER_PASSWORD_ERROR:
            case WD_ORDER_PAY_PASSWORD_ERROR:
                code="支付密码错误";break;
            case WD_BIND_NOT_FOUND_ERROR:
                code="未绑定提现方式";break;
            case WD_NEED_REAL_NAME_ERROR:
                code="提现需要实名";break;
            // Withdrawal is refused with this message while an order is still in after-sale
            // handling.
            case WD_ORDER_HAVE_AFTER_ERROR:
                code="还有售后中的订单，无法提现";break;
            case USER_SIGN_ERROR:
                code="签名不合法";break;
            case LEVEL_IMAGE_ERROR:
                code="申请的截图不合法";break;
            // These two review-pending codes share a message that leaves out the "该级别等级" and "该标签"
            // prefixes from their declaration comments, so the wording fits both.
            case LEVEL_IS_REVIEW_ERROR:
            case GOD_TAG_IS_REVIEW_ERROR:
                code="申请正在审核中，请勿重复提交";break;
            // TAG_ATTR_ERROR and LEVEL_ATTR_ERROR return the same text, as LEVEL_ATTR_ERROR's
            // declaration comment says.
            case TAG_ATTR_ERROR:
            case LEVEL_ATTR_ERROR:
                code="申请的属性不合法";break;
            case GOD_TAG_IS_ENABLE_ERROR:
                code="标签申请已通过，请勿重复提交";break;
            case GOD_ATTRS_ERROR:
                code="修改的属性不合法";break;
            case GOD_ATTRS_NOT_FOUND_ERROR:
                code="未找到指定游戏的属性列表";break;
            case LEVEL_GAME_ERROR:
                code="申请的游戏不合法";break;
            case TAG_NOT_FOUND_ERROR:
                code="未找到标签列表";break;
            case PHONE_NUMBER_ERROR:
                code="手机号不合法";break;
            case USER_GENDER_ERROR:
                code="性别不合法";break;
            case REQ_VALIDATOR_ERROR:
                code="请求参数校验错误";break;
            case USER_NICKNAME_ERROR:
                code="昵称不合法";break;
            case USER_PAY_PASSWORD_ERROR:
                code="支付密码不合法";break;
            // REQ_RESUBMIT_ERROR gets "您已提交过了". API_RESUBMIT_NOT_ALLOW, further down, has a
            // separate message for a repeated update.
            case REQ_RESUBMIT_ERROR:
                code="您已提交过了";break;
            case USER_MOBILE_EXISTS_ERROR:
                code="该手机号码已被绑定";break;
            case SMS_CODE_ERROR:
                code="验证码错误";break;
            // Only this access-token code maps here. The one-click-login token code PNS_CODE_ERROR
            // has its own message.
            case ACCESS_TOKEN_ERROR:
                code="TOKEN异常";break;
            case GIFT_SEND_GOLD_NOT_ENOUGH_ERROR:
                code="余额不足";break;
            case GOD_ORDER_NOT_SELF:
                code="无法给自己下单";break;
            // The three RTC cases are told apart: calling oneself, the caller already being in a
            // call ("正在通话"), and the other side being busy ("对方忙").
            case RTC_INVITE_IS_SELF_ERROR:
                code="无法给自己发起通话";break;
            case RTC_CALL_SELF_BUSY_ERROR:
                code="正在通话，无法发起";break;
            case RTC_CALL_OTHER_BUSY_ERROR:
                code="对方忙";break;
            case GIFT_BACKPACK_NOT_QUANTITY_ERROR:
                code="背包礼物个数不足";break;
            case GIFT_NOT_SELF_ERROR:
                code="不能给自己送礼";break;
            case USER_AVATAR_ERROR:
                code="头像地址不正确";break;
            case USER_CITY_ERROR:
                code="省市不合法";break;
            case USER_REAL_NAME_ERROR:
                code="姓名错误";break;
            case USER_REPORT_IMAGE_ERROR:
                code="举报截图不合法";break;
            case USER_ID_CARD_ERROR:
                code="身份证号码错误";break;
            // Two moment codes differ here: MOMENT_NOT_GREEN_ERROR reports content that breaks the
            // rules, and MOMENT_CONTENT_ERROR, lower down, reports content that is simply
            // incorrect.
            case MOMENT_NOT_GREEN_ERROR:
                code="动态内容违规";break;
            case MOMENT_IS_LIKE_ERROR:
                code="点赞过于频繁，请稍后重试";break;
            case MOMENT_NOT_FOUND_ERROR:
                code="动态未找到";break;
            case GOD_ONE_CLICK_CREATE_REPEAT_ERROR:
                code="正在匹配中，请勿重复操作";break;
            case GOD_ONE_CLICK_CANCEL_REASON_ERROR:
                code="取消原因错误";break;
            case USER_AUDIO_ERROR:
                code="语音签名地址不正确";break;
            // The message for reporting oneself is the short form "不能自举".
            case USER_REPORT_IS_SELF_ERROR:
                code="不能自举";break;
            case GOD_ORDER_NOT_FOUND:
                code="订单未找到";break;
            // Both grab-content codes fall through to one message, so a caller cannot tell from
            // the text which check failed.
            case GOD_GRAB_TEXT_AUDIO_ERROR:
            case GOD_GRAB_CLICK_CHECK_GREEN_ERROR:
                code="抢单内容不合法";break;
            case GOD_GRAB_IS_REPEAT:
                code="重复抢单";break;
            // The declaration comment speaks of evaluation images, but the message drops "评价" and
            // only says the image address is invalid.
            case GOD_ORDER_EVALUATE_IMAGE_ERROR:
                code="图片地址不合法";break;
            case GOD_SKILL_NOT_FOUND_ERROR:
                code="大神技能未找到";break;
            case GOD_ORDER_GOLD_NOT_ENOUGH:
                code="金币不足，请充值";break;
            case GOD_DISCOUNT_ATTR_ERROR:
                code="优惠信息不合法";break;
            case REQ_SIGNATURE_INVALID:
                code="请求签名错误";break;
            // These two like-related comment codes are opposites: this one is undoing a like that
            // was never given, and the next one is liking twice.
            case MOMENT_COMMENT_IS_NOT_LIKE_ERROR:
                code="没有点赞，无需取消";break;
            case MOMENT_COMMENT_IS_LIKE_ERROR:
                code="重复点赞";break;
            // The message shortens the declaration comment's "标签图片地址" to a general screenshot
            // wording.
            case TAG_IMAGES_ERROR:
                code="截图不合法";break;
            case REQ_BODY_IS_INVALID:
                code="请求内容体不合法";break;
            case GOD_ORDER_AFTER_SALE_ERROR:
                code="该订单已过售后保护期";break;
            case MOMENT_COMMENT_NOT_GREEN_ERROR:
                code="论内容违规";break;
            case PNS_CODE_ERROR:
                code="一键登录token错误";break;
            case USER_BIRTHDAY_ERROR:
                code="生日不合法";break;
            // This public code maps to a general rate-limit message. MOMENT_IS_LIKE_ERROR and
            // SEND_SMS_LIMIT use wordings tied to their own actions.
            case REQ_TOO_MANY_REQUEST_ERROR:
                code="操作过于频繁，请稍后重试";break;
            case USER_FEEDBACK_IMAGE_ERROR:
                code="反馈图片地址不合法";break;
            case USER_UPDATE_PARAMS_ERROR:
                code="更新用户参数错误";break;
            // The real-name limit is reached when an ID card and name pair has been used the most
            // times allowed.
            case USER_REAL_NAME_LIMIT_ERROR:
                code="身份证和姓名已达到使用上限";break;
            case GOD_SERVICE_GOLD_ERROR:
                code="大神服务价格不合法";break;
            case GOD_GRAB_IS_END_ERROR:
                code="本次抢单已结束";break;
            // Reply and comment lookups fail with different texts. This one refers to the reply
            // being answered, and MOMENT_COMMENT_NOT_FOUND_ERROR refers to the comment being
            // answered.
            case MOMENT_COMMENT_REPLY_NOT_FOUND_ERROR:
                code="回复其他的回复不存在或已被删除";break;
            case GIFT_ONLY_USE_CHAT_SCENE_ERROR:
                code="礼物赠送场景错误";break;
            case MOMENT_COMMENT_NOT_FOUND_ERROR:
                code="回复的评论不存在或已被删除";break;
            case MOMENT_CONTENT_ERROR:
                code="动态内容不正确";break;
            case GAME_NOT_FOUND:
                code="游戏列表未找到";break;
            case GOD_ORDER_IMAGE_ERROR:
                code="申请截图不合法";break;
            case GOD_GRAB_SETTING_NEED_TIME_ERROR:
                code="请优先设置接单时段与接单周期";break;
            case SMS_PHONE_NUMBER_ERROR:
                code="手机号码不正确";break;
            case GOD_GRAB_SETTING_ERROR:
                code="设置的时间格式错误";break;
            case GOD_ORDER_STATUS_ERROR:
                code="订单状态错误";break;
            case API_METHOD_NOT_ALLOW:
                code="请求方法错误";break;
            case API_NOT_FOUND:
                code="API不存在";break;
            case API_RESUBMIT_NOT_ALLOW:
                code="请不有要重复提交更新";break;
            // In an RTC call this means the invited user does not exist.
            case RTC_CALL_TO_USER_NOT_FOUND_ERROR:
                code="被邀请者不存在";break;
            case GOODS_NOT_FOUND_ERROR:
                code="未找到对应商品";break;
            case GOD_ORDER_IS_NOT_GOD:
                code="对方不是大神无法下单";break;
            // This public code maps to a message about one-click arrangement data not being found.
            case GOD_ONE_CLICK_NOT_FOUND_ERROR:
                code="未找到指定一键安排的信息";break;
            case MOMENT_COMMENT_CONTENT_ERROR:
                code="评论内容不正确";break;
            // The message calls the 大神 unverified, the same meaning as the declaration comment.
            case GOD_NOT_VERIFY_ERROR:
                code="未认证的大神";break;
            case GOD_GRAB_NOT_FOUND_ERROR:
                code="该抢单信息不存在";break;
            case GIFT_NOT_FOUND:
                code="没有找到礼物";break;
            // An order that has already been evaluated returns the short form "重复评价".
            case GOD_ORDER_IS_EVALUATED:
                code="重复评价";break;
            // Despite the name, the message tells the user they already have the newest version.
            case VERSION_NOT_FOUND_ERROR:
                code="已经是最新版本";break;
            case GIFT_TARGET_USER_NOT_FOUND_ERROR:
                code="该用户不存在";break;
            // The SMS limit message adds a "try again later" hint.
            case SEND_SMS_LIMIT:
                code="短信发送过于频繁，请稍后重试";break;
            case KICKED_BY_OTHER_DEVICE_ERROR:
                code="账号在其他设备登录";break;
            // Ordering is refused because the 大神 has not turned on order taking.
            // GOD_ORDER_IS_NOT_GOD, above, covers a target who is not a 大神 at all.
            case GOD_ORDER_IS_NOT_OPEN_SERVICE:
                code="大神没有开启接单";break;
            // Unauthorized and forbidden are worded differently. This one says the authentication
            // data is wrong, and REQ_FORBIDDEN_ERROR asks the user to log in first.
            case REQ_UNAUTHORIZED_ERROR:
                code="请求鉴权信息错误";break;
            case REQ_FORBIDDEN_ERROR:
                code="请登录后在进行此操作";break;
            // Completion is refused before the minimum time, as the declaration comment on this
            // code says.
            case GOD_ORDER_COMPLETE_MIN_TIME:
                code="未到可以完成订单的时间";break;
            case SERVER_INTERNAL_ERROR:
                code="服务器内部错误 ";break;
            case USER_IS_DELETE_ERROR:
                code="该账号已被注销";break;
                // Any code without a case leaves the parameter untouched. For example,
                // "SOME_UNKNOWN_CODE" comes back as "SOME_UNKNOWN_CODE", so callers always get a
                // non-null string to show.
                default:break;
        }
        // At this point code holds either the translated message or the original input. It is
        // never null, because a null input threw at the switch.
        return code;
    }
}
