/*
 * Holds a list of GodBean entries plus one OneClickBean read from a response, and moves both
 * through an Android Parcel. The Gson key for the list is the field name gods, and the key for the
 * OneClickBean is one_click. Success is reported regardless of what APIResult holds. The Parcel
 * constructor must read in the same order writeToParcel writes: the typed list first, then the
 * parcelable.
 */
package cn.com.velsalia.app.http.bean.dispatch;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.velsalia.app.http.bean.god.GodBean;

import com.fz.lic.baselibrary.http.bean.APIResult;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DispatchGodBean extends APIResult implements Parcelable {

    public static final Creator<DispatchGodBean> CREATOR = new Creator<DispatchGodBean>() {
        @Override
        public DispatchGodBean createFromParcel(Parcel in) {
            return new DispatchGodBean(in);
        }

        @Override
        public DispatchGodBean[] newArray(int size) {
            return new DispatchGodBean[size];
        }
    };

    /**
     * The override makes every check through isSuccess pass, even when a return code sent with the
     * body would mark a failure.
     */
    @Override
    public boolean isSuccess() {
        //本封装忽略返回码
        return true;
    }

    public ArrayList<GodBean> getGods() {
        return gods;
    }



    /**
     * Starts empty, so getGods is non-null until setGods or a Parcel that carried a null list
     * stores null.
     */
    private ArrayList<GodBean> gods = new ArrayList<>();


    @SerializedName("one_click")
    private OneClickBean oneClickBean;

    public OneClickBean getOneClickBean() {
        return oneClickBean;
    }

    public void setOneClickBean(OneClickBean oneClickBean) {
        this.oneClickBean = oneClickBean;
    }

    public void setGods(ArrayList<GodBean> gods) {
        this.gods = gods;
    }

    public DispatchGodBean(Parcel in) {
        gods = in.createTypedArrayList(GodBean.CREATOR);
        // readParcelable needs a loader that can find OneClickBean, so the one that loaded that
        // class is passed.
        ClassLoader classloader = OneClickBean.class.getClassLoader();
        oneClickBean = in.readParcelable(classloader);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(gods);
        dest.writeParcelable(oneClickBean, flags);
    }
}
