/*
 * Holds one named attribute with its list of values, an id, an internal name and a display name.
 * Gson reads the values from attr_values and the rest by field name. As a Parcelable, it writes
 * the list, the id and the two names in one fixed order, which its Parcel constructor reads back.
 */
package cn.com.velsalia.app.http.bean.god;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GodAttrs implements Parcelable {
    public static final Creator<GodAttrs> CREATOR = new Creator<GodAttrs>() {
        @Override
        public GodAttrs createFromParcel(Parcel source) {
            return new GodAttrs(source);
        }

        @Override
        public GodAttrs[] newArray(int size) {
            return new GodAttrs[size];
        }
    };
    /**
     * JSON key attr_values; it stays null when absent, and that null survives parcelling.
     */
    @SerializedName("attr_values")
    private ArrayList<String> value;

    private long attr_id;
    private String attr_inner_name;
    private String attr_show_name;

    /**
     * Must mirror writeToParcel: string list, long, string, string. Reordering either side shifts
     * every following read.
     */
    public GodAttrs(Parcel in) {
        value = in.createStringArrayList();
        attr_id = in.readLong();
        attr_inner_name = in.readString();
        attr_show_name = in.readString();
    }

    public long getAttr_id() {
        return attr_id;
    }

    public String getAttr_inner_name() {
        return attr_inner_name;
    }

    public String getAttr_show_name() {
        return attr_show_name;
    }

    public ArrayList<String> getValue() {
        return value;
    }

    public void setAttr_id(long attr_id) {
        this.attr_id = attr_id;
    }

    public void setAttr_inner_name(String attr_inner_name) {
        this.attr_inner_name = attr_inner_name;
    }

    public void setAttr_show_name(String attr_show_name) {
        this.attr_show_name = attr_show_name;
    }

    public void setValue(ArrayList<String> value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written first, so the constructor's first read must be createStringArrayList.
        dest.writeStringList(value);
        dest.writeLong(attr_id);
        dest.writeString(attr_inner_name);
        dest.writeString(attr_show_name);
    }
}
