/*
 * Plain getter-setter bean for one VIP level; Constant.userLevelConfig keys these by Integer.
 * Numbers default to 0 and strings to null until set.
 */
package cn.com.velsalia.app.http.bean;

/**
 * One VIP level from the user_vip_level_config config: level, icon path, needed exp and text.
 */
public class ConfigUserLevelBean {

    private int level;
    private String icon;
    /**
     * A float, so fractional exp thresholds are kept as given.
     */
    private float exp;
    private String text;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public float getExp() {
        return exp;
    }

    public void setExp(float exp) {
        this.exp = exp;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
