/*
 * Carries an order-paid message: a link, title, content and a float gold amount. These are set by
 * the four-argument constructor or by parseData, and are exposed through getters. packData writes
 * them into a fastjson JSONObject under the KEY_ constants, and parseData reads the same keys
 * back. The tag "pay_order_paid" reaches CustomAttachment through the no-argument constructor.
 */
package cn.com.velsalia.app.main.message.attachment.pay;

import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 订单支付成功
 */

public class PayOrderPaidAttachment extends CustomAttachment{
    private String action_url;
    private String title;
    private String content;
    private float gold;

    public String getAction_url() {
        return action_url;
    }

    public String getContent() {
        return content;
    }

    public float getGold() {
        return gold;
    }

    public String getTitle() {
        return title;
    }

    private final String KEY_ACTION_URL = "action_url";
    private final String KEY_TITLE = "title";
    private final String KEY_CONTENT = "content";
    private final String KEY_GOLD = "gold";

    public PayOrderPaidAttachment() {
        super("pay_order_paid");
    }

    public PayOrderPaidAttachment(String action_url, String title, String content, float gold) {
        this();
        this.action_url = action_url;
        this.title = title;
        this.content = content;
        this.gold = gold;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_ACTION_URL,action_url);
        data.put(KEY_TITLE,title);
        data.put(KEY_CONTENT,content);
        data.put(KEY_GOLD,gold);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        action_url = data.getString(KEY_ACTION_URL);
        title = data.getString(KEY_TITLE);
        content = data.getString(KEY_CONTENT);
        // getFloat returns a boxed Float, so a message without gold throws a NullPointerException
        // when it is unboxed into the float field.
        gold = data.getFloat(KEY_GOLD);
    }
}
