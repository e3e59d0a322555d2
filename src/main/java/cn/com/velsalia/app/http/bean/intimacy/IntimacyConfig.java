/*
 * Describes one level step: its level number, the intimacy value tied to it, a text label and an
 * icon string. UserIntimacyConfig carries a list of these, and nothing here orders them or checks
 * that level and intimacy rise together.
 */
package cn.com.velsalia.app.http.bean.intimacy;

public class IntimacyConfig {
    private String icon;
    private float intimacy;
    private int level;
    private String text;

    public String getIcon() {
        return icon;
    }

    public float getIntimacy() {
        return intimacy;
    }

    public int getLevel() {
        return level;
    }

    public String getText() {
        return text;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIntimacy(float intimacy) {
        this.intimacy = intimacy;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setText(String text) {
        this.text = text;
    }
}
