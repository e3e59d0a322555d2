/*
 * Pairs an int count with the text shown for it. Count reads 0 and text null until they are set,
 * with no range check.
 */
package cn.com.velsalia.app.http.bean.gift;

/**
 * One gift count choice from gift_config.
 */
public class GiftCountBean {

    private int count;
    private String text;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
