/*
 * Payment history response: the APIResult fields plus pay_orders, a list of PayBean entries that
 * is null until set or filled.
 */
package cn.com.velsalia.app.http.bean.pay;

import com.fz.lic.baselibrary.http.bean.APIResult;

import java.util.ArrayList;

public class PayHistoryBean extends APIResult {
    private ArrayList<PayBean> pay_orders;

    public ArrayList<PayBean> getPay_orders() {
        return pay_orders;
    }

    public void setPay_orders(ArrayList<PayBean> pay_orders) {
        this.pay_orders = pay_orders;
    }
}
