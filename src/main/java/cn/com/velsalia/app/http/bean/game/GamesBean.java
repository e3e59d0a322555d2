/*
 * Top-level response for the game catalogue. It pairs code and message with an AppGame data
 * object, and Gson fills it through the annotated keys. It can also be passed between components
 * as a Parcelable, which writes code, data and message in turn.
 */
package cn.com.velsalia.app.http.bean.game;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GamesBean implements Parcelable {

    @SerializedName("code")
    private int code;

    @SerializedName("data")
    private AppGame data;

    @SerializedName("message")
    private String message;

    /**
     * Reads in the order writeToParcel writes: int code, then the data parcelable, then the
     * message string. AppGame's class loader lets readParcelable locate its creator.
     */
    public GamesBean(Parcel in) {
        code = in.readInt();
        data = in.readParcelable(AppGame.class.getClassLoader());
        message = in.readString();
    }

    public int getCode() {
        return code;
    }

    public AppGame getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(AppGame data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        // A null data is allowed here. writeParcelable records a null marker, and readParcelable
        // then returns null.
        dest.writeParcelable(data, flags);
        dest.writeString(message);
    }

    public static final Creator<GamesBean> CREATOR = new Creator<GamesBean>() {
        @Override
        public GamesBean createFromParcel(Parcel in) {
            return new GamesBean(in);
        }

        @Override
        public GamesBean[] newArray(int size) {
            return new GamesBean[size];
        }
    };
}
