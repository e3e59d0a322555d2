/*
 * The result of an order price calculation, read by Gson from snake_case keys into camelCase
 * fields. It holds the order's gold before and after discounts, the total discount, the applied
 * coupon and an order_pw discount block. OrderCoupon and OrderPw are Parcelable, so these parts
 * can be passed on separately, but this wrapper itself is not Parcelable.
 */
package cn.com.velsalia.app.http.bean.gold.calc;

import com.google.gson.annotations.SerializedName;

public class GoldCalcBean {

    @SerializedName("order_coupon")
    private OrderCoupon orderCoupon;
    @SerializedName("order_gold")
    private float orderGold;
    @SerializedName("order_original_gold")
    private float orderOriginalGold;
    @SerializedName("order_pw")
    private OrderPw orderPw;
    /**
     * The value is stored as the response gives it. Nothing here checks that it equals
     * orderOriginalGold minus orderGold.
     */
    @SerializedName("total_discount_gold")
    private float totalDiscountGold;

    public OrderCoupon getOrderCoupon() {
        return orderCoupon;
    }

    public float getOrderGold() {
        return orderGold;
    }

    public float getOrderOriginalGold() {
        return orderOriginalGold;
    }

    public OrderPw getOrderPw() {
        return orderPw;
    }

    public float getTotalDiscountGold() {
        return totalDiscountGold;
    }

    public void setOrderCoupon(OrderCoupon orderCoupon) {
        this.orderCoupon = orderCoupon;
    }

    public void setOrderGold(float orderGold) {
        this.orderGold = orderGold;
    }

    public void setOrderOriginalGold(float orderOriginalGold) {
        this.orderOriginalGold = orderOriginalGold;
    }

    public void setOrderPw(OrderPw orderPw) {
        this.orderPw = orderPw;
    }

    public void setTotalDiscountGold(float totalDiscountGold) {
        this.totalDiscountGold = totalDiscountGold;
    }
}
