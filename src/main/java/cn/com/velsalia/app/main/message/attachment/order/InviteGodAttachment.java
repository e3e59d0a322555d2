/*
 * Carries the payload of an "invite_god_order" custom message. It holds two strings, an action URL
 * and a title, plus two nested beans of type InviteUserInfo and InviteGameInfo. Fields can be set
 * by the full constructor, by parseData, or afterwards by the setters. packData stores the beans
 * as objects. parseData rebuilds them with Gson from the text of each nested JSON object. packData
 * always writes whatever values the fields hold at the time it is called.
 */
package cn.com.velsalia.app.main.message.attachment.order;

import cn.com.velsalia.app.http.bean.attachment.InviteGameInfo;
import cn.com.velsalia.app.http.bean.attachment.InviteUserInfo;
import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

/**
 * 邀请陪玩，action
 *
 */
public class InviteGodAttachment extends CustomAttachment {

    private final String KEY_ACTION_URL = "action_url";
    private final String KEY_TITLE = "title";
    /**
     * Keys whose values are nested JSON objects rather than plain strings.
     */
    private final String KEY_INVITE_USER_INFO = "invite_user_info";
    private final String KEY_INVITE_GAME_INFO = "invite_game_info";

    private String action_url;

    private String title;

    private InviteUserInfo invite_user_info;

    private InviteGameInfo invite_game_info;

    /**
     * The tag passed to the base class is "invite_god_order", which differs from the class name.
     */
    public InviteGodAttachment() {
        super("invite_god_order");
    }

    /**
     * Takes already-built beans; they are stored as given.
     */
    public InviteGodAttachment(String action_url, String title, InviteUserInfo invite_user_info, InviteGameInfo invite_game_info) {
        this();
        this.action_url = action_url;
        this.title = title;
        this.invite_user_info = invite_user_info;
        this.invite_game_info = invite_game_info;
    }

    public String getAction_url() {
        return action_url;
    }

    public InviteGameInfo getInvite_game_info() {
        return invite_game_info;
    }

    public InviteUserInfo getInvite_user_info() {
        return invite_user_info;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public JSONObject packData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put(KEY_ACTION_URL, action_url);
        jsonObject.put(KEY_TITLE, title);
        // fastjson serializes these beans when the JSONObject is turned into text.
        jsonObject.put(KEY_INVITE_USER_INFO, invite_user_info);
        jsonObject.put(KEY_INVITE_GAME_INFO, invite_game_info);

        return jsonObject;
    }

    @Override
    public void parseData(JSONObject data) {
        action_url = data.getString(KEY_ACTION_URL);
        title = data.getString(KEY_TITLE);
        
        // getJSONObject yields null for a missing key. String.valueOf then gives "null", which
        // Gson parses to null, so the field ends up null without an exception.
        JSONObject inviteUserInfo = data.getJSONObject(KEY_INVITE_USER_INFO);
        Gson gsonInviteUserInfo = new Gson();
        InviteUserInfo inviteUserInfoGson = gsonInviteUserInfo.fromJson(String.valueOf(inviteUserInfo), InviteUserInfo.class);
        invite_user_info = inviteUserInfoGson;

        // A new Gson instance is created for each nested object, following the same text round
        // trip as the user info.
        JSONObject inviteGameInfo = data.getJSONObject(KEY_INVITE_GAME_INFO);
        Gson gsonInviteGameInfo = new Gson();
        InviteGameInfo inviteGameInfoGson = gsonInviteGameInfo.fromJson(String.valueOf(inviteGameInfo), InviteGameInfo.class);
        invite_game_info = inviteGameInfoGson;

        title = data.getString(KEY_TITLE);
    }

    /**
     * The setters let callers change fields after construction or parsing; a later packData call
     * writes the new values.
     */
    public void setAction_url(String action_url) {
        this.action_url = action_url;
    }

    public void setInvite_game_info(InviteGameInfo invite_game_info) {
        this.invite_game_info = invite_game_info;
    }

    public void setInvite_user_info(InviteUserInfo invite_user_info) {
        this.invite_user_info = invite_user_info;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
