/*
 * Holds an "apply_verify_tag" message's title, content, requested tag and action link as strings.
 * It converts them to and from a fastjson JSONObject under the shared KEY_ constants.
 */
package cn.com.velsalia.app.main.message.attachment.god;

import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

public class VerifyGodTagAttachment extends CustomAttachment{

	private final String KEY_TITLE = "title";
	private final String KEY_CONTENT = "content";
	private final String KEY_APPLY_TAG = "apply_tag";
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
	 * 申请标签
	 */
	private String applyTag;
	/**
	 * 行动链接地址
	 */
	private String action_url;
	
	public VerifyGodTagAttachment() {
		super("apply_verify_tag");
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

	public String getTitle() {
		return title;
	}

	@Override
	public JSONObject packData() {
		JSONObject data = new JSONObject();
		data.put(KEY_TITLE, title);
		data.put(KEY_CONTENT, content);
		data.put(KEY_APPLY_TAG, applyTag);
		data.put(KEY_ACTION_URL, action_url);
		return data;
	}

	@Override
	public void parseData(JSONObject data) {
		// Each key is read with getString, so an absent key leaves its field null instead of
		// throwing, and a non-string value comes back in its text form.
		title = data.getString(KEY_TITLE);
		content = data.getString(KEY_CONTENT);
		applyTag = data.getString(KEY_APPLY_TAG);
		action_url = data.getString(KEY_ACTION_URL);
	}
	
	/**
	 * Parameters follow the field order, and this() runs the base constructor with
	 * "apply_verify_tag" before the fields are set.
	 */
	public VerifyGodTagAttachment(String title, String content, String applyTag,
			String action_url) {
		this();
		this.title = title;
		this.content = content;
		this.applyTag = applyTag;
		this.action_url = action_url;
	}
}
