/*
 * Carries the payload of a "new_grab_msg" custom message. It holds display strings (action URL,
 * title, sub title, content) and details of the boss: an id as a long, a nickname, an avatar, and
 * a gender as an int. The full constructor or parseData fills all eight fields, and packData
 * writes them under eight fixed keys. Setters exist only for the four display strings. After
 * construction, the boss details can change only through parseData.
 */
package cn.com.velsalia.app.main.message.attachment.order;

import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 收到新的一键抢单消息，action
 *
 */
public class NewGrabAttachment extends CustomAttachment {

    private final String KEY_ACTION_URL = "action_url";
    private final String KEY_TITLE = "title";
    private final String KEY_SUB_TITLE = "sub_title";
    private final String KEY_CONTENT = "content";
    /**
     * Keys for the boss details; two are numeric on the wire and are read with getLongValue and
     * getIntValue.
     */
    private final String KEY_BOSS_USER_ID = "boss_user_id";
    private final String KEY_BOSS_NICKNAME = "boss_nickname";
    private final String KEY_BOSS_AVATAR = "boss_avatar";
    private final String KEY_BOSS_GENDER = "boss_gender";

    private String action_url;

    private String title;

    private String sub_title;

    private String content;

    /**
     * A long, so ids larger than the int range survive the round trip; parseData gives 0 when the
     * key is missing or null.
     */
    private long boss_user_id;

    private String boss_nickname;

    private String boss_avatar;

    /**
     * parseData stores 0 when "boss_gender" is absent, so 0 cannot be told apart from a missing
     * value.
     */
    private int boss_gender;

    /**
     * Sets the tag "new_grab_msg" and leaves strings null and numbers 0 until parseData runs.
     */
    public NewGrabAttachment() {
        super("new_grab_msg");
    }

    /**
     * The boss details follow the four display strings, in the order id, nickname, avatar, gender.
     */
    public NewGrabAttachment(String action_url, String title, String sub_title, String content, long boss_user_id,
                             String boss_nickname, String boss_avatar, int boss_gender) {
        this();
        this.action_url = action_url;
        this.title = title;
        this.sub_title = sub_title;
        this.content = content;
        this.boss_user_id = boss_user_id;
        this.boss_nickname = boss_nickname;
        this.boss_avatar = boss_avatar;
        this.boss_gender = boss_gender;
    }

    public String getAction_url() {
        return action_url;
    }

    public String getBoss_avatar() {
        return boss_avatar;
    }

    public int getBoss_gender() {
        return boss_gender;
    }

    public String getBoss_nickname() {
        return boss_nickname;
    }

    public long getBoss_user_id() {
        return boss_user_id;
    }

    public String getContent() {
        return content;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(KEY_ACTION_URL, action_url);
        jsonObject.put(KEY_TITLE, title);
        jsonObject.put(KEY_SUB_TITLE, sub_title);
        jsonObject.put(KEY_CONTENT, content);
        jsonObject.put(KEY_BOSS_USER_ID, boss_user_id);
        jsonObject.put(KEY_BOSS_NICKNAME, boss_nickname);
        jsonObject.put(KEY_BOSS_AVATAR, boss_avatar);
        jsonObject.put(KEY_BOSS_GENDER, boss_gender);

        return jsonObject;
    }

    @Override
    public void parseData(JSONObject data) {
        action_url = data.getString(KEY_ACTION_URL);
        title = data.getString(KEY_TITLE);
        sub_title = data.getString(KEY_SUB_TITLE);
        content = data.getString(KEY_CONTENT);
        boss_user_id = data.getLongValue(KEY_BOSS_USER_ID);
        boss_nickname = data.getString(KEY_BOSS_NICKNAME);
        boss_avatar = data.getString(KEY_BOSS_AVATAR);
        boss_gender = data.getIntValue(KEY_BOSS_GENDER);
    }

    /**
     * Only action_url, content, sub_title and title have setters; the changed values show up in
     * the next packData call.
     */
    public void setAction_url(String action_url) {
        this.action_url = action_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
