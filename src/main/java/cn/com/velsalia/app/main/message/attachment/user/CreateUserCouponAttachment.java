/*
 * Holds a coupon notice (title, coupon type, discount, expiry text and action URL) and converts it
 * to and from a fastjson JSONObject for sending as a custom attachment. packData and parseData use
 * the same five keys, so a packed object read back by parseData restores every field. The object
 * is filled only through the five-argument constructor or through parseData, as there are no
 * setters.
 */
package cn.com.velsalia.app.main.message.attachment.user;

import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 生成用户优惠券的通知
 */
public class CreateUserCouponAttachment extends CustomAttachment {
    private final String KEY_TITLE = "title";
    private final String KEY_COUPON_TYPE = "coupon_type";
    private final String KEY_DISCOUNT  = "discount";
    private final String KEY_EXPIRE_TIME  = "expire_time";
    private final String KEY_ACTION_URL  = "action_url";
    private String title;
    private int coupon_type;
    private int discount;
    private String expire_time;
    private String action_url;
    public CreateUserCouponAttachment() {
        super("create_user_coupon");
    }
    public String getAction_url() {
        return action_url;
    }
    public int getCoupon_type() {
        return coupon_type;
    }
    public int getDiscount() {
        return discount;
    }
    public String getExpire_time() {
        return expire_time;
    }
    public String getTitle() {
        return title;
    }
    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_TITLE, title);
        data.put(KEY_COUPON_TYPE, coupon_type);
        data.put(KEY_DISCOUNT, discount);
        data.put(KEY_EXPIRE_TIME, expire_time);
        data.put(KEY_ACTION_URL, action_url);
        return data;
    }
    @Override
    public void parseData(JSONObject data) {
        title = data.getString(KEY_TITLE);
        // coupon_type and discount must both be present as numbers. getInteger returns null for a
        // missing key, and unboxing that null into the int field throws NullPointerException. A
        // missing string key just leaves its field null.
        coupon_type = data.getInteger(KEY_COUPON_TYPE);
        discount = data.getInteger(KEY_DISCOUNT);
        expire_time = data.getString(KEY_EXPIRE_TIME);
        action_url = data.getString(KEY_ACTION_URL);
    }
    public CreateUserCouponAttachment(String title,int coupon_type,int discount,String expire_time,String action_url){
        this();
        this.title = title;
        this.coupon_type = coupon_type;
        this.discount = discount;
        this.expire_time = expire_time;
        this.action_url = action_url;
    }
}
