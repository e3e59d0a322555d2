/*
 * Carries the fields of a withdrawal account request: the same type, identity and name that wds
 * holds, plus the pay password. It only stores values and checks none of them.
 */
package cn.com.velsalia.app.http.bean.income;

public class ReqPayoutBean {
	/**
	 * This is a bare int code, and no constants for it are defined here.
	 */
	private int withdrawal_type; // 提现类型
	private String withdrawal_identity; // 账户标识
	private String withdrawal_name; // 提现账户名称
	private String pay_password; // 支付密码
	
	public String getPay_password() {
		return pay_password;
	}
	public String getWithdrawal_identity() {
		return withdrawal_identity;
	}
	public String getWithdrawal_name() {
		return withdrawal_name;
	}
	public int getWithdrawal_type() {
		return withdrawal_type;
	}
	public void setPay_password(String pay_password) {
		this.pay_password = pay_password;
	}
	public void setWithdrawal_identity(String withdrawal_identity) {
		this.withdrawal_identity = withdrawal_identity;
	}
	public void setWithdrawal_name(String withdrawal_name) {
		this.withdrawal_name = withdrawal_name;
	}
	public void setWithdrawal_type(int withdrawal_type) {
		this.withdrawal_type = withdrawal_type;
	}
	
	
}
