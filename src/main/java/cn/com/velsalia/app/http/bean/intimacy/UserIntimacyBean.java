/*
 * Gives a user's intimacy standing: the current level and value, and the next level with the value
 * tied to it. Nothing here computes progress. A caller can take next_level_intimacy minus intimacy
 * as the gap, so 100 minus 60 gives 40.
 */
package cn.com.velsalia.app.http.bean.intimacy;

public class UserIntimacyBean {
    private int current_level;
    private float intimacy;
    private int next_level;
    private float next_level_intimacy;

    public int getCurrent_level() {
        return current_level;
    }

    public float getIntimacy() {
        return intimacy;
    }

    public int getNext_level() {
        return next_level;
    }

    public float getNext_level_intimacy() {
        return next_level_intimacy;
    }

    public void setCurrent_level(int current_level) {
        this.current_level = current_level;
    }

    public void setIntimacy(float intimacy) {
        this.intimacy = intimacy;
    }

    public void setNext_level(int next_level) {
        this.next_level = next_level;
    }

    public void setNext_level_intimacy(float next_level_intimacy) {
        this.next_level_intimacy = next_level_intimacy;
    }
}
