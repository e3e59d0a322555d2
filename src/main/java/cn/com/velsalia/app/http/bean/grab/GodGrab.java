package cn.com.velsalia.app.http.bean.grab;

import j4.b_2;

/**
 * Groups one grab with its game and boss user details. Any of the three may be null when not set.
 */
public class GodGrab {

    @b_2("god_grab")
    private GodGrabBean godGrabBean;

    @b_2("game_info")
    private GrabGameInfo gameInfo;

    @b_2("boss_user_info")
    private GrabBossUserInfo bossUserInfo;

    public GodGrabBean getGodGrabBean() {
        return godGrabBean;
    }

    public void setGodGrabBean(GodGrabBean godGrabBean) {
        this.godGrabBean = godGrabBean;
    }

    public GrabGameInfo getGameInfo() {
        return gameInfo;
    }

    public void setGameInfo(GrabGameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public GrabBossUserInfo getBossUserInfo() {
        return bossUserInfo;
    }

    public void setBossUserInfo(GrabBossUserInfo bossUserInfo) {
        this.bossUserInfo = bossUserInfo;
    }
}
