/*
 * Response for a sent gift, read by Gson into fields whose names equal the JSON keys, along with
 * the fields declared in APIResult. It echoes the gift, count, scene and both user ids, and adds
 * combo, biz_id and the effect and broadcast flags. The getters and setters only copy values.
 */
package cn.com.velsalia.app.http.bean.gift;

import com.fz.lic.baselibrary.http.bean.APIResult;

public class SendGiftResult extends APIResult {
    private long biz_id;
    /**
     * An int that Gson leaves at 0 when the key is missing, so 0 and absent can't be told apart.
     */
    private int combo;  //combo
    private int count;//数量
    private String effect_url; //动画地址
    private String gift_icon;
    private String gift_name;
    /**
     * Primitive float here, unlike GiftBean's boxed Float, so a missing gold reads as 0.0 and
     * never as null.
     */
    private float gold;
    private String scene;
    private long to_user_id;
    private long user_id;
    /**
     * The field names keep the is_ prefix, so the getters come out as isIs_broadcast() and
     * isIs_effect(); both default to false.
     */
    private boolean is_broadcast;
    private boolean is_effect;

    public long getBiz_id() {
        return biz_id;
    }

    public int getCombo() {
        return combo;
    }

    public int getCount() {
        return count;
    }

    public String getEffect_url() {
        return effect_url;
    }

    public String getGift_icon() {
        return gift_icon;
    }

    public String getGift_name() {
        return gift_name;
    }

    public float getGold() {
        return gold;
    }

    public String getScene() {
        return scene;
    }

    public long getTo_user_id() {
        return to_user_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public boolean isIs_broadcast() {
        return is_broadcast;
    }

    public boolean isIs_effect() {
        return is_effect;
    }

    public void setBiz_id(long biz_id) {
        this.biz_id = biz_id;
    }

    public void setCombo(int combo) {
        this.combo = combo;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEffect_url(String effect_url) {
        this.effect_url = effect_url;
    }

    public void setGift_icon(String gift_icon) {
        this.gift_icon = gift_icon;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setGold(float gold) {
        this.gold = gold;
    }

    public void setIs_broadcast(boolean is_broadcast) {
        this.is_broadcast = is_broadcast;
    }

    public void setIs_effect(boolean is_effect) {
        this.is_effect = is_effect;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setTo_user_id(long to_user_id) {
        this.to_user_id = to_user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }
}
