/*
 * Wraps a list of AppliesBean entries; setApplies stores the given list and getApplies returns
 * that same reference.
 */
package cn.com.velsalia.app.http.bean.game.attr;

import java.util.ArrayList;

public class Applies {
    private ArrayList<AppliesBean> applies;

    public ArrayList<AppliesBean> getApplies() {
        return applies;
    }

    public void setApplies(ArrayList<AppliesBean> applies) {
        this.applies = applies;
    }
}
