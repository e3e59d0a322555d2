/*
 * Holds one multiple option, an int multiple with its title, as a mutable bean with no checks.
 */
package cn.com.velsalia.app.http.bean.godPriceConfig;

public class MultipleBean {

    private int multiple;
    private String title;

    public int getMultiple() {
        return multiple;
    }

    public String getTitle() {
        return title;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
