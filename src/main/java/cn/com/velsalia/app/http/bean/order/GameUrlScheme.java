/*
 * Holds one launch string for a game under the field android, and passes it as a Parcelable inside
 * OrderGame. Gson would read the same-named JSON key because there is no annotation. The Parcel
 * holds that single string only.
 */
package cn.com.velsalia.app.http.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

public class GameUrlScheme implements Parcelable{

    /**
     * A null value parcels without error, since writeString accepts null and readString returns
     * it.
     */
    private String android;

    public String getAndroid() {
        return android;
    }

    public void setAndroid(String android) {
        this.android = android;
    }

    public static final Creator<GameUrlScheme> CREATOR = new Creator<GameUrlScheme>() {
        @Override
        public GameUrlScheme createFromParcel(Parcel source) {
            return new GameUrlScheme(source);
        }

        @Override
        public GameUrlScheme[] newArray(int size) {
            return new GameUrlScheme[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(android);
    }

    /**
     * Mirrors writeToParcel's single writeString; it is the only constructor, used by CREATOR.
     */
    public GameUrlScheme(Parcel in) {
        this.android = in.readString();
    }
}
