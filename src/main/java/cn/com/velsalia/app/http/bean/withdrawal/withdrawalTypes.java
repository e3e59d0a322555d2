/*
 * Describes one withdrawal method, namely its display name, an integer identifier and whether it
 * is usable now. WithdrawalConfigBean holds a list of these.
 */
package cn.com.velsalia.app.http.bean.withdrawal;

public class withdrawalTypes {

    /**
     * 提现方式名称
     */
    private String withdrawal_name;

    /**
     * 提现方式标识
     */
    private int withdrawal_type;

    /**
     * 是否可用
     */
    private boolean is_enable;

    public String getWithdrawal_name() {
        return withdrawal_name;
    }

    /**
     * This identifier is an int, while AppPayment's pay_type is a String, so matching the two
     * needs a conversion.
     */
    public int getWithdrawal_type() {
        return withdrawal_type;
    }

    /**
     * When the value is never set, this returns false.
     */
    public boolean isIs_enable() {
        return is_enable;
    }

    public void setIs_enable(boolean is_enable) {
        this.is_enable = is_enable;
    }

    public void setWithdrawal_name(String withdrawal_name) {
        this.withdrawal_name = withdrawal_name;
    }

    public void setWithdrawal_type(int withdrawal_type) {
        this.withdrawal_type = withdrawal_type;
    }
}
