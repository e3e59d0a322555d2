/*
 * Bundles the withdrawal settings. These are the minimum income-gold amount for a withdrawal, a
 * withdrawalRate with the conversion and surcharge figures, and a list of withdrawalTypes for the
 * available methods. Nothing here validates or combines the values; callers read them through the
 * getters.
 */
package cn.com.velsalia.app.http.bean.withdrawal;

import java.util.ArrayList;

public class WithdrawalConfigBean {

    /**
     * 最小提现额度
     */
    private float min_withdrawal_income_gold;

    /**
     * 提现汇率
     */
    private withdrawalRate withdrawal_config_rate;

    /**
     * 可用提现方式
     */
    private ArrayList<withdrawalTypes> withdrawal_config_types;


    /**
     * Returned as a float, so fractional minimums are possible. It is 0 when never supplied.
     */
    public float getMin_withdrawal_income_gold() {
        return min_withdrawal_income_gold;
    }

    public withdrawalRate getWithdrawal_config_rate() {
        return withdrawal_config_rate;
    }

    /**
     * Returns the stored list itself rather than a copy, and it is null when absent.
     */
    public ArrayList<withdrawalTypes> getWithdrawal_config_types() {
        return withdrawal_config_types;
    }

    public void setMin_withdrawal_income_gold(float min_withdrawal_income_gold) {
        this.min_withdrawal_income_gold = min_withdrawal_income_gold;
    }

    public void setWithdrawal_config_rate(withdrawalRate withdrawal_config_rate) {
        this.withdrawal_config_rate = withdrawal_config_rate;
    }

    public void setWithdrawal_config_types(ArrayList<withdrawalTypes> withdrawal_config_types) {
        this.withdrawal_config_types = withdrawal_config_types;
    }
}
