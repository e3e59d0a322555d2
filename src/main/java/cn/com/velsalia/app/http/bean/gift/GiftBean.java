/*
 * Holds one gift entry as Gson reads it from JSON. Each @SerializedName maps a snake_case key onto
 * a camelCase field. The getters and setters only copy values in and out; nothing checks or
 * converts them.
 */
package cn.com.velsalia.app.http.bean.gift;

import com.google.gson.annotations.SerializedName;

public class GiftBean {
    @SerializedName("badge_text")
    private String badgeText; //果图上的文字
    @SerializedName("click_tips")
    private String clickTips;
    @SerializedName("effect_url")
    private String effectUrl;
    @SerializedName("gift_icon")
    private String giftIcon;
    @SerializedName("gift_id")
    private long giftId; // 礼物id
    @SerializedName("gift_name")
    private String giftName;
    @SerializedName("gold")
    private Float gold;// 金额
    @SerializedName("group_name")
    private String groupName;
    @SerializedName("is_broadcast")
    private boolean isBroadcast; // 是否需要广播
    @SerializedName("is_effect")
    private boolean isEffect; // 是否有特效

    private int quantity;


    public String getBadgeText() {
        return badgeText;
    }

    public String getClickTips() {
        return clickTips;
    }

    public String getEffectUrl() {
        return effectUrl;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public long getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public Float getGold() {
        return gold;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getQuantity() {
        return quantity;
    }

    public boolean isBroadcast() {
        return isBroadcast;
    }

    public boolean isEffect() {
        return isEffect;
    }

    public void setBadgeText(String badgeText) {
        this.badgeText = badgeText;
    }

    public void setBroadcast(boolean broadcast) {
        isBroadcast = broadcast;
    }

    public void setClickTips(String clickTips) {
        this.clickTips = clickTips;
    }

    public void setEffect(boolean effect) {
        isEffect = effect;
    }

    public void setEffectUrl(String effectUrl) {
        this.effectUrl = effectUrl;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGold(Float gold) {
        this.gold = gold;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
