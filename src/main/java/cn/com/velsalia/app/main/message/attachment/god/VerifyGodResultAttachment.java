/*
 * Holds the result of an "apply_verify_god" application (action link, title, content, game name,
 * reason and status code). It converts it to and from a fastjson JSONObject using the shared KEY_
 * constants. packData writes status and reason before content and game name, but parseData reads
 * by key, so that order has no effect on parsing.
 */
package cn.com.velsalia.app.main.message.attachment.god;

import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

public class VerifyGodResultAttachment extends CustomAttachment {

	private final String KEY_ACTION_URL = "action_url";
	private final String KEY_TITLE = "title";
	private final String KEY_CONTENT = "content";
	private final String KEY_GAME_NAME = "game_name";
	private final String KEY_REASON = "reason";
	private final String KEY_VERIFY_STATUS = "verify_status";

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

	/**
	 * 原因
	 */
	private String reason;

	/**
	 * 审批状态
	 */
	private int verify_status;

	public VerifyGodResultAttachment() {
		super("apply_verify_god_result");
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

	public String getReason() {
		return reason;
	}

	public String getTitle() {
		return title;
	}

	public int getVerify_status() {
		return verify_status;
	}

	@Override
	public JSONObject packData() {
		JSONObject data = new JSONObject();
		data.put(KEY_ACTION_URL, action_url);
		data.put(KEY_TITLE, title);
		data.put(KEY_REASON, reason);
		data.put(KEY_VERIFY_STATUS, verify_status);
		data.put(KEY_CONTENT, content);
		data.put(KEY_GAME_NAME, game_name);
		return data;
	}

	@Override
	public void parseData(JSONObject data) {
		action_url = data.getString(KEY_ACTION_URL);
		title = data.getString(KEY_TITLE);
		content = data.getString(KEY_CONTENT);
		game_name = data.getString(KEY_GAME_NAME);
		reason = data.getString(KEY_REASON);
		// verify_status is read only when the key exists, and otherwise the field keeps its
		// current value, 0 on a fresh object. A key present with a null value still reaches
		// getInteger and fails on unboxing.
		if (data.containsKey(KEY_VERIFY_STATUS)) {
			verify_status = data.getInteger(KEY_VERIFY_STATUS);
		}
	}

	/**
	 * The parameter order (action_url, content, game_name, title, reason, verify_status) differs
	 * from the field order, with title fourth.
	 */
	public VerifyGodResultAttachment(String action_url, String content,
			String game_name, String title, String reason, int verify_status) {
		this();
		this.action_url = action_url;
		this.title = title;
		this.content = content;
		this.game_name = game_name;
		this.reason = reason;
		this.verify_status = verify_status;
	}

}
