/*
 * Pairs an image path with an action string for one ad entry, with plain accessors and no checks
 * on either value.
 */
package cn.com.velsalia.app.http.bean.mock;

public class MockAdBean {

    private String imgPath;

    private String action;

    public String getAction() {
        return action;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
