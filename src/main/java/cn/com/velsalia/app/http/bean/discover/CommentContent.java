/*
 * Holds the body of a comment: its text and an optional media link, either of which may be null.
 */
package cn.com.velsalia.app.http.bean.discover;

/**
 * 评论
 */
public class CommentContent {
    // 内容
    private String content;
    // 媒体链接
    private String media_url;

    public String getContent() {
        return content;
    }

    public String getMedia_url() {
        return media_url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMedia_url(String media_url) {
        this.media_url = media_url;
    }
}
