/*
 * Holds a withdrawal review result and converts it to and from a fastjson JSONObject under six
 * fixed keys. The result has a detail URL, a title, content, a numeric pay status, a refusal
 * reason and an amount. packData and parseData use the same keys, so packing and then parsing
 * restores every field.
 */
package cn.com.velsalia.app.main.message.attachment.withdrawal;

import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

// 提现审核结果通知
public class WithdrawalReviewAttachment extends CustomAttachment {

    private final String KEY_ACTION_URL = "action_url";
    private final String KEY_TITLE = "title";
    private final String KEY_CONTENT = "content";
    private final String KEY_PAY_STATUS = "pay_status";
    private final String KEY_AMOUNT = "amount";
    private final String KEY_REFUSE_REASON = "refuse_reason";

    /**
     * 提现详情地址
     */
    private String action_url;
    /**
     * 标题
     */
    private String title;

    /**
     * 内容
     */
    private String content;

    /**
     * 提现状态
     */
    private int pay_status;

    /**
     * 提现拒绝原因
     */
    private String refuse_reason;

    /**
     * 提现金额
     */
    private float amount;

    public WithdrawalReviewAttachment() {
        // Every instance passes this same type string to the base class, including those built by
        // the field constructor through this().
        super("cancel_order_review");
    }

    public String getAction_url() {
        return action_url;
    }

    public float getAmount() {
        return amount;
    }

    public String getContent() {
        return content;
    }

    public int getPay_status() {
        return pay_status;
    }

    public String getRefuse_reason() {
        return refuse_reason;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_ACTION_URL, action_url);
        data.put(KEY_TITLE, title);
        data.put(KEY_PAY_STATUS, pay_status);
        data.put(KEY_REFUSE_REASON, refuse_reason);
        data.put(KEY_CONTENT, content);
        data.put(KEY_AMOUNT, amount);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        this.action_url = data.getString(KEY_ACTION_URL);
        this.title = data.getString(KEY_TITLE);
        // getIntValue yields 0 when the key is absent, so a message without a status reads as
        // status 0 instead of failing.
        this.pay_status = data.getIntValue(KEY_PAY_STATUS);
        this.refuse_reason = data.getString(KEY_REFUSE_REASON);
        this.content = data.getString(KEY_CONTENT);
        // getFloat returns a boxed value that is unboxed into the primitive field, so the amount
        // key must be present in the data.
        this.amount = data.getFloat(KEY_AMOUNT);
    }

    /**
     * The argument order differs from the key order in packData: content comes third and the
     * refusal reason comes last.
     */
    public WithdrawalReviewAttachment(String action_url, String title, String content, int pay_status, float amount, String refuse_reason) {
        this();
        this.action_url = action_url;
        this.title = title;
        this.pay_status = pay_status;
        this.refuse_reason = refuse_reason;
        this.content = content;
        this.amount = amount;
    }
}
