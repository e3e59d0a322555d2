/*
 * Result of inviting a call: the APIResult fields plus call id, type, both user ids, channel name
 * and token, and a status. It is Parcelable so it can be passed between Android components.
 * writeToParcel writes its seven own fields, and the Parcel constructor reads them back in the
 * same order.
 */
package cn.com.velsalia.app.http.bean.rtc;

import android.os.Parcel;
import android.os.Parcelable;

import com.fz.lic.baselibrary.http.bean.APIResult;

public class InviteCallResultBean extends APIResult implements Parcelable {

    private long call_id;
    private String call_type;
    private long user_id;
    private long to_user_id;
    private String channel_name;
    private String channel_token;
    private int call_status;

    public long getCall_id() {
        return call_id;
    }

    public int getCall_status() {
        return call_status;
    }

    public String getCall_type() {
        return call_type;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public String getChannel_token() {
        return channel_token;
    }

    public long getTo_user_id() {
        return to_user_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setCall_id(long call_id) {
        this.call_id = call_id;
    }

    public void setCall_status(int call_status) {
        this.call_status = call_status;
    }

    public void setCall_type(String call_type) {
        this.call_type = call_type;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setChannel_token(String channel_token) {
        this.channel_token = channel_token;
    }

    public void setTo_user_id(long to_user_id) {
        this.to_user_id = to_user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }


    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to make typed arrays. The array
     * from newArray starts with every slot null.
     */
    public static final Creator<InviteCallResultBean> CREATOR = new Creator<InviteCallResultBean>() {
        @Override
        public InviteCallResultBean createFromParcel(Parcel in) {
            return new InviteCallResultBean(in);
        }

        @Override
        public InviteCallResultBean[] newArray(int size) {
            return new InviteCallResultBean[size];
        }
    };

    /**
     * The reads must follow writeToParcel's order exactly: long, string, long, long, string,
     * string, int. Swapping two reads shifts every later value. For example, reading user_id
     * before call_type would take the string's bytes as a long.
     */
    public InviteCallResultBean(Parcel parcel) {
        call_id = parcel.readLong();
        call_type = parcel.readString();
        user_id = parcel.readLong();
        to_user_id = parcel.readLong();
        channel_name = parcel.readString();
        channel_token = parcel.readString();
        call_status = parcel.readInt();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(call_id);
        dest.writeString(call_type);
        dest.writeLong(user_id);
        dest.writeLong(to_user_id);
        dest.writeString(channel_name);
        dest.writeString(channel_token);
        dest.writeInt(call_status);
    }

}
