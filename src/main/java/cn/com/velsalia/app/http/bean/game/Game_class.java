/*
 * Parcelable category record holding an id, a name and a description, and Games keeps one per
 * category. writeToParcel writes a long and then two strings, and the Parcel constructor reads
 * them back in that order.
 */
package cn.com.velsalia.app.http.bean.game;

import android.os.Parcel;
import android.os.Parcelable;

public class Game_class implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The id is written first as a long. The constructor must read it with readLong before the
        // two strings, or every later read goes out of step.
        parcel.writeLong(game_class_id);
        parcel.writeString(class_name);
        parcel.writeString(class_desc);
    }

    public static final Creator<Game_class> CREATOR = new Creator<Game_class>() {
        @Override
        public Game_class createFromParcel(Parcel in) {
            return new Game_class(in);
        }

        @Override
        public Game_class[] newArray(int size) {
            return new Game_class[size];
        }
    };

    public long getGame_class_id() {
        return game_class_id;
    }

    public void setGame_class_id(long game_class_id) {
        this.game_class_id = game_class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getClass_desc() {
        return class_desc;
    }

    public void setClass_desc(String class_desc) {
        this.class_desc = class_desc;
    }

    private long game_class_id;

    private String class_name;
    private String class_desc;

    /**
     * There is no no-argument constructor. Here an instance is built only from a Parcel or through
     * the fields' setters after some other creation path.
     */
    public Game_class(Parcel in) {
        game_class_id = in.readLong();
        class_name = in.readString();
        class_desc = in.readString();
    }
}
