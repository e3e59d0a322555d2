/*
 * Holds one tag as a name and two numeric ids, filled by Gson from the JSON keys given in the
 * SerializedName annotations and handed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must handle the fields in the same order (string, long, long),
 * because a Parcel is read back strictly in write order.
 */
package cn.com.velsalia.app.http.bean.mock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GodTagBean implements Parcelable{

    @SerializedName("tag_name")
    private String tagName;
    @SerializedName("tag_value_id")
    private long tagId;
    @SerializedName("tag_attr_id")
    private long  tagAttrId;

    public GodTagBean(String tagName, long tagId, long tagAttrId) {
        this.tagName = tagName;
        this.tagId = tagId;
        this.tagAttrId = tagAttrId;
    }

    public long getTagAttrId() {
        return tagAttrId;
    }

    public long getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagAttrId(long tagAttrId) {
        this.tagAttrId = tagAttrId;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    /**
     * Android finds this static field to rebuild instances from a Parcel; createFromParcel hands
     * off to the Parcel constructor, and newArray gives an array of nulls of the requested size.
     */
    public static final Creator<GodTagBean> CREATOR = new Creator<GodTagBean>() {
        @Override
        public GodTagBean createFromParcel(Parcel source) {
            return new GodTagBean(source);
        }

        @Override
        public GodTagBean[] newArray(int size) {
            return new GodTagBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tagName);
        dest.writeLong(tagId);
        dest.writeLong(tagAttrId);
    }

    /**
     * Reads in exactly the order writeToParcel writes; swapping any two reads here would put
     * tagId's value into tagAttrId or misread the string.
     */
    public GodTagBean(Parcel in) {
        this.tagName = in.readString();
        this.tagId = in.readLong();
        this.tagAttrId = in.readLong();
    }
}
