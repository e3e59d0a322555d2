/*
 * Holds one coupon kind's title, an int coupon_type and its description. The description is kept
 * as raw HTML, so whatever displays it must render the markup; coupon_type reads 0 until it is
 * set.
 */
package cn.com.velsalia.app.http.bean.godPriceConfig;

/**
 * One coupon kind from god_price_config: title, coupon_type and an HTML description.
 */
public class ConfigCouponBean {

    private String title;
    private int coupon_type;
    private String desc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCoupon_type() {
        return coupon_type;
    }

    public void setCoupon_type(int coupon_type) {
        this.coupon_type = coupon_type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
