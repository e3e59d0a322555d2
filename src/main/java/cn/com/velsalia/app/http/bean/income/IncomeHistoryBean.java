package cn.com.velsalia.app.http.bean.income;

import j4.b_2;

/**
 * Carries a code, a message and one Incomes wrapper. The order list sits one level down, inside
 * Incomes.
 */
public class IncomeHistoryBean {
	@b_2("code")
	private int code;
	/**
	 * The field is named incomes but is annotated with "data".
	 */
	@b_2("data")
	private Incomes incomes;
	@b_2("message")
	private String message;

	public int getCode() {
		return code;
	}


	public Incomes getIncomes() {
		return incomes;
	}

	public String getMessage() {
		return message;
	}


	public void setCode(int code) {
		this.code = code;
	}

	public void setIncomes(Incomes incomes) {
		this.incomes = incomes;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
