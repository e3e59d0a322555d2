/*
 * Holds an image message's link, width, height and lock path, and converts them to and from a
 * fastjson JSONObject. packData and parseData share the four KEY_ constants, so what one writes
 * the other reads back.
 */
package cn.com.velsalia.app.main.message.attachment.chat;

import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

public class ChatImgAttachment extends CustomAttachment {

	private final String KEY_IMAGE_URL = "image_url";
	private final String KEY_WIDTH = "width";
	private final String KEY_HEIGHT = "height";
	/**
	 * The lock path travels under the camelCase key "lockPath", unlike the "lock_path" key
	 * ChatAudioAttachment uses. Code that reads both kinds of message cannot look the value up
	 * under one key.
	 */
	private final String KEY_LOCK_PATH = "lockPath";
	/**
	 * 图片链接地址
	 */
	private String image_url;

	/**
	 * 图片宽度
	 */
	private int width;

	/**
	 * 图片高度
	 */
	private int height;
	/**
	 * 图片锁地址
	 */
	private String lockPath;

	public ChatImgAttachment() {
		super("image_msg");
	}

	public int getHeight() {
		return height;
	}

	public String getImage_url() {
		return image_url;
	}

	public String getLockPath() {
		return lockPath;
	}

	public int getWidth() {
		return width;
	}

	@Override
	public JSONObject packData() {
		JSONObject data = new JSONObject();
		data.put(KEY_IMAGE_URL, image_url);
		data.put(KEY_WIDTH, width);
		data.put(KEY_HEIGHT, height);
		data.put(KEY_LOCK_PATH, lockPath);
		return data;
	}

	@Override
	public void parseData(JSONObject data) {
		image_url = data.getString(KEY_IMAGE_URL);
		// width and height are unboxed from getInteger, so a message without either key throws
		// NullPointerException here.
		width = data.getInteger(KEY_WIDTH);
		height = data.getInteger(KEY_HEIGHT);
		lockPath = data.getString(KEY_LOCK_PATH);
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}

	public void setLockPath(String lockPath) {
		this.lockPath = lockPath;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public ChatImgAttachment(String image_url, int width, int height,
			String lockPath) {
		this();
		this.image_url = image_url;
		this.width = width;
		this.height = height;
		this.lockPath = lockPath;
	}

}
