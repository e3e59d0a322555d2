/*
 * Holds a game's id, name, level label, icon and gold condition for one skill, filled by Gson from
 * JSON and nested inside SkillGame's Parcel. Writes and reads follow one five-step order that
 * differs from the field declarations.
 */
package cn.com.velsalia.app.http.bean.game.skillGame;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.velsalia.app.http.bean.game.GameGoldCondition;

import com.google.gson.annotations.SerializedName;

public class SkillGameInfo implements Parcelable {
    private long game_id;
    private String game_name;
    private String game_level;
    private String game_icon;
    /**
     * Filled from the key game_gold_condition; null when the key is absent.
     */
    @SerializedName("game_gold_condition")
    private GameGoldCondition gameGoldCondition;

    public GameGoldCondition getGameGoldCondition() {
        return gameGoldCondition;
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

    public SkillGameInfo(Parcel in) {
        game_id = in.readLong();
        game_name = in.readString();
        // Icon is read before level, matching writeToParcel rather than the declaration order;
        // changing this on one side alone would silently swap the icon and level strings, since
        // both are read the same way.
        game_icon = in.readString();
        game_level = in.readString();
        // The stored class name is resolved with this loader; a null condition stays null.
        gameGoldCondition = in.readParcelable(GameGoldCondition.class.getClassLoader());
    }

    /**
     * readParcelable in SkillGame locates this field from the class name written into the Parcel.
     */
    public static final Creator<SkillGameInfo> CREATOR = new Creator<SkillGameInfo>() {
        @Override
        public SkillGameInfo createFromParcel(Parcel in) {
            return new SkillGameInfo(in);
        }

        @Override
        public SkillGameInfo[] newArray(int size) {
            return new SkillGameInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(game_id);
        dest.writeString(game_name);
        dest.writeString(game_icon);
        dest.writeString(game_level);
        dest.writeParcelable(gameGoldCondition, flags);
    }
}
