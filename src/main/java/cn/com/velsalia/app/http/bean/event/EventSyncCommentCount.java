/*
 * Pairs a moment id with a comment count, both set by the constructor and each replaceable by a
 * setter.
 */
package cn.com.velsalia.app.http.bean.event;

public class EventSyncCommentCount {

    private long momentId;

    /**
     * This is a plain int with no lower bound check.
     */
    private int commentCount;

    public EventSyncCommentCount(long momentId, int commentCount) {
        this.momentId = momentId;
        this.commentCount = commentCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public long getMomentId() {
        return momentId;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setMomentId(long momentId) {
        this.momentId = momentId;
    }
}
