/*
 * Carries the deleted moment's id, set once in the constructor and read-only afterward.
 */
package cn.com.velsalia.app.http.bean.event;

/**
 * Posted when a moment is deleted.
 */
public class EventDelMoment {

    private long momentId;

    public EventDelMoment(long momentId) {
        this.momentId = momentId;
    }

    public long getMomentId() {
        return momentId;
    }
}
