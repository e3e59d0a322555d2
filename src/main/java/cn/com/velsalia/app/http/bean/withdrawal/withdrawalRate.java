/*
 * Holds the rate for turning income gold into RMB and a surcharge ratio for withdrawals, each
 * paired with a text remark for display. The class itself computes nothing, so any conversion
 * using these numbers happens in its callers.
 */
package cn.com.velsalia.app.http.bean.withdrawal;

public class withdrawalRate {

    /**
     * 收益金币兑换人民币的汇率
     */
    private float income_gold_to_rmb_rate;

    /**
     * 收益兑换汇率说明
     */
    private String income_gold_to_rmb_rate_remark;

    /**
     * 提现附加费比例
     */
    private float tax_rate;

    /**
     * 附加费率说明
     */
    private String tax_rate_remark;

    /**
     * Unset, this is 0, so a conversion based on it would yield 0.
     */
    public float getIncome_gold_to_rmb_rate() {
        return income_gold_to_rmb_rate;
    }

    public String getIncome_gold_to_rmb_rate_remark() {
        return income_gold_to_rmb_rate_remark;
    }

    /**
     * A ratio stored as a float. It is 0 when the server omits it, which means no surcharge gets
     * applied by callers that multiply by it.
     */
    public float getTax_rate() {
        return tax_rate;
    }

    public String getTax_rate_remark() {
        return tax_rate_remark;
    }

    public void setIncome_gold_to_rmb_rate(float income_gold_to_rmb_rate) {
        this.income_gold_to_rmb_rate = income_gold_to_rmb_rate;
    }

    public void setIncome_gold_to_rmb_rate_remark(String income_gold_to_rmb_rate_remark) {
        this.income_gold_to_rmb_rate_remark = income_gold_to_rmb_rate_remark;
    }

    public void setTax_rate(float tax_rate) {
        this.tax_rate = tax_rate;
    }

    public void setTax_rate_remark(String tax_rate_remark) {
        this.tax_rate_remark = tax_rate_remark;
    }
}
