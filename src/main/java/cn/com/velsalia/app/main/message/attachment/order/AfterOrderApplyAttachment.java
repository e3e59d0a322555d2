/*
 * Carries the payload of an "after_order_apply" custom message as six fields. The fields are set
 * once, by the full constructor or by parseData. packData flattens them into a JSONObject and the
 * getters read them back. packData and parseData use the same six keys, so packing one instance
 * and parsing the result into a fresh one restores every field.
 */
package cn.com.velsalia.app.main.message.attachment.order;

import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 用户申请退款，action
 *
 */
public class AfterOrderApplyAttachment extends CustomAttachment {

    /**
     * Wire keys shared by packData and parseData; changing one string changes the message format
     * on both the sending and the reading side.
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
     * Kept as an int, so parseData turns a missing or null "process_status" into 0 through
     * fastjson's getIntValue rather than failing.
     */
    private int process_status;

    private String refuse_reason;

    /**
     * Passes the tag "after_order_apply" to the base class and leaves every field null or 0; this
     * is the constructor to use before calling parseData.
     */
    public AfterOrderApplyAttachment() {
        super("after_order_apply");
    }


    /**
     * Calls this() first so the tag is set, then copies each argument into the field of the same
     * name.
     */
    public AfterOrderApplyAttachment(String action_url, String title, String content, String desc, int process_status, String refuse_reason) {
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
        content = data.getString(KEY_CONTENT);
        desc = data.getString(KEY_DESC);
        process_status = data.getIntValue(KEY_PROCESS_STATUS);
        refuse_reason = data.getString(KEY_REFUSE_REASON);
    }

}
