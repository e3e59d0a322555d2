/*
 * Carries the payload of a "cancel_god_order" custom message: three strings and an int cancel
 * type. The full constructor or parseData fills these fields. packData writes them under four
 * fixed keys, and the getters read them. The same keys are used in both directions, so a packed
 * instance parses back to equal values.
 */
package cn.com.velsalia.app.main.message.attachment.order;

import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

/**
 *
 * 老板拉起陪玩取消订单，action
 *
 */
public class CancelGodOrderAttachment extends CustomAttachment {

    private final String KEY_ACTION_URL = "action_url";
    private final String KEY_TITLE = "title";
    private final String KEY_CONTENT = "content";
    /**
     * Key for the int cancel type; it is the only non-string value in this payload.
     */
    private final String KEY_CANCEL_TYPE = "cancel_type";

    private String action_url;

    private String title;

    private String content;

    /**
     * parseData sets this to 0 when "cancel_type" is missing or null, because it uses getIntValue.
     */
    private int cancel_type;

    public CancelGodOrderAttachment() {
        super("cancel_god_order");
    }

    /**
     * cancel_type is the third argument, between title and content, not last as in the field list;
     * callers must follow this order.
     */
    public CancelGodOrderAttachment(String action_url, String title, int cancel_type, String content) {
        this();
        this.action_url = action_url;
        this.title = title;
        this.content = content;
        this.cancel_type = cancel_type;
    }

    public String getAction_url() {
        return action_url;
    }

    public int getCancel_type() {
        return cancel_type;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(KEY_ACTION_URL, action_url);
        jsonObject.put(KEY_TITLE, title);
        jsonObject.put(KEY_CONTENT, content);
        jsonObject.put(KEY_CANCEL_TYPE, cancel_type);

        return jsonObject;
    }

    @Override
    public void parseData(JSONObject data) {
        action_url = data.getString(KEY_ACTION_URL);
        title = data.getString(KEY_TITLE);
        content = data.getString(KEY_CONTENT);
        cancel_type = data.getIntValue(KEY_CANCEL_TYPE);
    }

}
