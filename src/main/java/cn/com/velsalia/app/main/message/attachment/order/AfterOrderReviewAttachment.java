/*
 * Carries the payload of an "after_order_review" custom message, with the same six keys and field
 * types as the apply message. The fields come from the full constructor or from parseData.
 * packData writes them to a JSONObject and the getters expose them. Packing one instance and
 * parsing the result into another restores each field.
 */
package cn.com.velsalia.app.main.message.attachment.order;

import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 审核退款申请，action
 *
 */
public class AfterOrderReviewAttachment extends CustomAttachment {

    /**
     * Wire keys read and written by packData and parseData; both methods must keep using the same
     * strings for a round trip to work.
     */
    private final String KEY_ACTION_URL = "action_url";
    private final String KEY_TITLE = "title";
    private final String KEY_CONTENT = "content";
    private final String KEY_DESC = "desc";
    private final String KEY_PROCESS_STATUS = "process_status";
    private final String KEY_REFUSE_REASON = "refuse_reason";

    private String action_url;

    private String title;

    private String content;

    private String desc;

    /**
     * An int field, so parseData gives 0 when "process_status" is absent or null.
     */
    private int process_status;

    private String refuse_reason;

    /**
     * Sets the tag "after_order_review" and leaves all fields null or 0, ready for parseData.
     */
    public AfterOrderReviewAttachment() {
        super("after_order_review");
    }

    /**
     * The argument order differs from the field order: process_status and refuse_reason come
     * before content and desc, as in new AfterOrderReviewAttachment(url, title, 1, reason,
     * content, desc). Swapping two string arguments still compiles but stores them in the wrong
     * fields.
     */
    public AfterOrderReviewAttachment(String action_url, String title, int process_status, String refuse_reason, String content, String desc) {
        this();

        this.action_url = action_url;
        this.title = title;
        this.content = content;
        this.desc = desc;
        this.process_status = process_status;
        this.refuse_reason = refuse_reason;
    }

    public String getAction_url() {
        return action_url;
    }

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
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
        jsonObject.put(KEY_DESC, desc);
        jsonObject.put(KEY_PROCESS_STATUS, process_status);
        jsonObject.put(KEY_REFUSE_REASON, refuse_reason);

        return jsonObject;
    }

    @Override
    public void parseData(JSONObject data) {
        action_url = data.getString(KEY_ACTION_URL);
        title = data.getString(KEY_TITLE);
        process_status = data.getIntValue(KEY_PROCESS_STATUS);
        refuse_reason = data.getString(KEY_REFUSE_REASON);
        content = data.getString(KEY_CONTENT);
        desc = data.getString(KEY_DESC);
    }

}
