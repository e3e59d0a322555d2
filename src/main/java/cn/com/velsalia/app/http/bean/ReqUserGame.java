/*
 * Request body holding game_ids as a list of boxed Long values, written as a JSON array of
 * numbers.
 */
package cn.com.velsalia.app.http.bean;

import java.util.ArrayList;

public class ReqUserGame {
    private ArrayList<Long> game_ids;

    public ArrayList<Long> getGame_ids() {
        return game_ids;
    }

    public void setGame_ids(ArrayList<Long> game_ids) {
        this.game_ids = game_ids;
    }
}
