/*
 * Wraps one ArrayList of CouponBean; the getter returns the stored list itself, which is null
 * until it is set.
 */
package cn.com.velsalia.app.http.bean.coupon;

import java.util.ArrayList;

/**
 * The user's coupons.
 */
public class Coupons {

    private ArrayList<CouponBean> coupons;

    public ArrayList<CouponBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(ArrayList<CouponBean> coupons) {
        this.coupons = coupons;
    }
}
