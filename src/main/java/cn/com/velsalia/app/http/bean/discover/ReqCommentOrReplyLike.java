/*
 * Carries one long comment_id; an unset id reads 0, so the caller sets it before use.
 */
package cn.com.velsalia.app.http.bean.discover;

/**
 * Request body liking a comment or a reply.
 */
public class ReqCommentOrReplyLike {

    private long comment_id;

    public long getComment_id() {
        return comment_id;
    }

    public void setComment_id(long comment_id) {
        this.comment_id = comment_id;
    }
}
