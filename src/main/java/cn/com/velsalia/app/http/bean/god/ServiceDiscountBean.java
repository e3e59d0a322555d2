/*
 * Holds discount settings that Gson fills by field name, reading multipleOrder from the
 * multiple_order key, and that Android can pass as a Parcel. The public no-arg constructor serves
 * Gson and callers that build one by hand, such as for ReqGodGameGold. The Parcel constructor
 * rebuilds the four fields in write order. first_order is an int and new_user_order is a float, so
 * they travel through writeInt and writeFloat and cannot trade places in the stream.
 */
package cn.com.velsalia.app.http.bean.god;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ServiceDiscountBean implements Parcelable {
  private int           first_order;
  private float           new_user_order;
  private boolean       new_user_free;
  @SerializedName("multiple_order")
  private MultipleOrder multipleOrder;

  public int getFirst_order() {
    return first_order;
  }

  public MultipleOrder getMultipleOrder() {
    return multipleOrder;
  }

  public float getNew_user_order() {
    return new_user_order;
  }

  public boolean isNew_user_free() {
    return new_user_free;
  }

  public void setFirst_order(int first_order) {
    this.first_order = first_order;
  }

  public void setMultipleOrder(MultipleOrder multipleOrder) {
    this.multipleOrder = multipleOrder;
  }

  public void setNew_user_free(boolean new_user_free) {
    this.new_user_free = new_user_free;
  }

  public void setNew_user_order(float new_user_order) {
    this.new_user_order = new_user_order;
  }

  public static final Creator<ServiceDiscountBean> CREATOR = new Creator<ServiceDiscountBean>() {
    @Override
    public ServiceDiscountBean createFromParcel(Parcel in) {
      return new ServiceDiscountBean(in);
    }

    @Override
    public ServiceDiscountBean[] newArray(int size) {
      return new ServiceDiscountBean[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(first_order);
    dest.writeFloat(new_user_order);
    dest.writeByte((byte) (new_user_free ? 1 : 0));
    // writeParcelable records the nested object's class so the reader can rebuild it through that
    // class's CREATOR; a null multipleOrder reads back as null.
    dest.writeParcelable(multipleOrder, flags);
  }

  public ServiceDiscountBean(Parcel in) {
    first_order = in.readInt();
    new_user_order = in.readFloat();
    // The flag is one byte: 1 for true and 0 for false, and any nonzero byte reads back as true.
    new_user_free = in.readByte() != 0;
    multipleOrder = in.readParcelable(MultipleOrder.class.getClassLoader());
  }

  public ServiceDiscountBean() {}
}
