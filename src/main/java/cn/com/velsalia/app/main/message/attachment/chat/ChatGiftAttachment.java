/*
 * Carries a gift event and maps it to and from a fastjson JSONObject. The event holds a user id
 * and recipient id, a live or voice room id, the gift's id, name and icon, effect and broadcast
 * flags, and count and combo. The no-argument constructor passes "receive_gift" to
 * CustomAttachment, and the full constructor chains to it before setting fields. packData writes
 * all fourteen fields under the KEY_ constants, and parseData reads them back under the same keys.
 * Both lists must change together when a field is added.
 */
package cn.com.velsalia.app.main.message.attachment.chat;

import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

public class ChatGiftAttachment extends CustomAttachment{

	/**
	 * These key strings are shared by packData and parseData, so renaming one changes the JSON
	 * layout in both directions.
	 */
	private final String KEY_BIZ_ID = "biz_id";
	private final String KEY_SCENE = "scene";
	private final String KEY_USER_ID = "user_id";
	private final String KEY_TO_USER_ID = "to_user_id";
	private final String KEY_LIVE_ID = "live_id";
	private final String KEY_VOICE_ROOM_ID = "voice_room_id";
	private final String KEY_GIFT_ID = "gift_id";
	private final String KEY_GIFT_NAME = "gift_name";
	private final String KEY_GIFT_ICON = "gift_icon";
	private final String KEY_IS_EFFECT = "is_effect";
	private final String KEY_EFFECT_URL = "effect_url";
	private final String KEY_IS_BROADCAST = "is_broadcast";
	private final String KEY_COUNT = "count";
	private final String KEY_COMBO = "combo";
	/**
	 * 业务id
	 *  */
	private long biz_id;
	/**
	 * 场景
	 *  */
	private String scene;
	/**
	 * 用户id
	 *  */
	private long user_id;
	/**
	 * 接受者id
	 *  */
	private long to_user_id;
	/**
	 * 直播间id
	 *  */
	private long live_id;
	/**
	 * 语音房id
	 *  */
	private long voice_room_id;
	/**
	 * 礼物id
	 *  */
	private long gift_id;
	/**
	 * 礼物名称
	 *  */
	private String gift_name;
	/**
	 * 礼物图片地址
	 *  */
	private String gift_icon;
	/**
	 * 是否有特效
	 *  */
	private boolean is_effect;
	/**
	 * 特效地址
	 *  */
	private String effect_url;
	/**
	 * 是否广播
	 *  */
	private boolean is_broadcast;
	/**
	 * 礼物数量
	 *  */
	private int count;
	/**
	 * 连刷数
	 *  */
	private int combo;
	public ChatGiftAttachment() {
		super("receive_gift");
	}
	public long getBiz_id() {
		return biz_id;
	}
	public int getCombo() {
		return combo;
	}
	public int getCount() {
		return count;
	}
	public String getEffect_url() {
		return effect_url;
	}
	public String getGift_icon() {
		return gift_icon;
	}
	public long getGift_id() {
		return gift_id;
	}
	public String getGift_name() {
		return gift_name;
	}
	public long getLive_id() {
		return live_id;
	}
	public String getScene() {
		return scene;
	}
	public long getTo_user_id() {
		return to_user_id;
	}
	public long getUser_id() {
		return user_id;
	}
	public long getVoice_room_id() {
		return voice_room_id;
	}
	public boolean isIs_broadcast() {
		return is_broadcast;
	}
	public boolean isIs_effect() {
		return is_effect;
	}
	@Override
	public JSONObject packData() {
		JSONObject data = new JSONObject();
		// Primitive fields are boxed on put, so a never-set long, boolean or int is written as 0
		// or false rather than left out, while String fields may be put as null.
		data.put(KEY_BIZ_ID,biz_id);
		data.put(KEY_SCENE,scene);
		data.put(KEY_USER_ID,user_id);
		data.put(KEY_TO_USER_ID,to_user_id);
		data.put(KEY_LIVE_ID,live_id);
		data.put(KEY_VOICE_ROOM_ID,voice_room_id);
		data.put(KEY_GIFT_ID,gift_id);
		data.put(KEY_GIFT_NAME,gift_name);
		data.put(KEY_GIFT_ICON,gift_icon);
		data.put(KEY_IS_EFFECT,is_effect);
		data.put(KEY_EFFECT_URL,effect_url);
		data.put(KEY_IS_BROADCAST,is_broadcast);
		data.put(KEY_COUNT,count);
		data.put(KEY_COMBO,combo);
		return data;
	}
	@Override
	public void parseData(JSONObject data) {
		// Each of the ten numeric and boolean keys is read through a boxed getter (getLong,
		// getBoolean, getInteger) and unboxed into a primitive field. A message missing any of
		// them, or holding null there, throws NullPointerException partway through, and fields
		// assigned before that point are already overwritten. For example, a missing user_id fails
		// after biz_id and scene have changed.
		biz_id = data.getLong(KEY_BIZ_ID);
		// A missing string key simply leaves its field null, because getString returns null for
		// it.
		scene = data.getString(KEY_SCENE);
		user_id = data.getLong(KEY_USER_ID);
		to_user_id = data.getLong(KEY_TO_USER_ID);
		live_id = data.getLong(KEY_LIVE_ID);
		voice_room_id = data.getLong(KEY_VOICE_ROOM_ID);
		gift_id = data.getLong(KEY_GIFT_ID);
		gift_name = data.getString(KEY_GIFT_NAME);
		gift_icon = data.getString(KEY_GIFT_ICON);
		is_effect = data.getBoolean(KEY_IS_EFFECT);
		effect_url = data.getString(KEY_EFFECT_URL);
		is_broadcast = data.getBoolean(KEY_IS_BROADCAST);
		count = data.getInteger(KEY_COUNT);
		combo = data.getInteger(KEY_COMBO);
	}
	public void setBiz_id(long biz_id) {
		this.biz_id = biz_id;
	}
	public void setCombo(int combo) {
		this.combo = combo;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setEffect_url(String effect_url) {
		this.effect_url = effect_url;
	}
	public void setGift_icon(String gift_icon) {
		this.gift_icon = gift_icon;
	}
	public void setGift_id(long gift_id) {
		this.gift_id = gift_id;
	}
	public void setGift_name(String gift_name) {
		this.gift_name = gift_name;
	}
	public void setIs_broadcast(boolean is_broadcast) {
		this.is_broadcast = is_broadcast;
	}
	public void setIs_effect(boolean is_effect) {
		this.is_effect = is_effect;
	}
	public void setLive_id(long live_id) {
		this.live_id = live_id;
	}
	public void setScene(String scene) {
		this.scene = scene;
	}
	public void setTo_user_id(long to_user_id) {
		this.to_user_id = to_user_id;
	}
	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}
	public void setVoice_room_id(long voice_room_id) {
		this.voice_room_id = voice_room_id;
	}
	
    /**
     * Parameters follow the same order as the fields and the KEY_ list. Calling this() first runs
     * the base constructor with "receive_gift" before the fields are filled in.
     */
    public ChatGiftAttachment(long biz_id, String scene, long user_id,
			long to_user_id, long live_id, long voice_room_id, long gift_id,
			String gift_name, String gift_icon, boolean is_effect,
			String effect_url, boolean is_broadcast, int count, int combo) {
		this();
		this.biz_id = biz_id;
		this.scene = scene;
		this.user_id = user_id;
		this.to_user_id = to_user_id;
		this.live_id = live_id;
		this.voice_room_id = voice_room_id;
		this.gift_id = gift_id;
		this.gift_name = gift_name;
		this.gift_icon = gift_icon;
		this.is_effect = is_effect;
		this.effect_url = effect_url;
		this.is_broadcast = is_broadcast;
		this.count = count;
		this.combo = combo;
	}
}
