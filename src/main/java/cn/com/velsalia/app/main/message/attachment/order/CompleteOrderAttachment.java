/*
 * Carries the payload of a custom message tagged "complete_god_order", made only of four strings.
 * These are an action URL, title, content and desc. The full constructor or parseData fills them,
 * packData writes them under the same four keys, and the getters read them back.
 */
package cn.com.velsalia.app.main.message.attachment.order;

import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 完成订单，action
 *
 */
public class CompleteOrderAttachment extends CustomAttachment {

    private final String KEY_ACTION_URL = "action_url";
    private final String KEY_TITLE = "title";
    private final String KEY_CONTENT = "content";
    private final String KEY_DESC = "desc";

    private String action_url;

    private String title;

    private String content;

    private String desc;

    /**
     * The tag sent to the base class is "complete_god_order", which differs from the class name;
     * readers match on the tag string, not on the class.
     */
    public CompleteOrderAttachment() {
        super("complete_god_order");
    }

    /**
     * Copies the four strings in the order action_url, title, content, desc.
     */
    public CompleteOrderAttachment(String action_url, String title, String content, String desc) {
        this();
        this.action_url = action_url;
        this.title = title;
        this.content = content;
        this.desc = desc;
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

        return jsonObject;
    }

    @Override
    public void parseData(JSONObject data) {
        action_url = data.getString(KEY_ACTION_URL);
        title = data.getString(KEY_TITLE);
        content = data.getString(KEY_CONTENT);
        desc = data.getString(KEY_DESC);
    }

}
