/*
 * Wraps the banner list of a response, read from the banners key, inside the shared APIResult
 * type.
 */
package cn.com.velsalia.app.http.bean.banner;

import com.fz.lic.baselibrary.http.bean.APIResult;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 广告实体类
 */
public class BannerBean extends APIResult {

    @SerializedName("banners")
    private ArrayList<Banner> list;

    public ArrayList<Banner> getList() {
        return list;
    }

    public void setList(ArrayList<Banner> list) {
        this.list = list;
    }

    /**
     * Always reports success, whatever status fields the response carried.
     */
    @Override
    public boolean isSuccess() {
        return true;
    }
}
