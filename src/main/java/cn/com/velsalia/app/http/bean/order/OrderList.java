/*
 * Wraps the list of orders carried as the data of OrderBean and parcels it as a typed list of
 * Orders, rebuilt through Orders.CREATOR. Gson fills the list from the key god_orders, the field's
 * own name.
 */
package cn.com.velsalia.app.http.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class OrderList implements Parcelable {
    private ArrayList<Orders> god_orders;

    public ArrayList<Orders> getGod_orders() {
        return god_orders;
    }

    public void setGod_orders(ArrayList<Orders> god_orders) {
        this.god_orders = god_orders;
    }

    public static final Parcelable.Creator<OrderList> CREATOR = new Creator<OrderList>() {
        @Override
        public OrderList createFromParcel(Parcel source) {
            return new OrderList(source);
        }

        @Override
        public OrderList[] newArray(int size) {
            return new OrderList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the list size first, or -1 for a null list, then each element
        // through its own writeToParcel.
        dest.writeTypedList(god_orders);
    }

    public OrderList(Parcel in) {
        // createTypedArrayList reads the size written above and returns null for -1, so a null
        // list stays null after a round trip.
        god_orders = in.createTypedArrayList(Orders.CREATOR);
    }
}
