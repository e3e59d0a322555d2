/*
 * Request body for posting a comment or a reply. It holds the content under comment_content and
 * the reply_parent_id.
 */
package cn.com.velsalia.app.http.bean.discover;

import com.google.gson.annotations.SerializedName;

/**
 * 发布评论／回复
 */
public class ReqCommentOrReplyBean {
    /**
     * A primitive long, so an unset value is sent as 0.
     */
    private long reply_parent_id;
    /**
     * 内容
     */
    @SerializedName("comment_content")
    private CommentContent commentContent;

    public CommentContent getCommentContent() {
        return commentContent;
    }

    public long getReply_parent_id() {
        return reply_parent_id;
    }

    public void setCommentContent(CommentContent commentContent) {
        this.commentContent = commentContent;
    }

    public void setReply_parent_id(long reply_parent_id) {
        this.reply_parent_id = reply_parent_id;
    }
}
