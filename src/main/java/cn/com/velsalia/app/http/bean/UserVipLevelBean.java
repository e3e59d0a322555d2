/*
 * VIP level data: each annotation maps a snake_case JSON key to a camelCase field, so renaming
 * fields is harmless but changing annotation strings breaks binding. Absent keys leave the ints
 * and floats at 0 and the strings null.
 */
package cn.com.velsalia.app.http.bean;

import com.google.gson.annotations.SerializedName;

public class UserVipLevelBean {

    /**
     * customIcon and customText are plain strings taken as sent.
     */
    @SerializedName("custom_icon")
    private String customIcon;
    @SerializedName("custom_text")
    private String customText;
    @SerializedName("next_level")
    private int nextLevel;
    @SerializedName("current_level")
    private int currentLevel;
    /**
     * levelExp and nextLevelExp are floats while the two level numbers are ints; this class only
     * stores them and derives nothing from them.
     */
    @SerializedName("level_exp")
    private float levelExp;
    @SerializedName("next_level_exp")
    private float nextLevelExp;

    public String getCustomIcon() {
        return customIcon;
    }

    public void setCustomIcon(String customIcon) {
        this.customIcon = customIcon;
    }

    public String getCustomText() {
        return customText;
    }

    public void setCustomText(String customText) {
        this.customText = customText;
    }

    public int getNextLevel() {
        return nextLevel;
    }

    public void setNextLevel(int nextLevel) {
        this.nextLevel = nextLevel;
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
    }

    public float getLevelExp() {
        return levelExp;
    }

    public void setLevelExp(float levelExp) {
        this.levelExp = levelExp;
    }

    public float getNextLevelExp() {
        return nextLevelExp;
    }

    public void setNextLevelExp(float nextLevelExp) {
        this.nextLevelExp = nextLevelExp;
    }
}
