/*
 * Wraps the list of gift count options under the gift_counts key, which equals the field name, so
 * Gson binds it without an annotation.
 */
package cn.com.velsalia.app.http.bean.gift;

import java.util.ArrayList;

public class GiftCountConfig {

    private ArrayList<GiftCountBean> gift_counts; // 礼物数量


    public ArrayList<GiftCountBean> getGift_counts() {
        return gift_counts;
    }

    public void setGift_counts(ArrayList<GiftCountBean> gift_counts) {
        this.gift_counts = gift_counts;
    }
}
