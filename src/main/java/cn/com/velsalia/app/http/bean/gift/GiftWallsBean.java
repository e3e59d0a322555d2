/*
 * Response wrapper that adds the gift_walls list of GiftWallGiftBean rows; Gson also fills the
 * fields this class inherits from APIResult.
 */
package cn.com.velsalia.app.http.bean.gift;

import com.fz.lic.baselibrary.http.bean.APIResult;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GiftWallsBean extends APIResult {
    @SerializedName("gift_walls")
    private ArrayList<GiftWallGiftBean> wallGifts;

    public ArrayList<GiftWallGiftBean> getWallGifts() {
        return wallGifts;
    }

    public void setWallGifts(ArrayList<GiftWallGiftBean> wallGifts) {
        this.wallGifts = wallGifts;
    }
}
