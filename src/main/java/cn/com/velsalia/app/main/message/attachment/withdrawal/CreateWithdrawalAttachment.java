/*
 * Holds the four fields of a withdrawal-order message (a detail URL, a title, content and an
 * amount) and converts them to and from a fastjson JSONObject. packData writes each field under
 * its key, and parseData reads the same keys back, so packing and then parsing restores every
 * field.
 */
package cn.com.velsalia.app.main.message.attachment.withdrawal;

import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

// 审核中的提现订单
public class CreateWithdrawalAttachment extends CustomAttachment {

    /**
     * packData and parseData both use these key names, so changing one changes the JSON for both
     * writing and reading.
     */
    private final String KEY_ACTION_URL = "action_url";
    private final String KEY_TITLE = "title";
    private final String KEY_CONTENT = "content";
    private final String KEY_AMOUNT = "amount";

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
     * 提现金额
     */
    private float amount;

    public CreateWithdrawalAttachment() {
        // Passes this attachment's fixed type string to the base class; the field constructor
        // chains here through this(), so both construction paths set it.
        super("create_withdrawal_order");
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

    public String getTitle() {
        return title;
    }


    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_ACTION_URL, action_url);
        data.put(KEY_TITLE, title);
        data.put(KEY_CONTENT, content);
        data.put(KEY_AMOUNT, amount);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        this.action_url = data.getString(KEY_ACTION_URL);
        this.title = data.getString(KEY_TITLE);
        this.content = data.getString(KEY_CONTENT);
        this.amount = data.getFloat(KEY_AMOUNT);
    }

    public CreateWithdrawalAttachment(String action_url, String title, String content ,float amount) {
        this();
        this.action_url = action_url;
        this.title = title;
        this.content = content;
        this.amount = amount;
    }
}
