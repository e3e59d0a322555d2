/*
 * Wraps a single content string for a violation warning. packData writes it to a fastjson
 * JSONObject under the key "content" and parseData reads it back.
 */
package cn.com.velsalia.app.main.message.attachment.user;

import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 违规警告消息
 */
public class ViolationWaringAttachment extends CustomAttachment {

    private final String KEY_CONTENT = "content";

    private String content;

    public ViolationWaringAttachment() {
        super("violation_waring_msg");
    }

    public String getContent() {
        return content;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_CONTENT, content);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // A missing content key leaves the field null rather than failing, since getString returns
        // null.
        content = data.getString(KEY_CONTENT);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ViolationWaringAttachment(String content){
        this();
        this.content = content;
    }
}
