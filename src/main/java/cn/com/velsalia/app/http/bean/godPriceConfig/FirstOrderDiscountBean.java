/*
 * A mutable data holder for the first-order discount section: a title, a description and a list of
 * DiscountBean entries. There are no checks, and the getter returns the stored list itself.
 */
package cn.com.velsalia.app.http.bean.godPriceConfig;

import java.util.ArrayList;

public class FirstOrderDiscountBean {

    private String desc;
    private String title;
    private ArrayList<DiscountBean> discounts;

    public String getDesc() {
        return desc;
    }

    public ArrayList<DiscountBean> getDiscounts() {
        return discounts;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscounts(ArrayList<DiscountBean> discounts) {
        this.discounts = discounts;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
