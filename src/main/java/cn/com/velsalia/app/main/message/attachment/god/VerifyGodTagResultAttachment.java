/*
 * Holds the result of a tag application (title, content, requested tag, status code, reason and
 * action link) and converts it to and from a fastjson JSONObject. It has the same layout as
 * VerifyGodLevelResultAttachment, with "apply_tag" in place of "apply_level". packData and
 * parseData share the six KEY_ constants.
 */
package cn.com.velsalia.app.main.message.attachment.god;

import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

public class VerifyGodTagResultAttachment extends CustomAttachment{

	private final String KEY_TITLE = "title";
	private final String KEY_CONTENT = "content";
	private final String KEY_APPLY_TAG = "apply_tag";
	private final String KEY_VERIFY_STATUS = "verify_status";
	private final String KEY_REASON = "reason";
	private final String KEY_ACTION_URL = "action_url";
	/**
	 * 标题
	 */
	private String title;

	private String content;

	private String applyTag;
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
	
	/**
	 * Passes "apply_verify_tag_result" to CustomAttachment, and the full constructor reaches it
	 * through this().
	 */
	public VerifyGodTagResultAttachment() {
		super("apply_verify_tag_result");
	}

	public String getAction_url() {
		return action_url;
	}

	public String getApplyTag() {
		return applyTag;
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
		data.put(KEY_APPLY_TAG, applyTag);
		data.put(KEY_VERIFY_STATUS, verifyStatus);
		data.put(KEY_REASON, reason);
		data.put(KEY_ACTION_URL, action_url);
		return data;
	}

	@Override
	public void parseData(JSONObject data) {
		title = data.getString(KEY_TITLE);
		content = data.getString(KEY_CONTENT);
		applyTag = data.getString(KEY_APPLY_TAG);
		// getIntValue turns a missing or null verify_status into 0, so parsing never throws here
		// but cannot tell an absent status from 0.
		verifyStatus = data.getIntValue(KEY_VERIFY_STATUS);
		reason = data.getString(KEY_REASON);
		action_url = data.getString(KEY_ACTION_URL);
	}
	
	/**
	 * Parameters follow the field order, with the int status fourth.
	 */
	public VerifyGodTagResultAttachment(String title, String content,
			String applyTag, int verifyStatus, String reason, String action_url) {
		this();
		this.title = title;
		this.content = content;
		this.applyTag = applyTag;
		this.verifyStatus = verifyStatus;
		this.reason = reason;
		this.action_url = action_url;
	}
}
