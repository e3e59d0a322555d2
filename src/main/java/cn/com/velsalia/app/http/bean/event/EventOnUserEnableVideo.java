/*
 * Pairs an int uid with an enabled flag, both set by the constructor and each replaceable by a
 * setter.
 */
package cn.com.velsalia.app.http.bean.event;

public class EventOnUserEnableVideo {

    /**
     * This id is an int, unlike the long ids used in the other classes here.
     */
    private int uid;

    private boolean enabled;

    public EventOnUserEnableVideo(int uid, boolean enabled) {
        this.uid = uid;
        this.enabled = enabled;
    }

    public int getUid() {
        return uid;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
