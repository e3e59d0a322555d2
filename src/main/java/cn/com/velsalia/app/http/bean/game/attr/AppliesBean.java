/*
 * Maps one application record from JSON: ids for the game, the god and the user, display text, a
 * status code, a refusal reason, a gold condition and a list of ReqApplyAttr entries. Gson fills
 * unannotated fields by their own names and the two annotated ones from the keys given in their
 * annotations. The class only stores and returns values, with no checks.
 */
package cn.com.velsalia.app.http.bean.game.attr;

import cn.com.velsalia.app.http.bean.game.GameGoldCondition;
import cn.com.velsalia.app.http.bean.god.ReqApplyAttr;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AppliesBean {
    /**
     * Stays 0 when the JSON omits it, so a missing status cannot be told apart from a status of 0.
     */
    private int service_status;
    private long game_id;
    private long god_id;
    private long user_id;
    private String game_image;
    private String service_desc;
    private String refuse_reason;
    /**
     * Read from the key game_gold_condition; stays null when that key is absent.
     */
    @SerializedName("game_gold_condition")
    private GameGoldCondition gameGoldCondition;
    /**
     * Gson reads this list from the key resp_attrs, not apply_attrs, so a payload that carries
     * apply_attrs leaves it null; only the Java getter and setter keep the apply_attrs name.
     */
    @SerializedName("resp_attrs")
    private ArrayList<ReqApplyAttr> apply_attrs;

    public ArrayList<ReqApplyAttr> getApply_attrs() {
        return apply_attrs;
    }

    public GameGoldCondition getGameGoldCondition() {
        return gameGoldCondition;
    }

    public long getGame_id() {
        return game_id;
    }

    public String getGame_image() {
        return game_image;
    }

    public long getGod_id() {
        return god_id;
    }

    public String getRefuse_reason() {
        return refuse_reason;
    }

    public String getService_desc() {
        return service_desc;
    }

    public int getService_status() {
        return service_status;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setApply_attrs(ArrayList<ReqApplyAttr> apply_attrs) {
        this.apply_attrs = apply_attrs;
    }

    public void setGameGoldCondition(GameGoldCondition gameGoldCondition) {
        this.gameGoldCondition = gameGoldCondition;
    }

    public void setGame_id(long game_id) {
        this.game_id = game_id;
    }

    public void setGame_image(String game_image) {
        this.game_image = game_image;
    }

    public void setGod_id(long god_id) {
        this.god_id = god_id;
    }

    public void setRefuse_reason(String refuse_reason) {
        this.refuse_reason = refuse_reason;
    }

    public void setService_desc(String service_desc) {
        this.service_desc = service_desc;
    }

    public void setService_status(int service_status) {
        this.service_status = service_status;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}
