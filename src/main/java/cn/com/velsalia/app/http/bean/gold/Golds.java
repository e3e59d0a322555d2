/*
 * Wraps the list of GoldBean items kept in gold_goods. The getter hands back the stored list
 * itself.
 */
package cn.com.velsalia.app.http.bean.gold;

import java.util.ArrayList;

public class Golds {
    private ArrayList<GoldBean> gold_goods;

    public ArrayList<GoldBean> getGold_goods() {
        return gold_goods;
    }

    public void setGold_goods(ArrayList<GoldBean> gold_goods) {
        this.gold_goods = gold_goods;
    }
}
