/*
 * Holds one withdrawal order record as the server sends it: the points withdrawn, the tax and
 * exchange rates, the pay amount, the target account and the review state. It has no logic of its
 * own, and Incomes and NewIncomeHistoryBean carry lists of it. No field is annotated, so Gson uses
 * each field name as the JSON key, and renaming a field leaves it at its default.
 */
package cn.com.velsalia.app.http.bean.income;

public class IncomeBean {

	private long order_id;		//order_id	订单id
	private String order_time;	//order_time	下单时间
	/**
	 * The points, the tax rate and the exchange rate are stored exactly as sent, and nothing here
	 * derives pay_amount from them.
	 */
	private float income_gold;	//income_gold	提现金额(积分)
	private float tax_rate;		//tax_rate	税率
	private float income_to_rmb_rate;//income_to_rmb_rate 兑换比率
	private float pay_amount;	//pay_amount	提现金额
	private String pay_name;	//pay_name	账户名称
	/**
	 * Status and type are bare integer codes, and this class defines no constants for them.
	 */
	private int pay_status;		//pay_status	提现状态
	private long user_id;		//user_id	用户ID
	private int pay_type;			//pay_type	提现类型
	private String pay_identity;//pay_identity	账户标识
	/**
	 * This stays null when the server omits the key, as does any absent String field here.
	 */
	private String review_refuse_reason; //review_refuse_reason 账号审核不通过的原因

	public float getIncome_gold() {
		return income_gold;
	}

	public float getIncome_to_rmb_rate() {
		return income_to_rmb_rate;
	}

	public long getOrder_id() {
		return order_id;
	}
	public String getOrder_time() {
		return order_time;
	}
	public float getPay_amount() {
		return pay_amount;
	}

	public String getPay_identity() {
		return pay_identity;
	}

	public String getPay_name() {
		return pay_name;
	}
	public int getPay_status() {
		return pay_status;
	}
	public int getPay_type() {
		return pay_type;
	}

	public String getReview_refuse_reason() {
		return review_refuse_reason;
	}

	public float getTax_rate() {
		return tax_rate;
	}
	public long getUser_id() {
		return user_id;
	}

	public void setIncome_gold(float income_gold) {
		this.income_gold = income_gold;
	}
	public void setIncome_to_rmb_rate(float income_to_rmb_rate) {
		this.income_to_rmb_rate = income_to_rmb_rate;
	}

	public void setOrder_id(long order_id) {
		this.order_id = order_id;
	}
	public void setOrder_time(String order_time) {
		this.order_time = order_time;
	}

	public void setPay_amount(float pay_amount) {
		this.pay_amount = pay_amount;
	}

	public void setPay_identity(String pay_identity) {
		this.pay_identity = pay_identity;
	}

	public void setPay_name(String pay_name) {
		this.pay_name = pay_name;
	}
	public void setPay_status(int pay_status) {
		this.pay_status = pay_status;
	}
	public void setPay_type(int pay_type) {
		this.pay_type = pay_type;
	}

	public void setReview_refuse_reason(String review_refuse_reason) {
		this.review_refuse_reason = review_refuse_reason;
	}

	public void setTax_rate(float tax_rate) {
		this.tax_rate = tax_rate;
	}
	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}

}
