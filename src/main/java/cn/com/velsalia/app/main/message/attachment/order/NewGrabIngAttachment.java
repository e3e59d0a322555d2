/*
 * Carries the payload of a "new_grab_ing_msg" custom message as five strings. These are a
 * one-click id, a user id, a grab text, an audio URL and an audio duration. Unlike the other order
 * attachments, it has no action URL or title. The fields come from the full constructor, from
 * parseData, or from the setters. packData always writes whatever the fields hold when it is
 * called.
 */
package cn.com.velsalia.app.main.message.attachment.order;

import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 一键抢单中，action
 *
 */
public class NewGrabIngAttachment extends CustomAttachment {

    private final String KEY_ONE_CLICK_ID = "one_click_id";
    /**
     * The constant name says user id, but the wire key is "god_user_id"; packData and parseData
     * both use it, so they stay in step.
     */
    private final String KEY_USER_ID = "god_user_id";
    private final String KEY_GRAB_TEXT = "grab_text";
    /**
     * Both audio keys carry a "grab_" prefix on the wire that the constant names leave out.
     */
    private final String KEY_AUDIO_URL = "grab_audio_url";
    private final String KEY_AUDIO_DURATION = "grab_audio_duration";

    private String one_click_id;

    private String god_user_id;

    private String grab_text;

    private String grab_audio_url;

    /**
     * Kept as a string, so parsing stores the value as given and never converts it to a number.
     */
    private String grab_audio_duration;

    /**
     * Passes "new_grab_ing_msg" to the base class and leaves all five fields null.
     */
    public NewGrabIngAttachment() {
        super("new_grab_ing_msg");
    }

    /**
     * Arguments follow the field order, starting with the one-click id.
     */
    public NewGrabIngAttachment(String one_click_id, String god_user_id, String grab_text, String grab_audio_url, String grab_audio_duration) {
        this();
        this.one_click_id = one_click_id;
        this.god_user_id = god_user_id;
        this.grab_text = grab_text;
        this.grab_audio_url = grab_audio_url;
        this.grab_audio_duration = grab_audio_duration;
    }

    public String getGod_user_id() {
        return god_user_id;
    }

    public String getGrab_audio_duration() {
        return grab_audio_duration;
    }

    public String getGrab_audio_url() {
        return grab_audio_url;
    }

    public String getGrab_text() {
        return grab_text;
    }

    public String getOne_click_id() {
        return one_click_id;
    }

    @Override
    public JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(KEY_ONE_CLICK_ID, one_click_id);

        jsonObject.put(KEY_USER_ID, god_user_id);
        jsonObject.put(KEY_GRAB_TEXT, grab_text);
        jsonObject.put(KEY_AUDIO_URL, grab_audio_url);
        jsonObject.put(KEY_AUDIO_DURATION, grab_audio_duration);

        return jsonObject;
    }

    @Override
    public void parseData(JSONObject data) {
        one_click_id = data.getString(KEY_ONE_CLICK_ID);

        god_user_id = data.getString(KEY_USER_ID);
        grab_text = data.getString(KEY_GRAB_TEXT);
        grab_audio_url = data.getString(KEY_AUDIO_URL);
        grab_audio_duration = data.getString(KEY_AUDIO_DURATION);
    }

    /**
     * Every field has a setter, so an instance can be built with the empty constructor and filled
     * in before packData.
     */
    public void setGod_user_id(String god_user_id) {
        this.god_user_id = god_user_id;
    }

    public void setGrab_audio_duration(String grab_audio_duration) {
        this.grab_audio_duration = grab_audio_duration;
    }

    public void setGrab_audio_url(String grab_audio_url) {
        this.grab_audio_url = grab_audio_url;
    }

    public void setGrab_text(String grab_text) {
        this.grab_text = grab_text;
    }

    public void setOne_click_id(String one_click_id) {
        this.one_click_id = one_click_id;
    }

}
