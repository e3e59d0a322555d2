/*
 * Holds the game shown in an invite attachment: its icon, numeric id, name, level text and gold
 * condition, each filled and read back through a plain getter and setter.
 */
package cn.com.velsalia.app.http.bean.attachment;

import cn.com.velsalia.app.http.bean.game.GameGoldCondition;

import com.google.gson.annotations.SerializedName;

/**
 * Only gameGoldCondition has an explicit JSON name; the other fields keep their snake_case names,
 * which Gson uses unchanged as the JSON keys.
 */
public class InviteGameInfo {

    // 游戏图标
    private String game_icon;
    // 游戏ID
    private long game_id;
    // 游戏名称
    private String game_name;
    // 等级
    private String game_level;
    //游戏金币信息
    @SerializedName("game_gold_condition")
    private GameGoldCondition gameGoldCondition;

    /**
     * Null when the JSON carries no game_gold_condition object, so check it before reading gold
     * values.
     */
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
}
