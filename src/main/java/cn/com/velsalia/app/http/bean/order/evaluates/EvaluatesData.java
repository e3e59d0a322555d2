/*
 * Holds one evaluation of an order: the order, game, user, god user and evaluation ids, a score
 * with three float levels, text, time, images, the evaluating user and a game gold condition. It
 * only stores data. No method checks or derives anything, and each getter returns exactly what was
 * set or parsed. Gson, which this file uses, fills each field from the JSON key with the same
 * name. The snake_case names are therefore part of the wire format and cannot be renamed without
 * adding a SerializedName.
 */
package cn.com.velsalia.app.http.bean.order.evaluates;

import cn.com.velsalia.app.http.bean.game.GameGoldCondition;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EvaluatesData {

    /**
     * The long ids keep their default of 0 when a key is absent, so a 0 id can mean "not sent".
     */
    private long order_id;
    private long game_id;
    private long user_id;
    private long god_user_id;
    private long evaluate_id;
    private float evaluate_score;
    private String evaluate_content;
    /**
     * Kept as the raw string received; nothing here parses it into a date or time.
     */
    private String evaluate_time;
    private float a_level;
    private float t_level;
    private float s_level;
    /**
     * Null, not an empty list, when neither the payload nor a setter has supplied it, so check it
     * before iterating.
     */
    private ArrayList<String> evaluate_image;
    private EvaluateUser evaluate_user;
    /**
     * This is the only field here with a SerializedName annotation. Its name is camelCase while the
     * given key is snake_case. The other fields already use snake_case names.
     */
    @SerializedName("game_gold_condition")
    private GameGoldCondition gameGoldCondition;


    public float getA_level() {
        return a_level;
    }

    public String getEvaluate_content() {
        return evaluate_content;
    }

    public long getEvaluate_id() {
        return evaluate_id;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this object.
     */
    public ArrayList<String> getEvaluate_image() {
        return evaluate_image;
    }

    public float getEvaluate_score() {
        return evaluate_score;
    }

    public String getEvaluate_time() {
        return evaluate_time;
    }

    public EvaluateUser getEvaluate_user() {
        return evaluate_user;
    }

    public GameGoldCondition getGameGoldCondition() {
        return gameGoldCondition;
    }

    public long getGame_id() {
        return game_id;
    }

    public long getGod_user_id() {
        return god_user_id;
    }

    public long getOrder_id() {
        return order_id;
    }

    public float getS_level() {
        return s_level;
    }

    public float getT_level() {
        return t_level;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setA_level(float a_level) {
        this.a_level = a_level;
    }

    public void setEvaluate_content(String evaluate_content) {
        this.evaluate_content = evaluate_content;
    }

    public void setEvaluate_id(long evaluate_id) {
        this.evaluate_id = evaluate_id;
    }

    public void setEvaluate_image(ArrayList<String> evaluate_image) {
        this.evaluate_image = evaluate_image;
    }

    public void setEvaluate_score(float evaluate_score) {
        this.evaluate_score = evaluate_score;
    }

    public void setEvaluate_time(String evaluate_time) {
        this.evaluate_time = evaluate_time;
    }

    public void setEvaluate_user(EvaluateUser evaluate_user) {
        this.evaluate_user = evaluate_user;
    }

    public void setGameGoldCondition(GameGoldCondition gameGoldCondition) {
        this.gameGoldCondition = gameGoldCondition;
    }

    public void setGame_id(long game_id) {
        this.game_id = game_id;
    }

    public void setGod_user_id(long god_user_id) {
        this.god_user_id = god_user_id;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    public void setS_level(float s_level) {
        this.s_level = s_level;
    }

    public void setT_level(float t_level) {
        this.t_level = t_level;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}
