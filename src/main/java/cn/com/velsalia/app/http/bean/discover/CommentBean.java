/*
 * Describes one top-level comment on a moment: like state and count, reply count, owning moment,
 * publish time, author and content. It extends APIResult, so the same type can also carry the
 * shared response fields. ReplyBean repeats these fields for second-level replies.
 */
package cn.com.velsalia.app.http.bean.discover;

import com.fz.lic.baselibrary.http.bean.APIResult;

import com.google.gson.annotations.SerializedName;

/**
 * 评论列表bean
 */
public class CommentBean extends APIResult {
    // 是否点赞
    private boolean is_like;
    // 点赞数
    private int like_count;
    // 评论ID
    private long comment_id;
    // 评论信息
    @SerializedName("comment_content")
    private CommentContent commentContent;
    // 回复数
    private int reply_count;
    // 所属动态ID
    private long moment_id;
    // 发布时间
    private String publish_time;
    // 发布者
    private PublishBean publish_user;
    /**
     * Raw user_id sent next to the publish_user object; this class does not check that the two
     * agree.
     */
    private long user_id;

    /**
     * Null when the JSON has no comment_content object.
     */
    public CommentContent getCommentContent() {
        return commentContent;
    }

    public long getComment_id() {
        return comment_id;
    }

    public int getLike_count() {
        return like_count;
    }

    public long getMoment_id() {
        return moment_id;
    }

    public String getPublish_time() {
        return publish_time;
    }

    /**
     * Null when publish_user is absent.
     */
    public PublishBean getPublish_user() {
        return publish_user;
    }

    /**
     * Taken from the response; it is not derived from any reply list.
     */
    public int getReply_count() {
        return reply_count;
    }

    public long getUser_id() {
        return user_id;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public void setCommentContent(CommentContent commentContent) {
        this.commentContent = commentContent;
    }

    public void setComment_id(long comment_id) {
        this.comment_id = comment_id;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setMoment_id(long moment_id) {
        this.moment_id = moment_id;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public void setPublish_user(PublishBean publish_user) {
        this.publish_user = publish_user;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}
