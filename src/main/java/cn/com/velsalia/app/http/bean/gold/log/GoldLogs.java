/*
 * Groups a list of GoldLog entries with a float total; the setter keeps the passed list reference,
 * so later changes to that list show through the getter.
 */
package cn.com.velsalia.app.http.bean.gold.log;

import java.util.ArrayList;

public class GoldLogs {
    private float consume_gold_sum;
    private ArrayList<GoldLog> gold_logs;

    public float getConsume_gold_sum() {
        return consume_gold_sum;
    }

    public ArrayList<GoldLog> getGold_logs() {
        return gold_logs;
    }

    public void setConsume_gold_sum(float consume_gold_sum) {
        this.consume_gold_sum = consume_gold_sum;
    }

    public void setGold_logs(ArrayList<GoldLog> gold_logs) {
        this.gold_logs = gold_logs;
    }
}
