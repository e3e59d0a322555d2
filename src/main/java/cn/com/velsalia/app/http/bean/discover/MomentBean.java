/*
 * Describes one moment in the feed: its content, id, type, publish time, author and user id, like
 * state, and like, share and comment counts. Fields with @SerializedName use camelCase names in
 * Java while keeping the snake_case JSON keys; the rest keep the snake_case name itself. Moments
 * gathers these into a list.
 */
package cn.com.velsalia.app.http.bean.discover;

import com.fz.lic.baselibrary.http.bean.APIResult;

import com.google.gson.annotations.SerializedName;

/**
 * 动态列表bean
 */
public class MomentBean extends APIResult {

    // 点赞数
    private int like_count;
    /**
     * No explicit key, so Gson reads this from is_like.
     */
    private boolean is_like;
    // 动态内容
    @SerializedName("moment_content")
    private MomentContent momentContent;
    // 动态ID
    @SerializedName("moment_id")
    private long momentId;
    // 动态类型
    @SerializedName("moment_type")
    private String momentType;
    // 发布时间
    @SerializedName("publish_time")
    private String publishTime;
    // 发布者
    @SerializedName("publish_user")
    private PublishBean publishUser;
    // 用户ID
    @SerializedName("user_id")
    private long userId;
    /**
     * share_count and comment_count map by their own names and default to 0 when absent.
     */
    private int share_count;
    private int comment_count;

    public int getComment_count() {
        return comment_count;
    }

    public int getLike_count() {
        return like_count;
    }

    public MomentContent getMomentContent() {
        return momentContent;
    }

    public long getMomentId() {
        return momentId;
    }

    /**
     * Holds the raw type string, which is expected to match one of the MomentUtils constants such
     * as text_image.
     */
    public String getMomentType() {
        return momentType;
    }

    public String getPublishTime() {
        return publishTime;
    }

    /**
     * Null when publish_user is missing from the JSON.
     */
    public PublishBean getPublishUser() {
        return publishUser;
    }

    public int getShare_count() {
        return share_count;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public void setMomentContent(MomentContent momentContent) {
        this.momentContent = momentContent;
    }

    public void setMomentId(long momentId) {
        this.momentId = momentId;
    }

    public void setMomentType(String momentType) {
        this.momentType = momentType;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPublishUser(PublishBean publishUser) {
        this.publishUser = publishUser;
    }

    public void setShare_count(int share_count) {
        this.share_count = share_count;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
