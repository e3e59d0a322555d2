/*
 * Holds the offer price as a float beside its description text; the price reads 0 and the text
 * null until they are set.
 */
package cn.com.velsalia.app.http.bean.godPriceConfig;

/**
 * New-user price offer from god_price_config.
 */
public class NewUserOrderDiscountBean {

    private float price;
    private String desc;

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
