/*
 * Holds the four string fields of an "apply_verify_god" message (action link, title, content and
 * game name). It converts them to and from a fastjson JSONObject under shared KEY_ constants.
 */
package cn.com.velsalia.app.main.message.attachment.god;

import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

public class VerifyGodAttachment extends CustomAttachment {

	private final String KEY_ACTION_URL = "action_url";
	private final String KEY_TITLE = "title";
	private final String KEY_CONTENT = "content";
	private final String KEY_GAME_NAME = "game_name";
	/**
	 * 行为链接地址
	 */
	private String action_url;

	/**
	 * 标题
	 */
	private String title;

	/**
	 * 内容
	 */
	private String content;

	/**
	 * 游戏名称
	 */
	private String game_name;

	public VerifyGodAttachment() {
		super("apply_verify_god");
	}

	public String getAction_url() {
		return action_url;
	}

	public String getContent() {
		return content;
	}

	public String getGame_name() {
		return game_name;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public JSONObject packData() {
		JSONObject data = new JSONObject();
		data.put(KEY_ACTION_URL, action_url);
		data.put(KEY_TITLE, title);
		data.put(KEY_CONTENT, content);
		data.put(KEY_GAME_NAME, game_name);
		return data;
	}

	@Override
	public void parseData(JSONObject data) {
		// All four keys are read with getString, so a missing key just leaves its field null and
		// parsing never fails on absence.
		action_url = data.getString(KEY_ACTION_URL);
		title = data.getString(KEY_TITLE);
		content = data.getString(KEY_CONTENT);
		game_name = data.getString(KEY_GAME_NAME);
	}

	/**
	 * The parameter order is action_url, content, title, game_name, with content before title,
	 * unlike the field order. Callers passing the strings positionally must follow it.
	 */
	public VerifyGodAttachment(String action_url, String content,
			String title, String game_name) {
		this();
		this.action_url = action_url;
		this.title = title;
		this.content = content;
		this.game_name = game_name;
	}

}
