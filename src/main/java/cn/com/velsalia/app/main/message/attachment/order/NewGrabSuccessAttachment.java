/*
 * Carries the data of a new-grab-success message: a link, three lines of text and the boss's user
 * id, nickname, gender and avatar, with a getter and setter for each field. packData copies the
 * fields into a fastjson JSONObject under the KEY_ constants, and parseData reads them back under
 * the same keys, so the two methods must stay in step for a round trip. The no-argument
 * constructor hands the tag "new_grab_success_msg" to CustomAttachment. The full constructor calls
 * it first, so every instance carries that tag.
 */
package cn.com.velsalia.app.main.message.attachment.order;

import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 接单成功
 */

public class NewGrabSuccessAttachment extends CustomAttachment{
    private String action_url;
    private String title;
    private String sub_title;
    private String content;
    /**
     * The value is sent and read under the JSON key boss_user_id (KEY_BOSS_USER_ID), not under
     * this field's own name, so renaming the field leaves the message format unchanged.
     */
    private long boos_user_id;
    private String boss_nickname;
    private int boss_gender;
    private String boss_avatar;

    public String getAction_url() {
        return action_url;
    }

    public long getBoos_user_id() {
        return boos_user_id;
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

    public String getContent() {
        return content;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTitle() {
        return title;
    }

    public void setAction_url(String action_url) {
        this.action_url = action_url;
    }

    public void setBoos_user_id(long boos_user_id) {
        this.boos_user_id = boos_user_id;
    }

    public void setBoss_avatar(String boss_avatar) {
        this.boss_avatar = boss_avatar;
    }

    public void setBoss_gender(int boss_gender) {
        this.boss_gender = boss_gender;
    }

    public void setBoss_nickname(String boss_nickname) {
        this.boss_nickname = boss_nickname;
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

    /**
     * Both packData and parseData use these keys, so changing one changes the message format on
     * both sides at once.
     */
    private final String KEY_ACTION_URL = "action_url";
    private final String KEY_TITLE = "title";
    private final String KEY_SUB_TITLE = "sub_title";
    private final String KEY_CONTENT = "content";
    private final String KEY_BOSS_USER_ID = "boss_user_id";
    private final String KEY_BOSS_NICKNAME = "boss_nickname";
    private final String KEY_BOSS_GENDER = "boss_gender";
    private final String KEY_BOSS_AVATAR = "boss_avatar";


    public NewGrabSuccessAttachment() {
        super("new_grab_success_msg");
    }

    public NewGrabSuccessAttachment(String action_url, String title, String sub_title, String content, long boos_user_id, String boss_nickname, int boss_gender, String boss_avatar) {
        // Runs the no-argument constructor first so the message tag is set before the fields are
        // filled.
        this();
        this.action_url = action_url;
        this.title = title;
        this.sub_title = sub_title;
        this.content = content;
        this.boos_user_id = boos_user_id;
        this.boss_nickname = boss_nickname;
        this.boss_gender = boss_gender;
        this.boss_avatar = boss_avatar;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_ACTION_URL, action_url);
        data.put(KEY_TITLE, title);
        data.put(KEY_SUB_TITLE, sub_title);
        data.put(KEY_CONTENT, content);
        data.put(KEY_BOSS_USER_ID, boos_user_id);
        data.put(KEY_BOSS_NICKNAME, boss_nickname);
        data.put(KEY_BOSS_GENDER, boss_gender);
        data.put(KEY_BOSS_AVATAR, boss_avatar);

        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        action_url = data.getString(KEY_ACTION_URL);
        title = data.getString(KEY_TITLE);
        sub_title = data.getString(KEY_SUB_TITLE);
        content = data.getString(KEY_CONTENT);
        // getLong returns a boxed Long, so a message without boss_user_id throws a
        // NullPointerException when it is unboxed into the long field, rather than yielding 0.
        boos_user_id = data.getLong(KEY_BOSS_USER_ID);
        boss_nickname = data.getString(KEY_BOSS_NICKNAME);
        // Unlike the boxed getLong above, getIntValue yields 0 when boss_gender is missing.
        boss_gender = data.getIntValue(KEY_BOSS_GENDER);
        boss_avatar = data.getString(KEY_BOSS_AVATAR);
    }
}
