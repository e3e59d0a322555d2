/*
 * Top of the gift catalogue: the gift_infos key holds the groups, each a GiftInfoBeans with its
 * own GiftBean list.
 */
package cn.com.velsalia.app.http.bean.gift;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GiftsBean {
    @SerializedName("gift_infos")
    private ArrayList<GiftInfoBeans> gifts;

    public ArrayList<GiftInfoBeans> getGifts() {
        return gifts;
    }

    public void setGifts(ArrayList<GiftInfoBeans> gifts) {
        this.gifts = gifts;
    }
}
