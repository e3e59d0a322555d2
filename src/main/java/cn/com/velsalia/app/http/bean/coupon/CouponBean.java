/*
 * Describes one voucher of a user: id, type, discount, expiry as date text, description and
 * timestamp, plus flags for expired and used. Every field maps by its own snake_case name, so
 * renaming a field changes the JSON key it reads.
 */
package cn.com.velsalia.app.http.bean.coupon;

/**
 * 代金券实体类
 */
public class CouponBean {

    // 优惠券ID
    private long coupon_id;
    // 优惠券类型
    private int coupon_type;
    // 优惠券折扣
    private int discount;
    // 过期时间 日期格式
    private String expire_date;
    // 过期时间描述
    private String expire_desc;
    // 过期时间 时间戳
    private long expire_time;
    // 用户id
    private long user_id;
    //		是否过期
    private boolean is_expire;
    //		是否已被使用
    private boolean is_used;

    /**
     * coupon_id and user_id are primitive longs, so a missing key reads as 0.
     */
    public long getCoupon_id() {
        return coupon_id;
    }

    public int getCoupon_type() {
        return coupon_type;
    }

    /**
     * Returned exactly as the server sent it; no scaling is applied here.
     */
    public int getDiscount() {
        return discount;
    }

    public String getExpire_date() {
        return expire_date;
    }

    public String getExpire_desc() {
        return expire_desc;
    }

    /**
     * The timestamp sits beside expire_date and expire_desc; nothing in this class keeps the three
     * consistent with each other.
     */
    public long getExpire_time() {
        return expire_time;
    }

    public long getUser_id() {
        return user_id;
    }

    /**
     * Returns the stored flag as sent; it is not recomputed from expire_time.
     */
    public boolean isIs_expire() {
        return is_expire;
    }

    /**
     * Defaults to false when the key is missing.
     */
    public boolean isIs_used() {
        return is_used;
    }

    public void setCoupon_id(long coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCoupon_type(int coupon_type) {
        this.coupon_type = coupon_type;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setExpire_date(String expire_date) {
        this.expire_date = expire_date;
    }

    public void setExpire_desc(String expire_desc) {
        this.expire_desc = expire_desc;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public void setIs_expire(boolean is_expire) {
        this.is_expire = is_expire;
    }

    public void setIs_used(boolean is_used) {
        this.is_used = is_used;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}
