/*
 * Top-level price configuration read with Gson. Each annotated field takes its value from the
 * snake_case key named in @SerializedName, and each nested object is filled by its own bean class.
 * Any field whose key is absent from the JSON stays null.
 */
package cn.com.velsalia.app.http.bean.godPriceConfig;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GodPriceConfigBean {

    @SerializedName("first_order")
    private FirstOrderDiscountBean firstOrder;
    @SerializedName("multiple_order")
    private MultipleOrderDiscountBean multipleOrder;
    /**
     * newUserFree and newUserOrder share the NewUserOrderDiscountBean type, so both JSON objects
     * are parsed with the same shape.
     */
    @SerializedName("new_user_free")
    private NewUserOrderDiscountBean newUserFree;
    @SerializedName("new_user_order")
    private NewUserOrderDiscountBean newUserOrder;
    /**
     * This field has no annotation, so Gson matches it to the key coupon as written.
     */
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
