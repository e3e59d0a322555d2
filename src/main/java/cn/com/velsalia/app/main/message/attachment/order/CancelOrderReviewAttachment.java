/*
 * Carries the payload of a "cancel_order_review" custom message. It holds an action URL, title,
 * content, an int process status and a refuse reason. The full constructor or parseData sets the
 * fields, and packData writes them under five fixed keys. Unlike the refund review message, it has
 * no "desc" key. Packing and then parsing restores every field.
 */
package cn.com.velsalia.app.main.message.attachment.order;

import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 审核撤单申请，action
 *
 */
public class CancelOrderReviewAttachment extends CustomAttachment {

    /**
     * Wire keys used by both packData and parseData; a change to one string must hold on both
     * sides of the message.
     */
    private final String KEY_ACTION_URL = "action_url";
    private final String KEY_TITLE = "title";
    private final String KEY_CONTENT = "content";
    private final String KEY_PROCESS_STATUS = "process_status";
    private final String KEY_REFUSE_REASON = "refuse_reason";

    private String action_url;

    private String title;

    private String content;

    /**
     * Stored as an int; parseData gives 0 when "process_status" is absent or null.
     */
    private int process_status;

    private String refuse_reason;

    /**
     * Passes the tag "cancel_order_review" to the base class and leaves every field empty for
     * parseData to fill.
     */
    public CancelOrderReviewAttachment() {
        super("cancel_order_review");
    }

    /**
     * Arguments follow the field order, so process_status comes after content here, unlike in the
     * refund review constructor.
     */
    public CancelOrderReviewAttachment(String action_url, String title, String content, int process_status, String refuse_reason) {
        this();
        this.action_url = action_url;
        this.title = title;
        this.content = content;
        this.process_status = process_status;
        this.refuse_reason = refuse_reason;
    }

    public String getAction_url() {
        return action_url;
    }

    public String getContent() {
        return content;
    }

    public int getProcess_status() {
        return process_status;
    }

    public String getRefuse_reason() {
        return refuse_reason;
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
        jsonObject.put(KEY_PROCESS_STATUS, process_status);
        jsonObject.put(KEY_REFUSE_REASON, refuse_reason);

        return jsonObject;
    }

    @Override
    public void parseData(JSONObject data) {
        action_url = data.getString(KEY_ACTION_URL);
        title = data.getString(KEY_TITLE);
        content = data.getString(KEY_CONTENT);
        process_status = data.getIntValue(KEY_PROCESS_STATUS);
        refuse_reason = data.getString(KEY_REFUSE_REASON);
    }

}
