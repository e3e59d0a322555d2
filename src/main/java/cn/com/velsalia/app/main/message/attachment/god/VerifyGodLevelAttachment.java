/*
 * Holds an "apply_verify_level" message's title, content, requested level and action link as
 * strings. It converts them to and from a fastjson JSONObject through the shared KEY_ constants.
 */
package cn.com.velsalia.app.main.message.attachment.god;

import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

public class VerifyGodLevelAttachment extends CustomAttachment{

	private final String KEY_TITLE = "title";
	private final String KEY_CONTENT = "content";
	private final String KEY_APPLY_LEVEL = "apply_level";
	private final String KEY_ACTION_URL = "action_url";
	private String title;
	
	private String content;
	
	/**
	 * The level is kept as a String under the key "apply_level", so a numeric value in incoming
	 * data is read back in its text form by getString.
	 */
	private String applyLevel;
	private String action_url;
	
	public VerifyGodLevelAttachment() {
		super("apply_verify_level");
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

	public String getTitle() {
		return title;
	}

	@Override
	public JSONObject packData() {
		JSONObject data = new JSONObject();
		data.put(KEY_TITLE, title);
		data.put(KEY_CONTENT, content);
		data.put(KEY_APPLY_LEVEL, applyLevel);
		data.put(KEY_ACTION_URL, action_url);
		return data;
	}

	@Override
	public void parseData(JSONObject data) {
		title = data.getString(KEY_TITLE);
		content = data.getString(KEY_CONTENT);
		applyLevel = data.getString(KEY_APPLY_LEVEL);
		action_url = data.getString(KEY_ACTION_URL);
	}
	
	/**
	 * Parameters follow the field order, and this() runs the base constructor with
	 * "apply_verify_level" first.
	 */
	public VerifyGodLevelAttachment(String title, String content, String applyLevel,
			String action_url) {
		this();
		this.title = title;
		this.content = content;
		this.applyLevel = applyLevel;
		this.action_url = action_url;
	}

}
