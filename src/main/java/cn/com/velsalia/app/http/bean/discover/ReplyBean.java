/*
 * Describes one second-level reply. It has the same fields as CommentBean plus links to the
 * comment it answers: reply_comment_id, reply_parent_id and the target user, as both an object and
 * an id. Unlike CommentBean, it does not extend APIResult, because it only appears inside
 * RepliesBean.
 */
package cn.com.velsalia.app.http.bean.discover;

import com.google.gson.annotations.SerializedName;

/**
 * 二级评论反馈bean
 */
public class ReplyBean {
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
     * Id of the comment being answered; it reads as 0 when the key is missing.
     */
    private long reply_comment_id;
    /**
     * Parent id for the reply, under the same key that ReqCommentOrReplyBean sends when posting.
     */
    private long reply_parent_id;
    // 被回复的用户
    private PublishBean reply_to_user;
    /**
     * Raw id of the user being answered, next to the reply_to_user object; the two are not checked
     * against each other.
     */
    private long reply_to_user_id;
    /**
     * Author user id, kept beside publish_user.
     */
    private long user_id;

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

    public PublishBean getPublish_user() {
        return publish_user;
    }

    public long getReply_comment_id() {
        return reply_comment_id;
    }

    public int getReply_count() {
        return reply_count;
    }

    public long getReply_parent_id() {
        return reply_parent_id;
    }

    /**
     * Null when the reply targets no specific user or the key is absent.
     */
    public PublishBean getReply_to_user() {
        return reply_to_user;
    }

    public long getReply_to_user_id() {
        return reply_to_user_id;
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

    public void setReply_comment_id(long reply_comment_id) {
        this.reply_comment_id = reply_comment_id;
    }

    public void setReply_count(int reply_count) {
        this.reply_count = reply_count;
    }

    public void setReply_parent_id(long reply_parent_id) {
        this.reply_parent_id = reply_parent_id;
    }

    public void setReply_to_user(PublishBean reply_to_user) {
        this.reply_to_user = reply_to_user;
    }

    public void setReply_to_user_id(long reply_to_user_id) {
        this.reply_to_user_id = reply_to_user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}
