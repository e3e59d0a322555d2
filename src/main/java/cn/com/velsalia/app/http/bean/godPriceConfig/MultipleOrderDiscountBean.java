/*
 * A data holder for the multiple-order discount section. Like the first-order bean, it carries a
 * title, a description and a DiscountBean list. It also adds a list of MultipleBean options that
 * pair a multiple with a title. Both getters return the stored lists themselves, so changes made
 * through them affect this bean.
 */
package cn.com.velsalia.app.http.bean.godPriceConfig;

import java.util.ArrayList;

public class MultipleOrderDiscountBean {

    private String desc;
    private String title;
    private ArrayList<DiscountBean> discounts;
    private ArrayList<MultipleBean> multiples;

    public String getDesc() {
        return desc;
    }

    public ArrayList<DiscountBean> getDiscounts() {
        return discounts;
    }

    public ArrayList<MultipleBean> getMultiples() {
        return multiples;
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

    public void setMultiples(ArrayList<MultipleBean> multiples) {
        this.multiples = multiples;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
