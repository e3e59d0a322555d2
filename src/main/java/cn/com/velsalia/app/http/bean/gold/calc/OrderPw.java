/*
 * Holds the discount details of a calculation result and makes them Parcelable. The fields are a
 * first_order int, a new_user_order float, a new_user_free flag, a discount_gold float and a
 * nested MultipleOrder. writeToParcel and the constructor handle four of these fields, in the
 * order int, float, byte, float.
 */
package cn.com.velsalia.app.http.bean.gold.calc;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderPw implements Parcelable {

    private int first_order;
    private float new_user_order;
    private boolean new_user_free;
    private float discount_gold;
    private MultipleOrder multiple_order;

    // Read order must match writeToParcel; multiple_order is not parcelled
    public OrderPw(Parcel in) {
        first_order = in.readInt();
        new_user_order = in.readFloat();
        // Any nonzero byte reads back as true, while writeToParcel only ever writes 1 or 0.
        new_user_free = in.readByte() != 0;
        discount_gold = in.readFloat();
    }

    public static final Creator<OrderPw> CREATOR = new Creator<OrderPw>() {
        @Override
        public OrderPw createFromParcel(Parcel in) {
            return new OrderPw(in);
        }

        @Override
        public OrderPw[] newArray(int size) {
            return new OrderPw[size];
        }
    };

    public float getDiscount_gold() {
        return discount_gold;
    }

    public int getFirst_order() {
        return first_order;
    }

    /**
     * On an object rebuilt from a Parcel this returns null, because the constructor never sets the
     * field.
     */
    public MultipleOrder getMultiple_order() {
        return multiple_order;
    }

    public float getNew_user_order() {
        return new_user_order;
    }

    public boolean isNew_user_free() {
        return new_user_free;
    }

    public void setDiscount_gold(float discount_gold) {
        this.discount_gold = discount_gold;
    }

    public void setFirst_order(int first_order) {
        this.first_order = first_order;
    }

    public void setMultiple_order(MultipleOrder multiple_order) {
        this.multiple_order = multiple_order;
    }

    public void setNew_user_free(boolean new_user_free) {
        this.new_user_free = new_user_free;
    }

    public void setNew_user_order(float new_user_order) {
        this.new_user_order = new_user_order;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes defines the layout. Inserting a write before discount_gold
        // without a matching read would make the constructor load the wrong bytes into
        // discount_gold.
        dest.writeInt(first_order);
        dest.writeFloat(new_user_order);
        dest.writeByte((byte) (new_user_free ? 1 : 0));
        dest.writeFloat(discount_gold);
    }
}
