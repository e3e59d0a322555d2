package cn.com.velsalia.app.http.bean.godPriceConfig;

import j4.b_2;

import java.util.ArrayList;

/**
 * Groups the pricing sections. newUserFree and newUserOrder are separate fields of the same type.
 */
public class GodPriceConfigBean {

    /**
     * The annotation values are snake_case while the fields are camelCase. Renaming a field does
     * not change its annotation value.
     */
    @b_2("first_order")
    private FirstOrderDiscountBean firstOrder;
    @b_2("multiple_order")
    private MultipleOrderDiscountBean multipleOrder;
    @b_2("new_user_free")
    private NewUserOrderDiscountBean newUserFree;
    @b_2("new_user_order")
    private NewUserOrderDiscountBean newUserOrder;
    private ArrayList<ConfigCouponBean> coupon;

    public ArrayList<ConfigCouponBean> getCoupon() {
        return coupon;
    }

    public FirstOrderDiscountBean getFirstOrder() {
        return firstOrder;
    }

    public MultipleOrderDiscountBean getMultipleOrder() {
        return multipleOrder;
    }

    /**
     * Two getters and setters share one type here, so the compiler cannot catch a free/order
     * mix-up.
     */
    public NewUserOrderDiscountBean getNewUserFree() {
        return newUserFree;
    }

    public NewUserOrderDiscountBean getNewUserOrder() {
        return newUserOrder;
    }

    public void setCoupon(ArrayList<ConfigCouponBean> coupon) {
        this.coupon = coupon;
    }

    public void setFirstOrder(FirstOrderDiscountBean firstOrder) {
        this.firstOrder = firstOrder;
    }

    public void setMultipleOrder(MultipleOrderDiscountBean multipleOrder) {
        this.multipleOrder = multipleOrder;
    }

    public void setNewUserFree(NewUserOrderDiscountBean newUserFree) {
        this.newUserFree = newUserFree;
    }

    public void setNewUserOrder(NewUserOrderDiscountBean newUserOrder) {
        this.newUserOrder = newUserOrder;
    }
}
