/*
 * Describes one game in a category: its ids, name, icon, description, hot flag, gold ranges,
 * device value, god application flag and status, condition text and level image string. Gson fills
 * it from the response by field name, except for game_gold_condition, which has an explicit key.
 * It also travels as a Parcelable. The parcel holds no field names, so writeToParcel and the
 * Parcel constructor must use the same field order and the same types.
 */
package cn.com.velsalia.app.http.bean.game;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Class_games implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order is two longs, three strings, a byte, a parcelable, an int, a byte, an int and
        // two strings, and the constructor reads in exactly this order. Adding a field on one side
        // only shifts every later read.
        parcel.writeLong(game_id);
        parcel.writeLong(game_class_id);
        parcel.writeString(game_name);
        parcel.writeString(game_icon);
        parcel.writeString(game_desc);
        // Parcel has no boolean writer used here, so true becomes byte 1 and false becomes byte 0.
        // The constructor turns any nonzero byte back into true.
        parcel.writeByte((byte) (game_is_hot ? 1 : 0));
        // writeParcelable records the class name before the content, or a null marker when no gold
        // condition is set. The read side then gets null back.
        parcel.writeParcelable(gameGoldCondition, i);
        parcel.writeInt(game_device);
        parcel.writeByte((byte) (game_has_god_apply ? 1 : 0));
        parcel.writeInt(game_god_status);
        parcel.writeString(game_god_condition);
        parcel.writeString(game_level_exp_image);
    }

    public static final Creator<Class_games> CREATOR = new Creator<Class_games>() {
        @Override
        public Class_games createFromParcel(Parcel in) {
            return new Class_games(in);
        }

        @Override
        public Class_games[] newArray(int size) {
            return new Class_games[size];
        }
    };

    public long getGame_id() {
        return game_id;
    }

    public void setGame_id(long game_id) {
        this.game_id = game_id;
    }

    public long getGame_class_id() {
        return game_class_id;
    }

    public void setGame_class_id(long game_class_id) {
        this.game_class_id = game_class_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getGame_icon() {
        return game_icon;
    }

    public void setGame_icon(String game_icon) {
        this.game_icon = game_icon;
    }

    public String getGame_desc() {
        return game_desc;
    }

    public void setGame_desc(String game_desc) {
        this.game_desc = game_desc;
    }

    public boolean isGame_is_hot() {
        return game_is_hot;
    }

    public void setGame_is_hot(boolean game_is_hot) {
        this.game_is_hot = game_is_hot;
    }

    public GameGoldCondition getGameGoldCondition() {
        return gameGoldCondition;
    }

    public void setGameGoldCondition(GameGoldCondition gameGoldCondition) {
        this.gameGoldCondition = gameGoldCondition;
    }

    public int getGame_device() {
        return game_device;
    }

    public void setGame_device(int game_device) {
        this.game_device = game_device;
    }

    public boolean isGame_has_god_apply() {
        return game_has_god_apply;
    }

    public void setGame_has_god_apply(boolean game_has_god_apply) {
        this.game_has_god_apply = game_has_god_apply;
    }

    public int getGame_god_status() {
        return game_god_status;
    }

    public void setGame_god_status(int game_god_status) {
        this.game_god_status = game_god_status;
    }

    public String getGame_god_condition() {
        return game_god_condition;
    }

    public void setGame_god_condition(String game_god_condition) {
        this.game_god_condition = game_god_condition;
    }

    public String getGame_level_exp_image() {
        return game_level_exp_image;
    }

    public void setGame_level_exp_image(String game_level_exp_image) {
        this.game_level_exp_image = game_level_exp_image;
    }

    private long game_id;

    private long game_class_id;

    private String game_name;

    private String game_icon;

    private String game_desc;

    private boolean game_is_hot;

    /**
     * The JSON key game_gold_condition maps onto this camel-case field. Every other field here
     * relies on its name matching the JSON key.
     */
    @SerializedName(value = "game_gold_condition")
    private GameGoldCondition gameGoldCondition;
    private int game_device;
    private boolean game_has_god_apply;
    private int game_god_status;
    private String game_god_condition;
    private String game_level_exp_image;

    /**
     * Mirrors writeToParcel field for field. For example, game_device is the int read right after
     * the gold condition.
     */
    public Class_games(Parcel in) {
        game_id = in.readLong();
        game_class_id = in.readLong();
        game_name = in.readString();
        game_icon = in.readString();
        game_desc = in.readString();
        game_is_hot = in.readByte() != 0;
        // GameGoldCondition's class loader is passed so readParcelable can resolve the recorded
        // class name to its creator. That creator also parses the range strings into their bounds.
        gameGoldCondition = in.readParcelable(GameGoldCondition.class.getClassLoader());
        game_device = in.readInt();
        game_has_god_apply = in.readByte() != 0;
        game_god_status = in.readInt();
        game_god_condition = in.readString();
        game_level_exp_image = in.readString();

    }
}
