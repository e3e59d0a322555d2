/*
 * Request body for sending a gift: which gift, how many, to which user, in which scene and whether
 * it comes from the backpack. Gson writes it with the keys gift_id, is_backpack and to_user_id,
 * plus count and scene.
 */
package cn.com.velsalia.app.http.bean.gift;

import com.google.gson.annotations.SerializedName;

public class ReqSendGift {

    private int count;// 礼物数量
    @SerializedName("gift_id")
    private long giftId; // 礼物id
    /**
     * Serialized as is_backpack, with accessors named isBackPack() and setBackPack(); it stays
     * false unless set.
     */
    @SerializedName("is_backpack")
    private boolean isBackPack; // 是否背包赠送
    /**
     * Null unless set; Gson by default skips null fields, so scene is then left out of the JSON.
     */
    private String scene; // 送礼场景
    @SerializedName("to_user_id")
    private long toUserId; // 用户id

    public int getCount() {
        return count;
    }

    public long getGiftId() {
        return giftId;
    }

    public String getScene() {
        return scene;
    }

    public long getToUserId() {
        return toUserId;
    }

    public boolean isBackPack() {
        return isBackPack;
    }

    public void setBackPack(boolean backPack) {
        isBackPack = backPack;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setToUserId(long toUserId) {
        this.toUserId = toUserId;
    }

}
