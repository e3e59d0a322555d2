package cn.com.velsalia.app.http.bean.banner;

import com.fz.lic.baselibrary.http.bean.APIResult;

import j4.b_2;

import java.util.ArrayList;

/**
 * 广告实体类
 */
public class BannerBean extends APIResult {

    @b_2("banners")
    private ArrayList<Banner> list;

    public ArrayList<Banner> getList() {
        return list;
    }

    public void setList(ArrayList<Banner> list) {
        this.list = list;
    }

    /**
     * Always reports success whatever the response holds, so list may still be null.
     */
    @Override
    public boolean isSuccess() {
        return true;
    }
}
