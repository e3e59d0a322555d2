/*
 * Holds one gift wall row: a gift's id, name, icon and received count. The field names equal the
 * JSON keys, so Gson binds them without annotations.
 */
package cn.com.velsalia.app.http.bean.gift;

public class GiftWallGiftBean {

    /**
     * An int, so a missing key leaves 0 and a gift with no count can't be told from one received
     * zero times.
     */
    private int gift_count; // 收到礼物的总数
    private String gift_icon; //礼物图标
    private long gift_id; // 礼物id
    private String gift_name; //  礼物名字


    public int getGift_count() {
        return gift_count;
    }

    public String getGift_icon() {
        return gift_icon;
    }

    public long getGift_id() {
        return gift_id;
    }

    public String getGift_name() {
        return gift_name;
    }


    public void setGift_count(int gift_count) {
        this.gift_count = gift_count;
    }

    public void setGift_icon(String gift_icon) {
        this.gift_icon = gift_icon;
    }

    public void setGift_id(long gift_id) {
        this.gift_id = gift_id;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

}
