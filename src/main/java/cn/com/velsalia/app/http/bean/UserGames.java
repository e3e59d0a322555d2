/*
 * Wraps the "user_games" array of a response as an ArrayList of Class_games, bound by field name;
 * the setter stores the list it is given.
 */
package cn.com.velsalia.app.http.bean;

import cn.com.velsalia.app.http.bean.game.Class_games;

import java.util.ArrayList;

public class UserGames {

    public ArrayList<Class_games> getUser_games() {
        return user_games;
    }

    public void setUser_games(ArrayList<Class_games> user_games) {
        this.user_games = user_games;
    }

    private ArrayList<Class_games> user_games;
}
