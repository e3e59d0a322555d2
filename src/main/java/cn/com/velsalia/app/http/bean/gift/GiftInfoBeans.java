/*
 * Groups gifts under one group_name and forms the middle level of the nesting GiftsBean,
 * GiftInfoBeans, GiftBean; the gifts list comes from a gifts key and is null when that key is
 * missing.
 */
package cn.com.velsalia.app.http.bean.gift;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GiftInfoBeans {

    private ArrayList<GiftBean> gifts;
    @SerializedName("group_name")
    private String groupName;

    public ArrayList<GiftBean> getGifts() {
        return gifts;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGifts(ArrayList<GiftBean> gifts) {
        this.gifts = gifts;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

}
