/*
 * Request body holding feedback text and a list of image strings, written under the keys
 * feedback_content and feedback_images.
 */
package cn.com.velsalia.app.http.bean;

import java.util.ArrayList;

public class ReqRoastBean {
    private String feedback_content;
    /**
     * A null list leaves the key out under Gson's defaults; an empty list sends [].
     */
    private ArrayList<String> feedback_images;

    public String getFeedback_content() {
        return feedback_content;
    }

    public ArrayList<String> getFeedback_images() {
        return feedback_images;
    }

    public void setFeedback_content(String feedback_content) {
        this.feedback_content = feedback_content;
    }

    public void setFeedback_images(ArrayList<String> feedback_images) {
        this.feedback_images = feedback_images;
    }
}
