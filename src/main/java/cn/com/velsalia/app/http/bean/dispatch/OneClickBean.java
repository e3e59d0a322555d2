/*
 * Holds one one-click record for Gson and an Android Parcel: three long ids, two request strings,
 * and expireTime and expireTtl. The Parcel constructor and writeToParcel handle these seven fields
 * in one fixed order: three longs, two strings, then two longs. Changing the order in one method
 * without the other shifts every later value. For example, reading a string where a long was
 * written corrupts the rest of the record.
 */
package cn.com.velsalia.app.http.bean.dispatch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OneClickBean implements Parcelable {


    public static final Creator<OneClickBean> CREATOR = new Creator<OneClickBean>() {
        @Override
        public OneClickBean createFromParcel(Parcel in) {
            return new OneClickBean(in);
        }

        @Override
        public OneClickBean[] newArray(int size) {
            return new OneClickBean[size];
        }
    };

    /**
     * The field is called onClickId, but its SerializedName key is one_click_id.
     */
    @SerializedName("one_click_id")
    private long onClickId;
    /**
     * The keys user_id and game_id match the field names only after the underscore is added, so
     * renaming these fields leaves the JSON mapping unchanged.
     */
    @SerializedName("user_id")
    private long userId;
    @SerializedName("game_id")
    private long gameId;
    /**
     * The JSON key is c_request, but the Java name is userRequest, and Parcel code uses the Java
     * name.
     */
    @SerializedName("c_request")
    private String userRequest;
    @SerializedName("more_request")
    private String moreRequest;

    /**
     * expireTime and expireTtl are kept as two separate longs, and no code here derives one from
     * the other.
     */
    @SerializedName("expire_time")
    private long expireTime;

    @SerializedName("expire_ttl")
    private long expireTtl;

    public long getExpireTime() {
        return expireTime;
    }

    public long getExpireTtl() {
        return expireTtl;
    }

    public long getGameId() {
        return gameId;
    }

    public String getMoreRequest() {
        return moreRequest;
    }

    public long getOnClickId() {
        return onClickId;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserRequest() {
        return userRequest;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setExpireTtl(long expireTtl) {
        this.expireTtl = expireTtl;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public void setMoreRequest(String moreRequest) {
        this.moreRequest = moreRequest;
    }

    public void setOnClickId(long onClickId) {
        this.onClickId = onClickId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserRequest(String userRequest) {
        this.userRequest = userRequest;
    }

    /**
     * The read order is onClickId, userId, gameId, userRequest, moreRequest, expireTime, then
     * expireTtl, matching writeToParcel.
     */
    public OneClickBean(Parcel in) {
        onClickId = in.readLong();
        userId = in.readLong();
        gameId = in.readLong();
        userRequest = in.readString();
        moreRequest = in.readString();

        // The two expiry longs are read after the strings because writeToParcel writes them last.
        expireTime = in.readLong();
        expireTtl = in.readLong();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor field for field.
        dest.writeLong(onClickId);
        dest.writeLong(userId);
        dest.writeLong(gameId);
        dest.writeString(userRequest);
        dest.writeString(moreRequest);

        dest.writeLong(expireTime);
        dest.writeLong(expireTtl);

    }
}
