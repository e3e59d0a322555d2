/*
 * Wraps the withdrawal history response: a numeric code, a message, and the data object.
 */
package cn.com.velsalia.app.http.bean.income;

import com.google.gson.annotations.SerializedName;

public class IncomeHistoryBean {
	@SerializedName("code")
	private int code;
	/**
	 * The JSON key is data, not incomes, so this annotation is what lets Gson fill the field.
	 */
	@SerializedName("data")
	private Incomes incomes;
	@SerializedName("message")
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
