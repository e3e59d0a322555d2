/*
 * Wraps one ArrayList of Attr, stored and returned by reference; it reads null until it is set.
 */
package cn.com.velsalia.app.http.bean.game.attr;

import java.util.ArrayList;

/**
 * The attributes of a game.
 */
public class Attrs {

    private ArrayList<Attr> attrs;

    public ArrayList<Attr> getAttrs() {
        return attrs;
    }

    public void setAttrs(ArrayList<Attr> attrs) {
        this.attrs = attrs;
    }
}
