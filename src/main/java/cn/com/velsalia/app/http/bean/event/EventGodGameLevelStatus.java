/*
 * Pairs a game id with an int applyStatus, both set by the constructor and replaceable through
 * setters.
 */
package cn.com.velsalia.app.http.bean.event;

public class EventGodGameLevelStatus {

    private long gameId;
    /**
     * This int code is stored as given, and no values for it are defined or checked here.
     */
    private int applyStatus;

    public EventGodGameLevelStatus(long gameId, int applyStatus) {
        this.gameId = gameId;
        this.applyStatus = applyStatus;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public long getGameId() {
        return gameId;
    }


    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }
}
