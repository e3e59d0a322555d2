/*
 * Describes the game attached to an order: id, name, icon, level, a GameGoldCondition and a
 * GameUrlScheme. Gson fills the two nested objects from the JSON keys named in their annotations
 * and the plain fields from their own snake_case names. As a Parcelable it writes the primitives
 * and strings first, then the two nested Parcelables, and the Parcel constructor reads them back
 * in that same order.
 */
package cn.com.velsalia.app.http.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.velsalia.app.http.bean.game.GameGoldCondition;

import com.google.gson.annotations.SerializedName;

public class OrderGame implements Parcelable {

    /**
     * Only the two nested objects carry SerializedName; the other fields rely on their field
     * names, so renaming game_id and the rest changes the keys Gson reads.
     */
    @SerializedName("game_gold_condition")
    private GameGoldCondition gameGoldCondition;

    @SerializedName("game_url_scheme")
    private GameUrlScheme gameUrlScheme;

    private long game_id;
    private String game_name;
    private String game_icon;
    private String game_level;

    public GameGoldCondition getGameGoldCondition() {
        return gameGoldCondition;
    }

    public GameUrlScheme getGameUrlScheme() {
        return gameUrlScheme;
    }

    public String getGame_icon() {
        return game_icon;
    }

    public long getGame_id() {
        return game_id;
    }

    public String getGame_level() {
        return game_level;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGameGoldCondition(GameGoldCondition gameGoldCondition) {
        this.gameGoldCondition = gameGoldCondition;
    }

    public void setGameUrlScheme(GameUrlScheme gameUrlScheme) {
        this.gameUrlScheme = gameUrlScheme;
    }

    public void setGame_icon(String game_icon) {
        this.game_icon = game_icon;
    }

    public void setGame_id(long game_id) {
        this.game_id = game_id;
    }

    public void setGame_level(String game_level) {
        this.game_level = game_level;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    /**
     * Forwards to the Parcel constructor, which owns the read order for all six fields.
     */
    public static final Parcelable.Creator<OrderGame> CREATOR = new Parcelable.Creator<OrderGame>() {
        @Override
        public OrderGame createFromParcel(Parcel source) {
            return new OrderGame(source);
        }

        @Override
        public OrderGame[] newArray(int size) {
            return new OrderGame[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is long, three strings, then the two nested objects; the Parcel constructor
        // must read them in the same sequence.
        dest.writeLong(game_id);
        dest.writeString(game_name);
        dest.writeString(game_icon);
        dest.writeString(game_level);
        // writeParcelable stores the object's class name before its contents, and writes a null
        // marker if the reference is null, so either nested object may be missing.
        dest.writeParcelable(gameGoldCondition, flags);
        dest.writeParcelable(gameUrlScheme, flags);
    }

    public OrderGame(Parcel in) {
        game_id = in.readLong();
        game_name = in.readString();
        game_icon = in.readString();
        game_level = in.readString();
        // The class loader of each nested type is passed so readParcelable can resolve the class
        // name it wrote; a null marker comes back as null.
        gameGoldCondition = in.readParcelable(GameGoldCondition.class.getClassLoader());
        gameUrlScheme = in.readParcelable(GameUrlScheme.class.getClassLoader());
    }
}
