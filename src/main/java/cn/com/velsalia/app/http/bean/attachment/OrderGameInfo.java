/*
 * Holds the game attached to an order. It has the same icon, id, name, level and gold fields as
 * the invite attachment, plus a GameUrlScheme read from game_url_scheme. Both nested objects are
 * mapped by their @SerializedName keys, while the plain fields map by their own names.
 */
package cn.com.velsalia.app.http.bean.attachment;

import cn.com.velsalia.app.http.bean.game.GameGoldCondition;
import cn.com.velsalia.app.http.bean.order.GameUrlScheme;

import com.google.gson.annotations.SerializedName;

/**
 * 订单游戏信息
 */
public class OrderGameInfo {

    // 游戏图标
    private String game_icon;
    // 游戏ID
    private long game_id;
    // 游戏名称
    private String game_name;
    // 等级
    private String game_level;
    // 游戏唤醒信息
    @SerializedName("game_url_scheme")
    private GameUrlScheme gameUrlScheme;
    // 游戏金币信息
    @SerializedName("game_gold_condition")
    private GameGoldCondition gameGoldCondition;

    /**
     * Null when the response has no game_gold_condition key.
     */
    public GameGoldCondition getGameGoldCondition() {
        return gameGoldCondition;
    }

    /**
     * Null when the response omits game_url_scheme, so callers must check it before using the
     * scheme.
     */
    public GameUrlScheme getGameUrlScheme() {
        return gameUrlScheme;
    }

    public String getGame_icon() {
        return game_icon;
    }

    /**
     * game_id is a primitive long, so a missing key leaves it at 0 rather than null.
     */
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
}
