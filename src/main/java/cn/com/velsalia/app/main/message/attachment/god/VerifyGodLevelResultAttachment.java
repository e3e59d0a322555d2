/*
 * Holds the result of a level application (title, content, requested level, status code, reason
 * and action link) and converts it to and from a fastjson JSONObject. packData and parseData share
 * the six KEY_ constants, and the status is the only int among them.
 */
package cn.com.velsalia.app.main.message.attachment.god;

import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

public class VerifyGodLevelResultAttachment extends CustomAttachment {

	private final String KEY_TITLE = "title";
	private final String KEY_CONTENT = "content";
	private final String KEY_APPLY_LEVEL = "apply_level";
	private final String KEY_VERIFY_STATUS = "verify_status";
	private final String KEY_REASON = "reason";
	private final String KEY_ACTION_URL = "action_url";
	/**
	 * 标题
	 */
	private String title;

	/**
	 * 内容
	 */
	private String content;

	/**
	 * The requested level is kept as text under the key "apply_level", the same key
	 * VerifyGodLevelAttachment uses.
	 */
	private String applyLevel;
	/**
	 * 审批状态
	 */
	private int verifyStatus;
	/**
	 * 原因
	 */
	private String reason;
	/**
	 * 行为链接地址
	 */
	private String action_url;

	public VerifyGodLevelResultAttachment() {
		super("apply_verify_level_result");
	}

	public String getAction_url() {
		return action_url;
	}

	public String getApplyLevel() {
		return applyLevel;
	}

	public String getContent() {
		return content;
	}

	public String getReason() {
		return reason;
	}

	public String getTitle() {
		return title;
	}

	public int getVerifyStatus() {
		return verifyStatus;
	}

	@Override
	public JSONObject packData() {
		JSONObject data = new JSONObject();
		data.put(KEY_TITLE, title);
		data.put(KEY_CONTENT, content);
		data.put(KEY_APPLY_LEVEL, applyLevel);
		data.put(KEY_VERIFY_STATUS, verifyStatus);
		data.put(KEY_REASON, reason);
		data.put(KEY_ACTION_URL, action_url);
		return data;
	}

	@Override
	public void parseData(JSONObject data) {
		title = data.getString(KEY_TITLE);
		content = data.getString(KEY_CONTENT);
		applyLevel = data.getString(KEY_APPLY_LEVEL);
		// getIntValue returns 0 when verify_status is missing or null, so unlike getInteger this
		// never throws on absence. A status of 0 therefore cannot be told apart from a missing
		// one.
		verifyStatus = data.getIntValue(KEY_VERIFY_STATUS);
		reason = data.getString(KEY_REASON);
		action_url = data.getString(KEY_ACTION_URL);
	}

	/**
	 * Parameters follow the field order, with the int status fourth.
	 */
	public VerifyGodLevelResultAttachment(String title, String content,
			String applyLevel, int verifyStatus, String reason,
			String action_url) {
		this();
		this.title = title;
		this.content = content;
		this.applyLevel = applyLevel;
		this.verifyStatus = verifyStatus;
		this.reason = reason;
		this.action_url = action_url;
	}

}
