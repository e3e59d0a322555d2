/*
 * Holds a moment's text and its list of media URLs; the list is null when none was set.
 */
package cn.com.velsalia.app.http.bean.discover;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Text and media paths of a moment.
 */
public class MomentContent {

    private String content;
    /**
     * Gson's SerializedName maps the JSON key media_urls onto the camel-case field below.
     */
    @SerializedName("media_urls")
    private ArrayList<String> mediaUrls;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ArrayList<String> getMediaUrls() {
        return mediaUrls;
    }

    public void setMediaUrls(ArrayList<String> mediaUrls) {
        this.mediaUrls = mediaUrls;
    }
}
