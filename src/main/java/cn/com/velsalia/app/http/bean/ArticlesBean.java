/*
 * Plain getter-setter bean; image_url and target_url start null and accept any string, with no
 * checks.
 */
package cn.com.velsalia.app.http.bean;

/**
 * One article of the teenagers_config list: image and target link.
 */
public class ArticlesBean {

    private String image_url;
    private String target_url;

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getTarget_url() {
        return target_url;
    }

    public void setTarget_url(String target_url) {
        this.target_url = target_url;
    }
}
