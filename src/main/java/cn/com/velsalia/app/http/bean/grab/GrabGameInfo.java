package cn.com.velsalia.app.http.bean.grab;

import j4.b_2;

/**
 * This gameId is separate from the one in GodGrabBean, and nothing in either class keeps the two
 * equal.
 */
public class GrabGameInfo {

    /**
     * This is null until set, so callers reading the service gold or unit must check it first.
     */
    @b_2("game_service_info")
    private GrabGameServiceInfo grabGameServiceInfo;
    @b_2("game_icon")
    private String gameIcon;
    @b_2("game_id")
    private long gameId;
    @b_2("game_name")
    private String gameName;

    public GrabGameServiceInfo getGrabGameServiceInfo() {
        return grabGameServiceInfo;
    }

    public void setGrabGameServiceInfo(GrabGameServiceInfo grabGameServiceInfo) {
        this.grabGameServiceInfo = grabGameServiceInfo;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public long getGameId() {
        return gameId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }
}
