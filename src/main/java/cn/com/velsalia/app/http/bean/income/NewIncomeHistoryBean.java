/*
 * Flatter form of the withdrawal history response: it extends APIResult and holds the wd_orders
 * list directly, without a nested Incomes object.
 */
package cn.com.velsalia.app.http.bean.income;

import com.fz.lic.baselibrary.http.bean.APIResult;

import java.util.ArrayList;

public class NewIncomeHistoryBean extends APIResult {

    /**
     * No annotation renames this field, so its name is the JSON key.
     */
    private ArrayList<IncomeBean> wd_orders;

    public ArrayList<IncomeBean> getWd_orders() {
        return wd_orders;
    }

    public void setWd_orders(ArrayList<IncomeBean> wd_orders) {
        this.wd_orders = wd_orders;
    }
}
