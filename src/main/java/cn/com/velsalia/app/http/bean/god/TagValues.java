/*
 * Holds one tag entry (an id, a name, whether an application exists, its status code and a refusal
 * reason) and lets it be passed through Android Parcels. The Parcel constructor and writeToParcel
 * form a pair. writeToParcel emits five values in a fixed order and the constructor reads them
 * back in that same order, so adding a field means changing both in step. The Android framework
 * calls CREATOR to rebuild single instances or arrays from a Parcel.
 */
package cn.com.velsalia.app.http.bean.god;

import android.os.Parcel;
import android.os.Parcelable;

public class TagValues implements Parcelable {
    private long tag_attr_id;
    private String tag_name;
    private boolean has_tag_apply;
    private int tag_apply_status;

    private String tag_refuse_reason;

    // Read order must match writeToParcel
    public TagValues(Parcel in) {
        tag_attr_id = in.readLong();
        // readString returns null when null was written, so tag_name and tag_refuse_reason may
        // come back null.
        tag_name = in.readString();
        // The flag travels as a byte. writeToParcel sends 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        has_tag_apply = in.readByte() != 0;
        tag_apply_status = in.readInt();
        tag_refuse_reason = in.readString();
    }

    public static final Creator<TagValues> CREATOR = new Creator<TagValues>() {
        @Override
        public TagValues createFromParcel(Parcel in) {
            return new TagValues(in);
        }

        @Override
        public TagValues[] newArray(int size) {
            return new TagValues[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(tag_attr_id);
        dest.writeString(tag_name);
        dest.writeByte((byte) (has_tag_apply ? 1 : 0));
        dest.writeInt(tag_apply_status);
        dest.writeString(tag_refuse_reason);
    }

    public int getTag_apply_status() {
        return tag_apply_status;
    }

    public long getTag_attr_id() {
        return tag_attr_id;
    }

    public String getTag_name() {
        return tag_name;
    }

    public String getTag_refuse_reason() {
        return tag_refuse_reason;
    }

    public boolean isHas_tag_apply() {
        return has_tag_apply;
    }

    public void setHas_tag_apply(boolean has_tag_apply) {
        this.has_tag_apply = has_tag_apply;
    }

    public void setTag_apply_status(int tag_apply_status) {
        this.tag_apply_status = tag_apply_status;
    }

    public void setTag_attr_id(long tag_attr_id) {
        this.tag_attr_id = tag_attr_id;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public void setTag_refuse_reason(String tag_refuse_reason) {
        this.tag_refuse_reason = tag_refuse_reason;
    }
}
