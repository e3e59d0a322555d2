/*
 * Wraps a list of MockGameTag groups; the getter returns the same list, which may be null if never
 * set.
 */
package cn.com.velsalia.app.http.bean.mock;

import java.util.ArrayList;

public class MockGameTagBean {

    private ArrayList<MockGameTag> gamesTag;

    public ArrayList<MockGameTag> getGamesTag() {
        return gamesTag;
    }

    public void setGamesTag(ArrayList<MockGameTag> gamesTag) {
        this.gamesTag = gamesTag;
    }
}
