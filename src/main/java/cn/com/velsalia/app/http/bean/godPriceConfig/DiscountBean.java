/*
 * Pairs a display title with an int discount. The value is stored as given, with no range check,
 * and reads 0 until it is set.
 */
package cn.com.velsalia.app.http.bean.godPriceConfig;

/**
 * One selectable discount (title and discount value).
 */
public class DiscountBean {

    private String title;
    private int discount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }
}
