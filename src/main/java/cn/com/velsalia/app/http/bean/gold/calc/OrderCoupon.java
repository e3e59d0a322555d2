/*
 * Describes the coupon applied in a calculation result (an id, a type code, an int discount and a
 * float discount_gold) and makes it Parcelable. writeToParcel writes a long, an int, an int and a
 * float, and the constructor reads the same four types back in that order. A Parcel does not
 * record field names, so swapping the two int reads would not fail; it would silently exchange
 * coupon_type and discount.
 */
package cn.com.velsalia.app.http.bean.gold.calc;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderCoupon implements Parcelable {

    private long coupon_id;
    private int coupon_type;
    private int discount;
    private float discount_gold;

    // Read order must match writeToParcel
    public OrderCoupon(Parcel in) {
        coupon_id = in.readLong();
        coupon_type = in.readInt();
        discount = in.readInt();
        discount_gold = in.readFloat();
    }

    /**
     * The framework uses CREATOR to rebuild OrderCoupon objects. newArray only allocates, so every
     * slot starts null.
     */
    public static final Creator<OrderCoupon> CREATOR = new Creator<OrderCoupon>() {
        @Override
        public OrderCoupon createFromParcel(Parcel in) {
            return new OrderCoupon(in);
        }

        @Override
        public OrderCoupon[] newArray(int size) {
            return new OrderCoupon[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(coupon_id);
        dest.writeInt(coupon_type);
        dest.writeInt(discount);
        dest.writeFloat(discount_gold);
    }

    public long getCoupon_id() {
        return coupon_id;
    }

    public int getCoupon_type() {
        return coupon_type;
    }

    public int getDiscount() {
        return discount;
    }

    public float getDiscount_gold() {
        return discount_gold;
    }

    public void setCoupon_id(long coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCoupon_type(int coupon_type) {
        this.coupon_type = coupon_type;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setDiscount_gold(float discount_gold) {
        this.discount_gold = discount_gold;
    }
}
