/*
 * Holds a pair of integers, multiple and discount, that Gson can fill through the no-arg
 * constructor and that Android can pass as a Parcel. writeToParcel writes multiple and then
 * discount, and the Parcel constructor reads them back in that order. If only one side swapped, a
 * pair with multiple 3 and discount 80 would rebuild with multiple 80 and discount 3.
 */
package cn.com.velsalia.app.http.bean.god;

import android.os.Parcel;
import android.os.Parcelable;

public class MultipleOrder implements Parcelable {
  private int multiple;
  private int discount;

  public MultipleOrder() {}

  public int getDiscount() {
    return discount;
  }

  public int getMultiple() {
    return multiple;
  }

  public void setDiscount(int discount) {
    this.discount = discount;
  }

  public void setMultiple(int multiple) {
    this.multiple = multiple;
  }

  public static final Creator<MultipleOrder> CREATOR = new Creator<MultipleOrder>() {
    @Override
    public MultipleOrder createFromParcel(Parcel in) {
      return new MultipleOrder(in);
    }

    @Override
    public MultipleOrder[] newArray(int size) {
      return new MultipleOrder[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(multiple);
    dest.writeInt(discount);
  }
  public MultipleOrder(Parcel in) {
    multiple=in.readInt();
    discount=in.readInt();
  }

}
