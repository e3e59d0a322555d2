/*
 * Describes the game attached to a grab: an icon, an id, a name and a nested GrabGameServiceInfo
 * read from the game_service_info key.
 */
package cn.com.velsalia.app.http.bean.grab;

import com.google.gson.annotations.SerializedName;

public class GrabGameInfo {

    /**
     * Null when the JSON omits game_service_info, so reading its gold or unit needs a null check
     * first.
     */
    @SerializedName("game_service_info")
    private GrabGameServiceInfo grabGameServiceInfo;
    @SerializedName("game_icon")
    private String gameIcon;
    /**
     * Separate from GodGrabBean's game_id; each is filled from its own JSON object, and nothing
     * here checks that the two agree.
     */
    @SerializedName("game_id")
    private long gameId;
    @SerializedName("game_name")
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
