/*
 * Response with a list of users and their intimacy levels, extending APIResult. No annotation
 * renames the field, so intimacies is the JSON key.
 */
package cn.com.velsalia.app.http.bean.intimacy;

import com.fz.lic.baselibrary.http.bean.APIResult;

import java.util.ArrayList;

public class Intimacies extends APIResult{
    private ArrayList<IntimaciesBean> intimacies;

    public ArrayList<IntimaciesBean> getIntimacies() {
        return intimacies;
    }

    public void setIntimacies(ArrayList<IntimaciesBean> intimacies) {
        this.intimacies = intimacies;
    }
}
