/*
 * Holds the three share strings, fixed at construction with no setters. The constructor takes url,
 * then content, then title; because all three are plain strings, swapped arguments compile and
 * show the wrong text.
 */
package cn.com.velsalia.app.http.bean.event;

/**
 * Posted to share a link: url, text and title (the order AppProtocolUtils posts them in).
 */
public class EventShare {

    private String shareUrl;
    private String shareContent;
    private String shareTitle;

    public EventShare(String shareUrl, String shareContent, String shareTitle) {
        this.shareUrl = shareUrl;
        this.shareContent = shareContent;
        this.shareTitle = shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareTitle() {
        return shareTitle;
    }
}
