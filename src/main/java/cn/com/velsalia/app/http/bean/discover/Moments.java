/*
 * Wraps a page of moments, read from the moments key, inside APIResult.
 */
package cn.com.velsalia.app.http.bean.discover;

import com.fz.lic.baselibrary.http.bean.APIResult;

import java.util.ArrayList;

/**
 * 动态列表复合体
 */
public class Moments extends APIResult {

    // 动态列表
    private ArrayList<MomentBean> moments;

    /**
     * A public no-argument constructor is declared explicitly.
     */
    public Moments() {
    }

    public ArrayList<MomentBean> getMoments() {
        return moments;
    }

    public void setMoments(ArrayList<MomentBean> moments) {
        this.moments = moments;
    }
}
