/*
 * Holds one game attribute with the same fields and the same Parcel layout as Attr: two ids, two
 * names, a quick-filter flag, a gold condition and a string list. Gson fills it from JSON and
 * GameAttrs carries a list of them. CREATOR rebuilds an instance through the Parcel constructor,
 * which must read in exactly the order writeToParcel writes.
 */
package cn.com.velsalia.app.http.bean.game.attr;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.velsalia.app.http.bean.game.GameGoldCondition;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GameAttr implements Parcelable {
    private long  attr_id;
    private long game_id;
    private String attr_inner_name;
    private String attr_show_name;
    private boolean is_quick_filter;
    @SerializedName("game_gold_condition")
    private GameGoldCondition gameGoldCondition;
    /**
     * Declared after the gold condition, yet parcelled last; declaration order has no effect on
     * the Parcel layout. Because the only constructor takes a Parcel, Gson allocates without it
     * and this empty list is not applied, so a missing JSON key leaves null.
     */
    private ArrayList<String> attr_values = new ArrayList<>();

    public long getAttr_id() {
        return attr_id;
    }

    public String getAttr_inner_name() {
        return attr_inner_name;
    }

    public String getAttr_show_name() {
        return attr_show_name;
    }

    public ArrayList<String> getAttr_values() {
        return attr_values;
    }

    public GameGoldCondition getGameGoldCondition() {
        return gameGoldCondition;
    }

    public long getGame_id() {
        return game_id;
    }

    public boolean isIs_quick_filter() {
        return is_quick_filter;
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

    public void setAttr_values(ArrayList<String> attr_values) {
        this.attr_values = attr_values;
    }

    public void setGameGoldCondition(GameGoldCondition gameGoldCondition) {
        this.gameGoldCondition = gameGoldCondition;
    }

    public void setGame_id(long game_id) {
        this.game_id = game_id;
    }

    public void setIs_quick_filter(boolean is_quick_filter) {
        this.is_quick_filter = is_quick_filter;
    }

    /**
     * Reads in the order writeToParcel writes: two longs, two strings, one byte, one parcelable,
     * one string list.
     * Editing only one side misaligns every field after the change.
     */
    public GameAttr(Parcel in) {
        attr_id = in.readLong();
        game_id = in.readLong();
        attr_inner_name = in.readString();
        attr_show_name = in.readString();
        // One byte per boolean: written as 1 or 0, and any nonzero value reads as true.
        is_quick_filter = in.readByte() != 0;
        // Resolves the class name that writeParcelable stored ahead of the fields; a null
        // condition round-trips as null.
        gameGoldCondition = in.readParcelable(GameGoldCondition.class.getClassLoader());
        // A list written as null returns null, replacing the default empty list.
        attr_values = in.createStringArrayList();
    }

    /**
     * Android finds this static field to recreate GameAttr objects from a Parcel.
     */
    public static final Creator<GameAttr> CREATOR = new Creator<GameAttr>() {
        @Override
        public GameAttr createFromParcel(Parcel in) {
            return new GameAttr(in);
        }

        @Override
        public GameAttr[] newArray(int size) {
            // Returns a sized array whose slots are all null.
            return new GameAttr[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no file descriptors are included.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(attr_id);
        dest.writeLong(game_id);
        dest.writeString(attr_inner_name);
        dest.writeString(attr_show_name);
        dest.writeByte((byte) (is_quick_filter ? 1 : 0));
        // Writes the class name and then the fields, which is why the read side needs a class
        // loader.
        dest.writeParcelable(gameGoldCondition, flags);
        dest.writeStringList(attr_values);
    }
}
