/*
 * Holds a VIP level with discount and gold as floats, passed as a Parcelable. The Parcel
 * constructor is the only constructor and reads int, float, float in the order writeToParcel
 * writes them.
 */
package cn.com.velsalia.app.http.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderVip implements Parcelable {
    private int level;
    private float discount;
    private float gold;

    /**
     * Reads level, discount, then gold; swapping the two float reads would not fail but would swap
     * the values silently.
     */
    public OrderVip(Parcel in) {
        this.level = in.readInt();
        this.discount = in.readFloat();
        this.gold = in.readFloat();
    }

    public float getDiscount() {
        return discount;
    }

    public float getGold() {
        return gold;
    }

    public int getLevel() {
        return level;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setGold(float gold) {
        this.gold = gold;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Android uses this to rebuild an OrderVip; it calls the Parcel constructor, and newArray
     * gives an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<OrderVip> CREATOR = new Creator<OrderVip>() {
        @Override
        public OrderVip createFromParcel(Parcel source) {
            return new OrderVip(source);
        }

        @Override
        public OrderVip[] newArray(int size) {
            return new OrderVip[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write sequence is int then two floats; the Parcel constructor depends on it, so new
     * fields go in at the same spot on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(level);
        dest.writeFloat(discount);
        dest.writeFloat(gold);
    }
}
