/*
 * Holds a voice message's link, duration and lock path, and converts them to and from a fastjson
 * JSONObject. packData writes the three fields under the KEY_ constants, and parseData reads them
 * back under the same keys, so a packed object parses back to the same values.
 */
package cn.com.velsalia.app.main.message.attachment.chat;

import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

public class ChatAudioAttachment extends CustomAttachment {

	private final String KEY_AUDIO_URL = "audio_url";
	private final String KEY_DURATION = "duration";
	private final String KEY_LOCK_PATH = "lock_path";
	/**
	 * 语音链接地址
	 */
	private String audio_url;

	/**
	 * 语音时长
	 */
	private int duration;

	/**
	 * 语音锁地址
	 */
	private String lock_path;

	public ChatAudioAttachment() {
		super("audio_msg");
	}

	public String getAudio_url() {
		return audio_url;
	}

	public int getDuration() {
		return duration;
	}

	public String getLock_path() {
		return lock_path;
	}

	@Override
	public JSONObject packData() {
		JSONObject data = new JSONObject();
		data.put(KEY_AUDIO_URL, audio_url);
		data.put(KEY_DURATION, duration);
		data.put(KEY_LOCK_PATH, lock_path);
		return data;
	}

	@Override
	public void parseData(JSONObject data) {
		audio_url = data.getString(KEY_AUDIO_URL);
		// getInteger returns an Integer. If the duration key is absent or null, unboxing it into
		// the int field throws NullPointerException, so incoming data must carry a duration.
		duration = data.getInteger(KEY_DURATION);
		lock_path = data.getString(KEY_LOCK_PATH);
	}

	public void setAudio_url(String audio_url) {
		this.audio_url = audio_url;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public void setLock_path(String lock_path) {
		this.lock_path = lock_path;
	}

	public ChatAudioAttachment(String audio_url, int duration, String lock_path) {
		this();
		this.audio_url = audio_url;
		this.duration = duration;
		this.lock_path = lock_path;
	}

}
