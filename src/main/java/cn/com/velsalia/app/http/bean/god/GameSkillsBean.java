/*
 * Describes one game skill of a user: game id, name, icon, level, a gold condition object and the
 * nested GameServiceInfo for that game. Gson binds game_gold_condition and game_service_info
 * through @SerializedName and the other keys by field name. This class does not implement
 * Parcelable the way the god package's other beans here do, so it can't be put into a Bundle as a
 * Parcelable.
 */
package cn.com.velsalia.app.http.bean.god;

import cn.com.velsalia.app.http.bean.game.GameGoldCondition;

import com.google.gson.annotations.SerializedName;

public class GameSkillsBean {
    @SerializedName("game_gold_condition")
    private GameGoldCondition gameGoldCondition;
    private String game_icon;
    private long game_id;
    private String game_level;
    private String game_name;
    /**
     * Maps the game_service_info key, even though the field and its accessors carry a grab prefix;
     * a missing key leaves it null.
     */
    @SerializedName("game_service_info")
    private GameServiceInfo grabGameServiceInfo;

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

    public GameServiceInfo getGrabGameServiceInfo() {
        return grabGameServiceInfo;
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

    public void setGrabGameServiceInfo(GameServiceInfo grabGameServiceInfo) {
        this.grabGameServiceInfo = grabGameServiceInfo;
    }


}
