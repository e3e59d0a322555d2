/*
 * Holds a list of Class_games entries, kept by reference from the constructor or setter.
 */
package cn.com.velsalia.app.http.bean.event;

import cn.com.velsalia.app.http.bean.game.Class_games;

import java.util.ArrayList;

public class EventUserGameChange {

    private ArrayList<Class_games> user_games;

    /**
     * Stores the caller's list itself, so later changes to that list show through getUser_games.
     */
    public EventUserGameChange(ArrayList<Class_games> user_games) {
        this.user_games = user_games;
    }

    public ArrayList<Class_games> getUser_games() {
        return user_games;
    }

    public void setUser_games(ArrayList<Class_games> user_games) {
        this.user_games = user_games;
    }
}
