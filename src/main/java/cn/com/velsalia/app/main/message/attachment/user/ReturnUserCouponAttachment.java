/*
 * Carries a coupon-return notice with a title, coupon type, discount and action URL. packData
 * writes it to a fastjson JSONObject and parseData restores it, using the same four keys. It
 * matches the coupon-creation notice except that it has no expiry time and passes
 * "return_user_coupon" to the base constructor.
 */
package cn.com.velsalia.app.main.message.attachment.user;

import cn.com.velsalia.app.main.message.attachment.base.CustomAttachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 釋放優惠券
 */
public class ReturnUserCouponAttachment extends CustomAttachment {
    private final String KEY_TITLE = "title";
    private final String KEY_COUPON_TYPE = "coupon_type";
    private final String KEY_DISCOUNT  = "discount";
    private final String KEY_ACTION_URL  = "action_url";
    private String title;
    private int coupon_type;
    private int discount;
    private String action_url;
    public ReturnUserCouponAttachment() {
        super("return_user_coupon");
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
    public String getTitle() {
        return title;
    }
    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_TITLE, title);
        data.put(KEY_COUPON_TYPE, coupon_type);
        data.put(KEY_DISCOUNT, discount);
        data.put(KEY_ACTION_URL, action_url);
        return data;
    }
    @Override
    public void parseData(JSONObject data) {
        title = data.getString(KEY_TITLE);
        // Both int fields need their keys present. getInteger returns null for an absent key, and
        // assigning that null to an int throws NullPointerException.
        coupon_type = data.getInteger(KEY_COUPON_TYPE);
        discount = data.getInteger(KEY_DISCOUNT);
        action_url = data.getString(KEY_ACTION_URL);
    }

    /**
     * Calls this() so the base constructor gets its string before the fields are set.
     */
    public ReturnUserCouponAttachment(String title,int coupon_type,int discount,String action_url){
        this();
        this.title = title;
        this.coupon_type = coupon_type;
        this.discount = discount;
        this.action_url = action_url;
    }
}
