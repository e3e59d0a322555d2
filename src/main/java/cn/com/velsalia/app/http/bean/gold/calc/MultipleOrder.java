/*
 * Holds the multiple-order part of a calculation result, reached through
 * OrderPw.getMultiple_order: an int multiple, an int discount and a float discount_gold, as a
 * mutable bean with no checks.
 */
package cn.com.velsalia.app.http.bean.gold.calc;

public class MultipleOrder {

    private int multiple;
    private int discount;
    private float discount_gold;

    public int getDiscount() {
        return discount;
    }

    public float getDiscount_gold() {
        return discount_gold;
    }

    public int getMultiple() {
        return multiple;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setDiscount_gold(float discount_gold) {
        this.discount_gold = discount_gold;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }
}
