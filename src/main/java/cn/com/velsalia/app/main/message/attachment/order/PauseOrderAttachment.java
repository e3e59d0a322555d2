/*
 * Carries an order-pause message: a link, title, content and desc. These are read through getters
 * and set only by the four-argument constructor or by parseData. packData writes the four strings
 * into a fastjson JSONObject under the KEY_ constants, and parseData reads them back under the
 * same keys. The no-argument constructor passes the tag "pause_god_order" to CustomAttachment, and
 * the full constructor calls it first.
 */
package cn.com.velsalia.app.main.message.attachment.order;

import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 订单暂停
 */

public class PauseOrderAttachment extends CustomAttachment{
    private String action_url;
    private String title;
    private String content;
    private String desc;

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

    private final String KEY_ACTION_URL = "action_url";
    private final String KEY_TITLE = "title";
    private final String KEY_CONTENT = "content";
    private final String KEY_DESC = "desc";

    public PauseOrderAttachment() {
        super("pause_god_order");
    }

    public PauseOrderAttachment(String action_url, String title, String content, String desc) {
        this();
        this.action_url = action_url;
        this.title = title;
        this.content = content;
        this.desc = desc;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_ACTION_URL, action_url);
        data.put(KEY_TITLE, title);
        data.put(KEY_CONTENT, content);
        data.put(KEY_DESC, desc);

        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // getString yields null for a missing key, so an absent entry leaves that property null
        // without throwing.
        action_url = data.getString(KEY_ACTION_URL);
        title = data.getString(KEY_TITLE);
        content = data.getString(KEY_CONTENT);
        desc = data.getString(KEY_DESC);
    }
}
