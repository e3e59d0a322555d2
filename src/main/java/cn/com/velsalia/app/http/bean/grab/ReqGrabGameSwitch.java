/*
 * Pairs a game id with a boolean open flag; an unset instance carries game_id 0 and open false.
 */
package cn.com.velsalia.app.http.bean.grab;

public class ReqGrabGameSwitch {
    private long game_id;

    private boolean open;

    public long getGame_id() {
        return game_id;
    }

    public void setGame_id(long game_id) {
        this.game_id = game_id;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
