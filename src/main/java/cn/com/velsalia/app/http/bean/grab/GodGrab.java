/*
 * Combines three nested Gson-mapped objects for one grab: the god_grab record, game_info and
 * boss_user_info. @SerializedName binds each JSON key to its field, so renaming a field keeps the
 * mapping but changing an annotation string breaks it.
 */
package cn.com.velsalia.app.http.bean.grab;

import com.google.gson.annotations.SerializedName;

public class GodGrab {

    @SerializedName("god_grab")
    private GodGrabBean godGrabBean;

    @SerializedName("game_info")
    private GrabGameInfo gameInfo;

    @SerializedName("boss_user_info")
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
