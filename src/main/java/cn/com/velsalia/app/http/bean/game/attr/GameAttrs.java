/*
 * Holds the GameAttr list; the setter keeps the given reference and the getter returns it
 * unchanged.
 */
package cn.com.velsalia.app.http.bean.game.attr;

import java.util.ArrayList;

public class GameAttrs {
    private ArrayList<GameAttr> attrs;

    public ArrayList<GameAttr> getAttrs() {
        return attrs;
    }

    public void setAttrs(ArrayList<GameAttr> attrs) {
        this.attrs = attrs;
    }
}
