/*
 * Holds a short user summary for an order: id, nickname, avatar and gender. Gson uses the
 * snake_case field names as keys. As a Parcelable it writes long, string, string, int, and the
 * Parcel constructor reads those four values back in the same order.
 */
package cn.com.velsalia.app.http.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderGodUser implements Parcelable {

    private long user_id;
    private String nickname;
    private String avatar;
    private int gender;

    /**
     * The empty constructor lets code build an instance and fill it by setters; unparcelling goes
     * through the Parcel constructor instead.
     */
    public OrderGodUser() {
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public String getNickname() {
        return nickname;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    /**
     * createFromParcel delegates to the Parcel constructor, so writeToParcel alone defines the
     * layout.
     */
    public static final Creator<OrderGodUser> CREATOR = new Creator<OrderGodUser>() {
        @Override
        public OrderGodUser createFromParcel(Parcel source) {
            return new OrderGodUser(source);
        }

        @Override
        public OrderGodUser[] newArray(int size) {
            return new OrderGodUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(user_id);
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeInt(gender);
    }

    /**
     * Each read matches one write in writeToParcel; adding a field means adding it at the same
     * position on both sides.
     */
    public OrderGodUser(Parcel in) {
        this.user_id = in.readLong();
        this.nickname = in.readString();
        this.avatar = in.readString();
        this.gender = in.readInt();
    }
}
