/*
 * Plain getter-setter bean; Constant.H5_SETTING_MAP holds these by String key, and key, title and
 * url start null until set.
 */
package cn.com.velsalia.app.http.bean;

/**
 * One H5 link from the setting_h5 config.
 */
public class H5Bean {

    private String key;
    private String title;
    private String url;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
