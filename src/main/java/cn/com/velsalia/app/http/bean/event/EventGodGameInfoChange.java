/*
 * Carries a game id, a gold amount and a unit string. The constructor sets all three, and each
 * setter can replace one of them.
 */
package cn.com.velsalia.app.http.bean.event;

public class EventGodGameInfoChange {

    private long gameId;

    /**
     * A float holds about seven significant digits, so for example 123456789 is stored as
     * 123456792.
     */
    private float gold;

    private String unit;

    public EventGodGameInfoChange(long gameId, float gold, String unit) {
        this.gameId = gameId;
        this.gold = gold;
        this.unit = unit;
    }

    public long getGameId() {
        return gameId;
    }

    public float getGold() {
        return gold;
    }

    public String getUnit() {
        return unit;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public void setGold(float gold) {
        this.gold = gold;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
