/*
 * Represents the notice that an invitation reward was sent, holding a title, content and courier
 * tracking number as strings. packData writes the three fields into a fastjson JSONObject under
 * fixed keys and parseData reads them back. The setters allow each field to be changed afterwards.
 */
package cn.com.velsalia.app.main.message.attachment.user;

import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 邀請獎勵發送
 */
public class UserInviteRewardSendAttachment extends CustomAttachment {
    //通知的标题
    private final String KEY_TITLE = "title";
    //通知的内容
    private final String KEY_CONTENT = "content";
    //快递的单号
    private final String KEY_TRACKING_NUMBER = "tracking_number";

    private String title;
    private String content;
    private String tracking_number;
    public UserInviteRewardSendAttachment() {
        super("user_invite_reward_send");
    }
    public String getContent() {
        return content;
    }
    public String getTitle() {
        return title;
    }
    public String getTracking_number() {
        return tracking_number;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_TITLE, title);
        data.put(KEY_CONTENT, content);
        data.put(KEY_TRACKING_NUMBER, tracking_number);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // All three values are strings, so a missing key leaves its field null instead of
        // throwing, unlike the numeric fields of the other attachments.
        title = data.getString(KEY_TITLE);
        content = data.getString(KEY_CONTENT);
        tracking_number = data.getString(KEY_TRACKING_NUMBER);
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setTracking_number(String tracking_number) {
        this.tracking_number = tracking_number;
    }
    /**
     * Chains to this() so "user_invite_reward_send" reaches the base constructor before the fields
     * are assigned.
     */
    public UserInviteRewardSendAttachment(String title,String content,String tracking_number){
        this();
        this.title = title;
        this.content = content;
        this.tracking_number = tracking_number;
    }
}
