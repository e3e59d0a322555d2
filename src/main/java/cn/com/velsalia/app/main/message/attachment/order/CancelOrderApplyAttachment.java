/*
 * Carries the payload of a "cancel_order_apply" custom message. It holds an action URL, title,
 * content, an int cancel type and a cancel reason. The fields are filled by the full constructor
 * or by parseData, written out by packData under five fixed keys, and read through getters. The
 * keys match in both directions, so pack followed by parse restores each value.
 */
package cn.com.velsalia.app.main.message.attachment.order;

import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 申请撤单，action
 *
 */
public class CancelOrderApplyAttachment extends CustomAttachment {

    /**
     * Wire keys shared by packData and parseData; the two methods stay compatible only while they
     * use the same strings.
     */
    private final String KEY_ACTION_URL = "action_url";
    private final String KEY_TITLE = "title";
    private final String KEY_CONTENT = "content";
    private final String KEY_CANCEL_TYPE = "cancel_type";
    private final String KEY_CANCEL_REASON = "cancel_reason";

    private String action_url;

    private String title;

    private String content;

    /**
     * An int, so a missing or null "cancel_type" becomes 0 in parseData.
     */
    private int cancel_type;

    private String cancel_reason;

    /**
     * Sets the tag "cancel_order_apply" and leaves the fields null or 0 until parseData or the
     * other constructor fills them.
     */
    public CancelOrderApplyAttachment() {
        super("cancel_order_apply");
    }

    /**
     * Arguments follow the field order, with cancel_type fourth and cancel_reason last.
     */
    public CancelOrderApplyAttachment(String action_url, String title, String content, int cancel_type, String cancel_reason) {
        this();
        this.action_url = action_url;
        this.title = title;
        this.content = content;
        this.cancel_type = cancel_type;
        this.cancel_reason = cancel_reason;
    }

    public String getAction_url() {
        return action_url;
    }

    public String getCancel_reason() {
        return cancel_reason;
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
        jsonObject.put(KEY_CANCEL_REASON, cancel_reason);

        return jsonObject;
    }

    @Override
    public void parseData(JSONObject data) {
        action_url = data.getString(KEY_ACTION_URL);
        title = data.getString(KEY_TITLE);
        content = data.getString(KEY_CONTENT);
        cancel_type = data.getIntValue(KEY_CANCEL_TYPE);
        cancel_reason = data.getString(KEY_CANCEL_REASON);
    }

}
