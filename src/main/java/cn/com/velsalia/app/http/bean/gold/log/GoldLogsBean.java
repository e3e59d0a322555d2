/*
 * Carries the same total and log list as GoldLogs plus a second GoldLog list, and extends
 * APIResult so it inherits whatever that base adds to a response.
 */
package cn.com.velsalia.app.http.bean.gold.log;

import com.fz.lic.baselibrary.http.bean.APIResult;

import java.util.ArrayList;

public class GoldLogsBean extends APIResult {
    private float consume_gold_sum;
    private ArrayList<GoldLog> gold_logs;
    /**
     * A separate list from gold_logs; both lists hold GoldLog, and nothing here moves entries
     * between them.
     */
    private ArrayList<GoldLog> income_gold_logs;

    public float getConsume_gold_sum() {
        return consume_gold_sum;
    }

    public ArrayList<GoldLog> getGold_logs() {
        return gold_logs;
    }

    public ArrayList<GoldLog> getIncome_gold_logs() {
        return income_gold_logs;
    }

    public void setConsume_gold_sum(float consume_gold_sum) {
        this.consume_gold_sum = consume_gold_sum;
    }

    public void setGold_logs(ArrayList<GoldLog> gold_logs) {
        this.gold_logs = gold_logs;
    }

    public void setIncome_gold_logs(ArrayList<GoldLog> income_gold_logs) {
        this.income_gold_logs = income_gold_logs;
    }
}
